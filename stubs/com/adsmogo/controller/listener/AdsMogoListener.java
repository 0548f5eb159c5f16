// Stand-in for the AdsMogo SDK's banner listener (an ad service, not rebuilt). See README.
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoListener {

	void onInitFinish();

	void onRequestAd(String adName);

	void onRealClickAd();

	void onReceiveAd(ViewGroup adView, String adName);

	void onFailedReceiveAd();

	boolean onCloseAd();

	void onClickAd(String adName);

	Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);

	void onCloseMogoDialog();
}
