// Stand-in for the AdsMogo SDK's interstitial manager (an ad service, not rebuilt): holds the
// default interstitial made from the key and activity it was given. See README.
package com.adsmogo.interstitial;

import android.app.Activity;

public class AdsMogoInterstitialManager {

	private static final AdsMogoInterstitialManager instance = new AdsMogoInterstitialManager();

	private static String defaultAppKey;
	private static Activity initActivity;

	private AdsMogoInterstitial defaultInterstitial;

	public static void setDefaultInitAppKey(String appKey) {
		defaultAppKey = appKey;
	}

	public static void setInitActivity(Activity activity) {
		initActivity = activity;
	}

	public static AdsMogoInterstitialManager shareInstance() {
		return instance;
	}

	public void initDefaultInterstitial() {
		defaultInterstitial = new AdsMogoInterstitial(defaultAppKey, initActivity);
	}

	public AdsMogoInterstitial defaultInterstitial() {
		return defaultInterstitial;
	}

	public boolean containDefaultInterstitia() {
		return defaultInterstitial != null;
	}

	public void defaultInterstitialShow(boolean isWait) {
		defaultInterstitial.show(isWait);
	}

	public void defaultInterstitialCancel() {
		defaultInterstitial.cancel();
	}

	public void removeDefaultInterstitialInstance() {
		defaultInterstitial = null;
	}
}
