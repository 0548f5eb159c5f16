/*
 * Wraps the AdsMogo default interstitial in a singleton. onCreate takes the app key from the
 * ADSMOGO_APPKEY manifest meta-data, or a built-in fallback, and initialises the manager once with
 * a listener whose callbacks do nothing. Later calls are ignored because of the isInit flag. show,
 * refresh, cancel and changeActivity act only when the manager holds a default interstitial, so
 * calling them before initialisation does nothing. removeAllAds and setListener go to the manager
 * directly.
 */
package oms.mmc.ad.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;

import oms.mmc.ad.abstr.IAdsInter;

public class AdsMogoInterstitialHelper implements IAdsInter{
	
	
	/**
	 * Set once initialisation succeeds and never reset here, so removeAllAds does not make this
	 * object initialise again.
	 */
	private boolean isInit = false;

	private static AdsMogoInterstitialHelper instance = null;

	/**
	 * Empty array used only as the monitor for getInstance.
	 */
	private static int[] lock = new int[] {};

	public static AdsMogoInterstitialHelper getInstance() {
		// The null check and the creation sit inside the lock, so concurrent first calls share one
		// instance.
		synchronized (lock) {
			if (instance == null) {
				instance = new AdsMogoInterstitialHelper();
			}
		}
		return instance;
	}

	private AdsMogoInterstitialHelper() {
	}


	public void onCreate(Activity context){
		String mogoAdId = "";
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			mogoAdId = ai.metaData.getString("ADSMOGO_APPKEY");
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Covers both a missing key and a failed package lookup, because mogoAdId stays empty when
		// the exception is caught.
		if(TextUtils.isEmpty(mogoAdId)){
			
			mogoAdId = "YOUR_ADSMOGO_APPKEY";
		}
		onCreate(context,mogoAdId);
	}

	public void onCreate(Activity context,String appkey){
		// An empty key leaves isInit false, so a later call with a real key can still initialise.
		if (!isInit && !TextUtils.isEmpty(appkey)){
			AdsMogoInterstitialManager.setDefaultInitAppKey(appkey);
			AdsMogoInterstitialManager.setInitActivity(context);
			AdsMogoInterstitialManager.shareInstance().initDefaultInterstitial();
			AdsMogoInterstitialManager.shareInstance().defaultInterstitial().setAdsMogoInterstitialListener(new SimpleMogoListener());
			isInit = true;
			
			log("interstitial inited.");
		}
	}

	public class SimpleMogoListener implements AdsMogoInterstitialListener{

		@Override
		public void onInitFinish() {
		}

		@Override
		public void onShowInterstitialScreen(String msg) {
		}

		@Override
		public void onInterstitialClickAd(String adName) {
		}

		@Override
		public void onInterstitialRealClickAd(String adName) {
		}

		@Override
		public void onInterstitialCloseAd(boolean isClickClose) {
		}

		@Override
		public boolean onInterstitialClickCloseButton() {
			return false;
		}

		@Override
		public boolean onInterstitialStaleDated(String msg) {
			return true;
		}

		@Override
		public View onInterstitialGetView() {
			return null;
		}

		@Override
		public Class getCustomEvemtPlatformAdapterClass(
				AdsMogoCustomEventPlatformEnum adsMogoCustomEventPlatformEnum) {
			return null;
		}


	}


	/**显示默认interstitial(插播)广告。需在初始化之后调用
	 * @param isWait 传给defaultInterstitialShow
	 */
	public void show(boolean isWait)
	{
		log("show interstitial ads.");
		if(AdsMogoInterstitialManager.shareInstance().containDefaultInterstitia()){
			AdsMogoInterstitialManager.shareInstance().defaultInterstitialShow(isWait);
		}
	}

	/**调用插播广告条请求接口
	 */
	public void refresh() {
		log("refresh interstitial ads.");
		if(AdsMogoInterstitialManager.shareInstance().containDefaultInterstitia()){
			AdsMogoInterstitialManager.shareInstance().defaultInterstitial().refreshAd();
		}
	}


	@Override
	public void show() {
		// The interface's show passes true as isWait to defaultInterstitialShow.
		this.show(true);
	}


	public void cancel(){
		if(AdsMogoInterstitialManager.shareInstance().containDefaultInterstitia()){
			AdsMogoInterstitialManager.shareInstance().defaultInterstitialCancel();
		}
	}

	public void changeActivity(Activity activity) {
		if(AdsMogoInterstitialManager.shareInstance().containDefaultInterstitia()){
			AdsMogoInterstitialManager.shareInstance().defaultInterstitial().changeCurrentActivity(activity);
		}	
	}


	@Override
	public void removeAllAds() {
		AdsMogoInterstitialManager.shareInstance().removeDefaultInterstitialInstance();
	}
	
	public void setListener(AdsMogoInterstitialListener l){
		// This goes straight to defaultInterstitial without the containment check the other
		// methods use, and it replaces the listener attached in onCreate.
		AdsMogoInterstitialManager.shareInstance().defaultInterstitial().setAdsMogoInterstitialListener(l);
	}
	
	
	private void log(String msg){
		Log.w("mmcad", "[mmcad] "+msg);
	}
}
