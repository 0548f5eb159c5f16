/*
 * onCreate initialises MobileManager with the application context; show and removeAllAds do
 * nothing.
 */
package oms.mmc.ad.utils;

import android.app.Activity;

import cm.frame.service.MobileManager;

import oms.mmc.ad.abstr.IAdsInter;

/**
 * 广告联盟中的帮助类
 * @see oms.mmc.ad.abstr.IAdsInter
 * 
 */
public class AdFrameHelper implements IAdsInter{
	
	
	public void onCreate(Activity context){
		MobileManager.init(context.getApplicationContext());
	}

	@Override
	public void show() {
	}
	
	@Override
	public void removeAllAds() {
	}
}
