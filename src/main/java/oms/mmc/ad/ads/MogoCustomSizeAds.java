/*
 * Shows an AdsMogo ad at a chosen pixel size inside the container and registers itself as the
 * layout's listener. The size is 320 by 480 unless the two-argument constructor supplies other
 * values. Of the SDK callbacks, receive and click are forwarded to the optional
 * IAdView.AdsListener; the others only log. Cleanup on destroy runs only after the activity has
 * stopped running, and the static clear happens even without a layout.
 */
package oms.mmc.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;

import oms.mmc.ad.abstr.IAdView;

public class MogoCustomSizeAds extends AbsMogoAdview implements AdsMogoListener{

	private AdsMogoLayout mAdsMogoLayout;

	private int mWidth;
	private int mHeight;
	
	/**
	 * Optional: both forwarding callbacks check it for null, so it can be set before or after
	 * setup.
	 */
	private IAdView.AdsListener mListener;

	public MogoCustomSizeAds(){
		this(320,480);
	}

	public MogoCustomSizeAds(int width,int height){
		mWidth = width;
		mHeight = height;
	}

	public void setAdsListener(IAdView.AdsListener listener){
		this.mListener = listener;
	}

	@Override
	protected void onSetupAds(Activity activity, ViewGroup container,String appkey,boolean autoLoad) {
		//设置mogo id, SDK的Id和Key
		mAdsMogoLayout = new AdsMogoLayout(activity,appkey,mWidth,mHeight,true); 
		// The listener and the visible close button are configured before the layout is added to
		// the container.
		mAdsMogoLayout.setAdsMogoListener(this);
		mAdsMogoLayout.setCloseButtonVisibility(View.VISIBLE);//设置关闭按钮是否可见
		//设置广告显示位置
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		container.addView(mAdsMogoLayout, layoutParams);

	}

	@Override
	public void onDestroy(Context context, ViewGroup container) {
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
	

    
    @Override
	public void onInitFinish() {
    	log("custom size ads initfinish");
	}

	@Override
	public void onRequestAd(String adName) {
		log("custom size ads request ads");
	}

	@Override
	public void onRealClickAd() {
		log("click custom size ads");
	}

	@Override
	public void onReceiveAd(ViewGroup adView, String adName) {
		log("custom size ads receive ads");
		if(mListener != null){
			// The received ad view is passed on unchanged, so the caller can place or inspect it.
			mListener.onAdsReceived(adView);
		}
	}

	@Override
	public void onFailedReceiveAd() {
		log("custom size ads failed to receive ads");
	}

	@Override
	public boolean onCloseAd() {
		return false;
	}

	@Override
	public void onClickAd(String adName) {
		log("click custom size ads");
		if(mListener != null){
			mListener.onAdsClicked();
		}
		
	}
	
	@Override
	public Class getCustomEvemtPlatformAdapterClass(
			AdsMogoCustomEventPlatformEnum adsMogoCustomEventPlatformEnum) {
		// No custom adapter class is offered for any platform value.
		return null;
	}

	@Override
	public void onCloseMogoDialog() {
	}

}
