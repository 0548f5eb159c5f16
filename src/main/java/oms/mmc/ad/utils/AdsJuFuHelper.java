/*
 * Reads the AdsJuFu key, channel, show type and two enable flags from the application's manifest
 * meta-data. According to those flags, it then creates the CaPin manager and shows its ad, creates
 * the banner manager, or does both.
 */
package oms.mmc.ad.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import oms.mmc.ad.abstr.IAdsInter;
import oms.mmc.ad.other.banner.JBannerManager;
import oms.mmc.ad.other.capin.JCapinManager;

public class AdsJuFuHelper implements IAdsInter {

    @Override
    public void onCreate(Activity activity) {
        Object adKey = 0;
        Object adChannel = 0;
        int showType = 0;
        boolean enableBanner;
        boolean enableCapin;
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            adKey = applicationInfo.metaData.get("AdsJuFu_key");
            adChannel = applicationInfo.metaData.get("AdsJuFu_channel");
            showType = applicationInfo.metaData.getInt("AdsJuFu_show_type");
            enableBanner = applicationInfo.metaData.getBoolean("AdsJuFu_Enable_Banner");
            enableCapin = applicationInfo.metaData.getBoolean("AdsJuFu_Enable_CaPin");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (enableCapin) {
            // Key and channel become strings by concatenation. An Integer meta-data value of 123
            // becomes "123", and a missing entry, which get returns as null, becomes "null".
            JCapinManager capinManager = JCapinManager.getInstanceCapin(activity, "" + adKey, "" + adChannel, showType);
            capinManager.showAdsCapin(activity);
        }

        if (enableBanner) {
            JBannerManager.getInstanceBanner(activity, "" + adKey, "" + adChannel);
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void removeAllAds() {
    }

}
