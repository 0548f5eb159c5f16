// Stand-in for the AdsMogo SDK's configuration, which the SDK hands to a custom adapter (an ad
// service, not rebuilt): it gives the adapter its current activity. See README.
package com.adsmogo.interstitial;

import android.app.Activity;

public interface AdsMogoConfigInterface {

	Activity getActivity();
}
