package com.dortevia.jianfeijisuanqi.rating;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dortevia.jianfeijisuanqi.R;

/**
 * Prompts the user to rate the app once it has been launched often enough
 * or enough days have passed since the first launch.
 */
public class AppRater {

    private static int remindDays = 2; // days to wait before prompting again after "remind me later"
    private static int launchThreshold = 5; // launches to wait before prompting again after "remind me later"
    private static boolean enabled = true;
    private static boolean resetOnNameChange = false; // setting to true, will reset the timer when name changes
    private static boolean resetOnCodeChange = false; // setting to true, will reset the timer when code changes
    private static UriProvider uriProvider = new MarketUriProvider();

    public static void appLaunched(Context context) {
        // Defaults: prompt after 3 days or 5 launches, whichever comes first.
        checkRatingPrompt(context, 3, 5);
    }

    public static void checkRatingPrompt(Context context, int minDays, int minLaunchesUntilPrompt) {
        // The resetPrompt method and RatingDialogListener read and write the same keys in this
        // "apprater" file.
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        AppInfo info = AppInfo.load(context);

        // A changed version name only resets the prompt if the user had pressed Cancel. The new
        // name is saved either way.
        if (resetOnNameChange && !(info.getVersionName()).equals(prefs.getString("app_version_name", "none"))) {
            editor.putString("app_version_name", info.getVersionName());
            boolean clickedCancel = prefs.getBoolean("clicked_cancel", false);
            if (clickedCancel) {
                // The reset uses its own editor. The reads below see the reset values because
                // apply() updates the in-memory preferences at once.
                resetPrompt(context);
            }
            saveEditor(editor);
        }

        if (resetOnCodeChange && info.getVersionCode() != prefs.getInt("app_version_code", -1)) {
            editor.putInt("app_version_code", info.getVersionCode());
            resetPrompt(context);
            saveEditor(editor);
        }

        // After Rate or Cancel, launches are no longer counted.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        // Initialize default values to be used for the dialog
        int daysUntilPrompt = minDays;
        int launchesUntilPrompt = minLaunchesUntilPrompt;

        // After "Remind me later", the shorter remind thresholds apply (2 days or 5 launches).
        if (prefs.getBoolean("remindmelater", false)) {
            // The user previously clicked the Remind me later button
            // Use the remind duration values

            daysUntilPrompt = remindDays;
            launchesUntilPrompt = launchThreshold;
        }

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch has been recorded, so the day count starts from this
        // launch.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Either condition shows the dialog. The 24L makes the product a long, so 3 days is
        // 259,200,000 ms, and large day counts cannot overflow int.
        if (launch_count >= launchesUntilPrompt
                || System.currentTimeMillis() >= date_firstLaunch + (daysUntilPrompt * 24L * 60 * 60 * 1000)) {
            // The dialog gets this same editor. Its buttons add their flags to it and save it
            // again.
            showRateDialog(context, editor);
        }

        // The new launch count and first-launch date are saved whether or not the dialog was
        // shown.
        saveEditor(editor);

    }

    // Show the Rate Dialog box
    @SuppressLint("NewApi")
    private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {

        // The title is the dialog_title format string filled in with the app label.
        AppInfo info = AppInfo.load(context);

        new MaterialDialog.Builder(context)
                .title(String.format(context.getString(R.string.dialog_title), info.getAppName()))
                .titleColor(context.getResources().getColor(R.color.app_color_black))
                .content(context.getString(R.string.rate_message))
                .positiveText(context.getString(R.string.rate))
                .negativeText(context.getString(R.string.no_thanks))
                .neutralText(context.getString(R.string.later))
                .callback(new RatingDialogListener(context, editor))
                .show();
    }

    public static void setResetOnNameChange(boolean resetOnChange) {
        resetOnNameChange = resetOnChange;
    }

    // Reset the saved prompt state
    public static void resetPrompt(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("dontshowagain", false);
        editor.putBoolean("remindmelater", false);
        editor.putLong("launch_count", 0);
        editor.putLong("date_firstlaunch", System.currentTimeMillis());
        saveEditor(editor);

    }

    // Open the play market Intent
    public static void openMarket(Context context) {
        // If no installed app handles the market URI, the failure is only logged.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uriProvider.getMarketUri(context)));
        } catch (ActivityNotFoundException e) {
            Log.e(AppRater.class.getSimpleName(), "Market Intent not found");
        }
    }

    @SuppressLint("NewApi")
    static void saveEditor(final SharedPreferences.Editor editor) {

        // apply() is used only above SDK 8. Older releases fall back to the synchronous commit().
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.FROYO) {
            editor.apply();
        } else {
            editor.commit();
        }

    }

}
