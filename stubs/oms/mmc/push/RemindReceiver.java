// Stand-in for the push service's receiver (a push service, not rebuilt): logs each remind.
// See README.
package oms.mmc.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class RemindReceiver extends BroadcastReceiver {

	private static final String TAG = "RemindReceiver";

	public static void remind(Context context, Intent intent) {
		Log.i(TAG, "remind " + context.getPackageName() + " " + intent);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		remind(context, intent);
	}
}
