/*
 * Handles the three buttons of the rating dialog. Each handler records its choice on the
 * "apprater" preferences editor passed in by AppRater, then saves it through AppRater.saveEditor.
 * Rate opens the market and stops further prompts. Cancel also stops prompts and restarts the
 * counters. Later restarts the counters and makes AppRater switch to its remind thresholds.
 */
package com.dortevia.jianfeijisuanqi.rating;

import android.content.Context;
import android.content.SharedPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

final class RatingDialogListener extends MaterialDialog.ButtonCallback {
    final Context context;
    final SharedPreferences.Editor editor;

    RatingDialogListener(final Context context, final SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        // Rate button clicked
        AppRater.openMarket(context);
        // When the editor is null, no state is recorded, but the market has already been opened.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            AppRater.saveEditor(editor);
        }
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        // Cancel button clicked
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.putBoolean("clicked_cancel", true);
            // Setting clicked_cancel lets AppRater reset the prompt when the version name changes,
            // if that option is turned on.
            editor.putBoolean("remindmelater", false);
            Long date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
            editor.putLong("launch_count", 0);
            AppRater.saveEditor(editor);
        }
    }

    @Override
    public void onNeutral(MaterialDialog materialDialog) {
        // Remind me later button clicked
        if (editor != null) {
            Long date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
            editor.putLong("launch_count", 0);
            editor.putBoolean("remindmelater", true);
            editor.putBoolean("dontshowagain", false);
            AppRater.saveEditor(editor);
        }
    }
}
