// Stand-in for the JuFu interstitial (CaPin) ad manager (an ad service, not rebuilt): keeps its
// key, channel and show type and logs a show. See README.
package oms.mmc.ad.other.capin;

import android.content.Context;
import android.util.Log;

public class JCapinManager {

	private static final String TAG = "JCapinManager";

	private final String mKey;
	private final String mChannel;
	private final int mShowType;

	private JCapinManager(String key, String channel, int showType) {
		mKey = key;
		mChannel = channel;
		mShowType = showType;
	}

	public static JCapinManager getInstanceCapin(Context context, String key, String channel, int showType) {
		return new JCapinManager(key, channel, showType);
	}

	public void showAdsCapin(Context context) {
		Log.i(TAG, "showAdsCapin key=" + mKey + " channel=" + mChannel + " type=" + mShowType);
	}
}
