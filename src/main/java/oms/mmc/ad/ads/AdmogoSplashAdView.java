/*
 * Sets up an AdsMogo splash ad at 240 by 320 inside the given container and receives its events
 * through this class. Of those events, only close has an effect: it starts the intent given to
 * setNextIntent, from the activity kept at setup. setNextIntent must be called before the splash
 * closes for that navigation to happen.
 */
package oms.mmc.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.adsmogo.splash.AdsMogoSplash;
import com.adsmogo.splash.AdsMogoSplashListener;

public class AdmogoSplashAdView extends AbsMogoAdview implements AdsMogoSplashListener{

	private AdsMogoSplash mAdsMogoSplash;
	private Intent mNextIntent;
	private Activity mContext;
	
	public void setNextIntent(Intent nextIntent){
		this.mNextIntent = nextIntent;
	}
	
	@Override
	protected void onSetupAds(Activity context, ViewGroup container,String appkey,boolean autoLoad) {
		mContext = context;
		//开屏启动广告请求类的初始化
		mAdsMogoSplash = new AdsMogoSplash(context,"YOUR_ADSMOGO_SPLASH_APPKEY", container, 240, 320, null);
		//开屏广告事件的监听
		mAdsMogoSplash.setAdsMogoSplashListener(this);
	}

	@Override
	public void onDestroy(Context context, ViewGroup container) {
	}

	@Override
	public void onPause(Context context, ViewGroup container) {
		
	}

	@Override
	public void onResume(Context context, ViewGroup container) {
		
	}

	@Override
	public AdsMogoSplash getAds() {
		return mAdsMogoSplash;
	}
	

	@Override
	public void onSplashClickAd(String adName) {
	}

	@Override
	public void onSplashRealClickAd(String adName) {
	}

	@Override
	public void onSplashError(String errorCode) {
	}


	@Override
	public void onSplashSucceed() {
	}

	@Override
	public void onSplashClose() {
		// If setup never ran or no next intent was set, closing the splash does nothing.
		if(mContext != null && mNextIntent != null){
			mContext.startActivity(mNextIntent);
		}
	}

}
