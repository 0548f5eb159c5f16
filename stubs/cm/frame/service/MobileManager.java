// Stand-in for the MobileManager ad-frame service (an ad service, not rebuilt): logs its
// initialisation. See README.
package cm.frame.service;

import android.content.Context;
import android.util.Log;

public class MobileManager {

	private static final String TAG = "MobileManager";

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getClass().getName());
	}
}
