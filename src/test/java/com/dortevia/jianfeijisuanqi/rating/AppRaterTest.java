/*
 * Runs the rating prompt through real HostActivity launches: launches(n) starts the activity n
 * times and counts the new dialogs, press() checks a button's label before clicking it, and
 * prefs() reads the "apprater" preferences that hold the prompt's counts and flags.
 * setResetOnNameChange is a static switch, so the @After method turns it off again.
 */
package com.dortevia.jianfeijisuanqi.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortevia.jianfeijisuanqi.HostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The rating prompt as HostActivity launches run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetOption() {
        // The static option would otherwise carry over into the next test.
        AppRater.setResetOnNameChange(false);
    }

    @Test
    public void fifthLaunchPromptsAndRateOpensTheStoreOnce() {
        // The first four launches show nothing; the fifth shows the dialog.
        assertEquals(0, launches(4));
        HostActivity host = Robolectric.setupActivity(HostActivity.class);
        MaterialDialog dialog = latestDialog();
        assertEquals("Rate Body Calculator", dialog.getTitleView().getText().toString());
        assertEquals("No thanks", dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        assertEquals("Later", dialog.getActionButton(DialogAction.NEUTRAL).getText().toString());

        press(dialog, DialogAction.POSITIVE, "Rate");
        Intent market = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dortevia.jianfeijisuanqi", market.getDataString());
        // After Rate, six more launches show nothing.
        assertEquals(0, launches(6));
    }

    @Test
    public void noThanksStopsThePromptForGood() {
        launches(5);
        press(latestDialog(), DialogAction.NEGATIVE, "No thanks");
        assertEquals(0, launches(10));
    }

    @Test
    public void laterRestartsTheCountsWithTheRemindThresholds() {
        launches(5);
        press(latestDialog(), DialogAction.NEUTRAL, "Later");
        // Later sets "remindmelater" and starts the launch count again: four launches stay quiet,
        // and one more shows the prompt.
        assertTrue(prefs().getBoolean("remindmelater", false));
        assertEquals(0, launches(4));
        assertEquals(1, launches(1));

        press(latestDialog(), DialogAction.NEUTRAL, "Later");
        // After a second Later, a first launch two days back is enough for the next single launch
        // to prompt, where a plain first launch needs three days, as the next test shows.
        prefs().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).apply();
        assertEquals(1, launches(1));
    }

    @Test
    public void threeDaysAfterTheFirstLaunchPrompts() {
        assertEquals(0, launches(1));
        // Without the remind flag, a first launch three days old makes the second launch prompt.
        prefs().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).apply();
        assertEquals(1, launches(1));
    }

    @Test
    public void versionNameChangeResetsAPromptTheUserCancelled() {
        launches(5);
        press(latestDialog(), DialogAction.NEGATIVE, "No thanks");
        AppRater.setResetOnNameChange(true);
        assertEquals(0, launches(4));
        // The current version name is stored, so the reset happens once per name: after the next
        // No thanks, five launches stay quiet.
        assertEquals("1.0", prefs().getString("app_version_name", null));
        assertEquals(1, launches(1));

        press(latestDialog(), DialogAction.NEGATIVE, "No thanks");
        assertEquals(0, launches(5));
    }

    @Test
    public void rateWithNoStoreAppOnlyLogs() {
        // checkActivities(true) makes startActivity fail when nothing resolves the market intent.
        shadowOf(app).checkActivities(true);
        launches(5);
        press(latestDialog(), DialogAction.POSITIVE, "Rate");
        assertNull(shadowOf(app).getNextStartedActivity());
        // The failure is logged as an error under the AppRater tag, and the prompt is still turned
        // off.
        assertEquals("Market Intent not found", ShadowLog.getLogsForTag("AppRater").get(0).msg);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("AppRater").get(0).type);
        assertTrue(prefs().getBoolean("dontshowagain", false));
    }

    /** Launches HostActivity n times; returns how many rating dialogs they showed. */
    private static int launches(int n) {
        // ShadowDialog keeps every dialog shown in the test, so the difference counts only those
        // from these launches.
        int before = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < n; i++) {
            Robolectric.setupActivity(HostActivity.class);
        }
        return ShadowDialog.getShownDialogs().size() - before;
    }

    private static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(MaterialDialog dialog, DialogAction button, String label) {
        assertEquals(label, dialog.getActionButton(button).getText().toString());
        dialog.getActionButton(button).performClick();
        // Idling runs anything the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("apprater", 0);
    }
}
