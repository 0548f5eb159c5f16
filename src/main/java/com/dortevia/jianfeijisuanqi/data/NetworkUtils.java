/*
 * Static helpers that show a short toast and check connectivity through the application-wide
 * context.
 */
package com.dortevia.jianfeijisuanqi.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.dortevia.jianfeijisuanqi.MyApplication;

public class NetworkUtils {

    /**
     * Holds the toast from the latest call; each call replaces it.
     */
    private static Toast toast;

    public static void showToast(String text, Context context) {
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // With no active network the result is false; a network that is still connecting counts as
        // available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
