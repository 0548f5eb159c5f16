/*
 * Reads the app's label, version name and version code from the package manager and holds them in
 * a snapshot. The snapshot can only be built through load() and has no setters.
 */
package com.dortevia.jianfeijisuanqi.rating;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Holds the app's label, version name and version code.
 * <p/>
 * Used to detect when the version name or code has changed.
 */
public final class AppInfo {

    private String appName;
    private String versionName;
    private int versionCode;


    private AppInfo() {
    }

    public static AppInfo load(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        PackageInfo packageinfo = null;
        // Both lookups query the app's own package name with no extra flags.
        try {
            info = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            packageinfo =
                    pm.getPackageInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        AppInfo appInfo = new AppInfo();
        // The label is a CharSequence from the package manager and is turned into a String here.
        appInfo.appName = pm.getApplicationLabel(info).toString();
        appInfo.versionCode = packageinfo.versionCode;
        appInfo.versionName = packageinfo.versionName;
        return appInfo;
    }

    public String getAppName() {
        return appName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

}
