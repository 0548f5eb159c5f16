// Stand-in for the AdsMogo SDK's base of a custom interstitial adapter (an ad service, not
// rebuilt): gives the adapter its activity and key, and logs each notify call. See README.
package com.adsmogo.adapters;

import android.app.Activity;
import android.util.Log;

import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Ration;

public abstract class AdsMogoInterstitialCustomEventPlatformAdapter {

	private static final String TAG = "AdsMogoAdapter";

	private final AdsMogoConfigInterface mConfig;
	private final Ration mRation;

	public AdsMogoInterstitialCustomEventPlatformAdapter(AdsMogoConfigInterface config, Ration ration) {
		mConfig = config;
		mRation = ration;
	}

	public abstract void startRequestInterstitialAd();

	public abstract void startShowInterstitialAd();

	public abstract void onFinishClearCache();

	protected Activity getCurrActivity() {
		return mConfig.getActivity();
	}

	protected String getAPPID_1() {
		return mRation.key;
	}

	protected void notifyAdsmogoAdRequestAdSuccess() {
		Log.i(TAG, "request success");
	}

	protected void notifyAdsmogoAdRequestAdFail() {
		Log.i(TAG, "request fail");
	}

	protected void notifyAdsmogoAdShowSuccess() {
		Log.i(TAG, "show success");
	}

	protected void notifyAdsmogoAdCloseed() {
		Log.i(TAG, "closed");
	}

	protected void notifyAdsmogoAdClicked() {
		Log.i(TAG, "clicked");
	}
}
