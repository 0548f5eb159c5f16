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
        // Key and channel are read as raw objects and turned into strings with "" +, so numeric
        // meta-data values also work.
        Object f_key = 0;
        Object f_ch = 0;
        int f_type = 0;
        boolean enableBanner;
        boolean enableCapin;
        // The two flags are assigned only inside try, so the return in catch is required for them
        // to be definitely assigned. Any failure, such as missing meta-data, shows nothing.
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            f_key = applicationInfo.metaData.get("AdsJuFu_key");
            f_ch = applicationInfo.metaData.get("AdsJuFu_channel");
            // getInt and getBoolean give 0 and false for absent entries, so an unset flag disables
            // that ad.
            f_type = applicationInfo.metaData.getInt("AdsJuFu_show_type");
            enableBanner = applicationInfo.metaData.getBoolean("AdsJuFu_Enable_Banner");
            enableCapin = applicationInfo.metaData.getBoolean("AdsJuFu_Enable_CaPin");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The JCapinManager ad is shown before the banner is set up.
        if (enableCapin) {
            JCapinManager capinManager = JCapinManager.getInstanceCapin(activity, "" + f_key, "" + f_ch, f_type);
            capinManager.showAdsCapin(activity);
        }

        if (enableBanner) {
            JBannerManager.getInstanceBanner(activity, "" + f_key, "" + f_ch);
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void removeAllAds() {
    }

}
