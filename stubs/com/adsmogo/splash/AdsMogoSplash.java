// Stand-in for the AdsMogo SDK's splash ad (an ad service, not rebuilt): shows at once when it is
// given a listener, and closes on the next turn of the main loop. See README.
package com.adsmogo.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

public class AdsMogoSplash {

	private static final String TAG = "AdsMogoSplash";

	public AdsMogoSplash(Activity activity, String appKey, ViewGroup container, int width, int height, Object options) {
		Log.i(TAG, "new key=" + appKey + " size=" + width + "x" + height);
	}

	public void setAdsMogoSplashListener(final AdsMogoSplashListener listener) {
		listener.onSplashSucceed();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "close");
				listener.onSplashClose();
			}
		});
	}
}
