// Stand-in for the AdsMogo SDK's interstitial (an ad service, not rebuilt): keeps its key,
// activity and listener, shows as shown at once and logs what it is asked. See README.
package com.adsmogo.interstitial;

import android.app.Activity;
import android.util.Log;

public class AdsMogoInterstitial {

	private static final String TAG = "AdsMogoInterstitial";

	private final String mAppKey;
	private Activity mActivity;
	private AdsMogoInterstitialListener mListener;

	AdsMogoInterstitial(String appKey, Activity activity) {
		mAppKey = appKey;
		mActivity = activity;
	}

	public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
		mListener = listener;
	}

	public void refreshAd() {
		Log.i(TAG, "refreshAd key=" + mAppKey);
	}

	public void changeCurrentActivity(Activity activity) {
		mActivity = activity;
		Log.i(TAG, "changeCurrentActivity " + activity.getLocalClassName());
	}

	void show(boolean isWait) {
		Log.i(TAG, "show key=" + mAppKey + " in " + mActivity.getLocalClassName() + " wait=" + isWait);
		if (mListener != null) {
			mListener.onShowInterstitialScreen(mAppKey);
		}
	}

	void cancel() {
		Log.i(TAG, "cancel key=" + mAppKey);
	}
}
