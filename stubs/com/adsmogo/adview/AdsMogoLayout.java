// Stand-in for the AdsMogo SDK's banner layout (an ad service, not rebuilt): a blank layout that
// keeps what it is given, answers its request as received once it is attached, and tells its
// listener of a click. See README.
package com.adsmogo.adview;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends FrameLayout {

	private static final String TAG = "AdsMogoLayout";

	private final String mAppKey;
	private AdsMogoListener mListener;

	public AdsMogoLayout(Activity activity, String appKey) {
		super(activity);
		mAppKey = appKey;
		Log.i(TAG, "new key=" + appKey);
	}

	public AdsMogoLayout(Activity activity, String appKey, int width, int height, boolean customSize) {
		super(activity);
		mAppKey = appKey;
		Log.i(TAG, "new key=" + appKey + " size=" + width + "x" + height + " custom=" + customSize);
	}

	public void setAdsMogoListener(AdsMogoListener listener) {
		mListener = listener;
	}

	public void setCloseButtonVisibility(int visibility) {
		Log.i(TAG, "close button visibility=" + visibility);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mListener != null) {
			mListener.onRequestAd(mAppKey);
			mListener.onReceiveAd(this, mAppKey);
		}
	}

	@Override
	public boolean performClick() {
		if (mListener != null) {
			mListener.onClickAd(mAppKey);
		}
		return super.performClick();
	}

	public static void clear() {
		Log.i(TAG, "clear");
	}

	public void clearThread() {
		Log.i(TAG, "clearThread key=" + mAppKey);
	}
}
