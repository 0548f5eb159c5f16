// Stand-in for the ycm interstitial, bundled with the AdsMogo SDK (an ad service, not rebuilt):
// answers a start as received and a show as displayed, at once, and logs a stop. See README.
package com.adsmogo.ycm.android.ads.api;

import android.app.Activity;
import android.util.Log;

public class AdInterstitial {

	private static final String TAG = "AdInterstitial";

	private final String mAppId;
	private AdInterstitialListener mListener;

	public AdInterstitial(Activity activity, String appId) {
		mAppId = appId;
		Log.i(TAG, "new id=" + appId + " in " + activity.getLocalClassName());
	}

	public void setAdInterstitialListener(AdInterstitialListener listener) {
		mListener = listener;
	}

	public void start() {
		Log.i(TAG, "start id=" + mAppId);
		if (mListener != null) {
			mListener.onReceivedItstAd();
		}
	}

	public void showItst() {
		Log.i(TAG, "showItst id=" + mAppId);
		if (mListener != null) {
			mListener.onDisplayItst();
		}
	}

	public void stop() {
		Log.i(TAG, "stop id=" + mAppId);
	}
}
