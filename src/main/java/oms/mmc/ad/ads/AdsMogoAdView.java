/*
 * Places an AdsMogo layout, built from the given app key, so that it fills the container, and
 * tears down the SDK state when the activity is destroyed.
 */
package oms.mmc.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.adsmogo.adview.AdsMogoLayout;

public class AdsMogoAdView extends AbsMogoAdview{

	private AdsMogoLayout mAdsMogoLayout;

	@Override
	protected void onSetupAds(Activity context, ViewGroup container,String appkey,boolean autoLoad) {
		//设置mogo id, SDK的Id和Key
		mAdsMogoLayout = new AdsMogoLayout(context,appkey); 
		//设置广告显示位置
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		container.addView(mAdsMogoLayout, layoutParams);
	}
	
	@Override
	public void onDestroy(Context context, ViewGroup container) {
		// Cleanup runs only once the base-class check finds the activity no longer running. The
		// static clear runs even when no layout was built.
		if(!isActivityRunning(context)){
			AdsMogoLayout.clear();
			// 未配置appkey时不会创建布局
			if(mAdsMogoLayout != null){
				mAdsMogoLayout.clearThread();
			}
		}
	}

	@Override
	public void onPause(Context context, ViewGroup container) {
		
	}
	@Override
	public void onResume(Context context, ViewGroup container) {
		
	}
	
	@Override
	public AdsMogoLayout getAds() {
		return mAdsMogoLayout;
	}

}
