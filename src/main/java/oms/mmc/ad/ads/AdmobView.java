package oms.mmc.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobView extends AbsAdmobAdView{

	private AdView mAdView = null;

	/**
	 * The banner is added to the container every time, but loadAd is issued only when autoLoad is
	 * true.
	 */
	@Override
	protected void onSetupAds(Activity context, ViewGroup container,String appkey,boolean autoLoad) {
		//初始化AdView对象
		mAdView = new AdView(context);
		//设置banner类型
		mAdView.setAdSize(AdSize.BANNER);
		//设置admob id
		mAdView.setAdUnitId(appkey );
		//设置banner显示位置
		container.addView(mAdView);
		//开始banner请求
		
		if(autoLoad){
			mAdView.loadAd(new AdRequest.Builder().build());
		}
	}


	/**
	 * The lifecycle calls act only after onSetupAds has created the view. mAdView is not cleared
	 * after destroy, so getAds still returns it.
	 */
	@Override
	public void onDestroy(Context context, ViewGroup container) {
		if (mAdView != null) {
			mAdView.destroy();
		}
	}

	@Override
	public void onPause(Context context, ViewGroup container) {
		if (mAdView != null) {
			mAdView.pause();
		}
	}

	@Override
	public void onResume(Context context, ViewGroup container) {
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public AdView getAds() {
		return mAdView;
		
	}

	
}
