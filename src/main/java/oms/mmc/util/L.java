/*
 * Passes info messages straight to android.util.Log under the caller's tag.
 */
package oms.mmc.util;

import android.util.Log;

/**
 * Logging.
 */
public class L {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
