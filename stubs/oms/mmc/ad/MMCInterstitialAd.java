// Stand-in for the MMC interstitial ad (an ad service, not rebuilt): keeps its ids and logs a
// load. See README.
package oms.mmc.ad;

import android.app.Activity;
import android.util.Log;

public class MMCInterstitialAd {

	private static final String TAG = "MMCInterstitialAd";

	private final Activity mActivity;
	private final String mAdUnitId;
	private final String mAppId;

	public MMCInterstitialAd(Activity activity, String adUnitId, String appId) {
		mActivity = activity;
		mAdUnitId = adUnitId;
		mAppId = appId;
	}

	public void loadAd() {
		Log.i(TAG, "loadAd unit=" + mAdUnitId + " app=" + mAppId + " in " + mActivity.getLocalClassName());
	}
}
