// Stand-in for Google Mobile Ads' ad request (an ad service, not rebuilt). See README.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    @Override
    public String toString() {
        return "AdRequest";
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
