/*
 * Reads the app's ADSMOGO_APPKEY manifest meta-data and passes it to the subclass's onSetupAds
 * only when it is non-empty. setAdView is final, so subclasses cannot skip this check.
 */
package oms.mmc.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import oms.mmc.ad.abstr.IAdView;

public abstract class AbsMogoAdview extends IAdView{

	@Override
	public final void setAdView(Context context, ViewGroup container,boolean autoLoad) {
		String mogoAdId = "";

		try {
			ApplicationInfo ai = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			mogoAdId = ai.metaData.getString("ADSMOGO_APPKEY");
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			log("Exception when get ApplicationInfo. mogoAdId is default: " + mogoAdId);
		}
		// There is no fallback key here: with no key, onSetupAds is never called and nothing is
		// created. This is why subclasses null-check their layout in onDestroy.
		if (TextUtils.isEmpty(mogoAdId)) {
			return;
		}

		log("mogoAdId= " + mogoAdId);
		// The context must be an Activity, or this cast throws.
		onSetupAds((Activity) context, container, mogoAdId, autoLoad);
	}
	

	protected abstract void onSetupAds(Activity context,ViewGroup container,String appKey,boolean autoLoad);
	
}
