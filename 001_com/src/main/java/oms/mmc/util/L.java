package oms.mmc.util;

import android.util.Log;

/**
 * 日志
 */
public class L {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
