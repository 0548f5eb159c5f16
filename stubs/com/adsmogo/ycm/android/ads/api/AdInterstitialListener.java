// Stand-in for the ycm interstitial's listener, bundled with the AdsMogo SDK (an ad service, not
// rebuilt). See README.
package com.adsmogo.ycm.android.ads.api;

public interface AdInterstitialListener {

	void onReceivedItstAd();

	void onFailedToReceiveItstAd();

	void onDisplayItst();

	void onCloseItst();

	void onClickItst();
}
