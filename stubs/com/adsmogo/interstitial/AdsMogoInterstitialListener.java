// Stand-in for the AdsMogo SDK's interstitial listener (an ad service, not rebuilt). See README.
package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoInterstitialListener {

	void onInitFinish();

	void onShowInterstitialScreen(String adName);

	void onInterstitialClickAd(String adName);

	void onInterstitialRealClickAd(String adName);

	void onInterstitialCloseAd(boolean isClickClose);

	boolean onInterstitialClickCloseButton();

	boolean onInterstitialStaleDated(String adName);

	View onInterstitialGetView();

	Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);
}
