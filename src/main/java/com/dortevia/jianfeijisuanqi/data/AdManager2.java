/*
 * Shows a banner ad in the given activity, or hides the ad area when no network is available.
 */
package com.dortevia.jianfeijisuanqi.data;

import android.app.Activity;
import android.view.View;

import com.dortevia.jianfeijisuanqi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdManager2 {

    private Activity activity;

    public AdManager2(Activity activity) {
        this.activity = activity;
    }

    public void loadAds() {

        // Both views are looked up in the activity, so its layout must already be set before this
        // is called.
        if (!NetworkUtils.isNetworkAvailable()) {
            activity.findViewById(R.id.layoutForAdd).setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = (AdView) activity.findViewById(R.id.adView);
            adView.loadAd(adRequest);
        }

    }

    public void release() {
    }

}
