// Stand-in for the ycm ad settings, bundled with the AdsMogo SDK (an ad service, not rebuilt):
// logs each setting. See README.
package com.adsmogo.ycm.android.ads.common;

import android.location.LocationManager;
import android.util.Log;

public class AdManager {

	private static final String TAG = "YcmAdManager";

	public static void setAnimation(boolean animation) {
		Log.i(TAG, "animation=" + animation);
	}

	public static void setLocationManager(LocationManager locationManager) {
		Log.i(TAG, "locationManager=" + locationManager);
	}

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "debug=" + debug);
	}

	public static void setLogMode(boolean log) {
		Log.i(TAG, "log=" + log);
	}
}
