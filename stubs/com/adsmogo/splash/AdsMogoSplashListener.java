// Stand-in for the AdsMogo SDK's splash listener (an ad service, not rebuilt). See README.
package com.adsmogo.splash;

public interface AdsMogoSplashListener {

	void onSplashClickAd(String adName);

	void onSplashRealClickAd(String adName);

	void onSplashError(String errorCode);

	void onSplashSucceed();

	void onSplashClose();
}
