/*
 * Reads the app's ADMOB_APPKEY manifest meta-data as the AdMob ad unit id and passes it, with the
 * container and autoLoad flag, to the subclass's onSetupAds.
 */
package oms.mmc.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import oms.mmc.ad.abstr.IAdView;

public abstract class AbsAdmobAdView extends IAdView {

	@Override
	public void setAdView(Context context, ViewGroup container, boolean autoLoad) {
		String appkey = "";
		try {
			ApplicationInfo ai = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			appkey = ai.metaData.getString("ADMOB_APPKEY");

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// An absent or empty value, or a failed package lookup, falls back to a fixed literal, so
		// onSetupAds always gets a non-empty id.
		if (TextUtils.isEmpty(appkey)) {
			appkey = "YOUR_ADMOB_AD_UNIT_ID";
		}

		log("admobId= " + appkey);
		// The context must be an Activity, or this cast throws.
		onSetupAds((Activity) context, container, appkey, autoLoad);
	}

	protected abstract void onSetupAds(Activity context, ViewGroup container,
			String appkey, boolean autoLoad);

}
