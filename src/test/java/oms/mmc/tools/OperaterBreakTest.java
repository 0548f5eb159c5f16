/*
 * Runs each library job from ExampleActivity, whose onCreate obtains the activity's OperaterBreak
 * and calls onInit, and checks what the user or an ad service would see: views in the overlay and
 * page, intents started, and ShadowLog lines written under each service's tag. LibraryHost.create
 * installs the manifest meta-data and a ready WaitHandler, so queued calls run when the main
 * looper idles. show and hide drive the lifecycle and also dispatch window visibility, which the
 * library reacts to. The WaitHandler is static and shared, so every test except the
 * background-start one resets it through create.
 */
package oms.mmc.tools;

import static oms.mmc.tools.LibraryHost.create;
import static oms.mmc.tools.LibraryHost.hide;
import static oms.mmc.tools.LibraryHost.show;
import static oms.mmc.tools.LibraryHost.idle;
import static oms.mmc.tools.LibraryHost.meta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oms.mmc.ad.other.banner.JBannerBanView;
import oms.mmc.baokucn.BaoKuBarActivity;

/**
 * The library's jobs, each run from an app activity (ExampleActivity) as the README shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OperaterBreakTest {

    /** Notes each call it gets, as "name" strings. */
    private static class Recorder implements ViewEvent {
        /**
         * Event names in arrival order, so a test can compare a whole sequence at once, for
         * example "[restart, resume]".
         */
        final List<String> calls = new ArrayList<String>();
        /**
         * What onTouchOutside returns; the touch check sets it to true and then expects the second
         * listener never to see the touch.
         */
        boolean consume;

        @Override
        public boolean onTouchOutside(View v, MotionEvent event) {
            calls.add("touch");
            return consume;
        }

        @Override
        public void onRestart(ViewGroup v) {
            calls.add("restart");
        }

        @Override
        public void onPause(ViewGroup v) {
            calls.add("pause");
        }

        @Override
        public void onResume(ViewGroup v) {
            calls.add("resume");
        }

        @Override
        public void onDestroy(ViewGroup v) {
            calls.add("destroy");
        }
    }

    @Test
    public void overlayStaysOnTopAndTellsItsEventsOfTheLifecycle() {
        // No meta-data, so only jobs that need no manifest keys can do anything here.
        ActivityController<ExampleActivity> controller = create(null);
        ExampleActivity activity = controller.get();
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(activity);
        assertSame(ob, OperaterBreak.obtainOperaterBreak(activity));
        EventLayout overlay = ob.getEventLayout();
        Recorder recorder = new Recorder();
        Recorder later = new Recorder();
        overlay.addViewEvent(recorder);
        overlay.addViewEvent(later);
        show(controller);
        assertEquals("[restart, resume]", recorder.calls.toString());

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        activity.addContentView(new TextView(activity), new ViewGroup.LayoutParams(10, 10));
        // Advancing 2.5 s of main-looper time runs delayed work the library posted after a view
        // was added above the overlay; the overlay is then expected to be the content's last child
        // again.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertSame(overlay, content.getChildAt(content.getChildCount() - 1));
        // The first show filled indexes 0 and 1, so a "restart" past index 1 means restoring the
        // overlay was reported again.
        assertTrue(recorder.calls.contains("restart") && recorder.calls.lastIndexOf("restart") > 1);

        recorder.consume = true;
        // A down at (5, 5) with event time 0 reaches the listeners in the order they were added.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(recorder.calls.contains("touch"));
        assertFalse(later.calls.contains("touch"));

        hide(controller);
        assertTrue(recorder.calls.contains("pause"));
        activity.finish();
        controller.destroy();
        assertTrue(recorder.calls.contains("destroy"));
        assertNotSame(ob, OperaterBreak.obtainOperaterBreak(activity));
    }

    @Test
    public void callsBeforeTheBackgroundStartWaitThenRunInOrder() throws Exception {
        ActivityController<ExampleActivity> controller;
        OperaterBreak ob;
        // Holding this lock keeps the library's worker from finishing while the jobs are
        // requested.
        synchronized (ClassHelper.class) {
            // The background start is held at ClassHelper.getInstance until this block ends.
            LibraryHost.setWaitHandler(null);
            // Built directly rather than through create, because create would install a finished
            // WaitHandler; with it null, onInit starts the background work anew.
            controller = Robolectric.buildActivity(ExampleActivity.class).create();
            ob = OperaterBreak.obtainOperaterBreak(controller.get());
            ob.showMobileManager();
            ob.addUmeng();
            show(controller);
            idle();
            // Nothing from MobileManager is logged while the worker is held, so the requested jobs
            // must still be waiting.
            assertTrue(ShadowLog.getLogsForTag("MobileManager").isEmpty());
        }
        // Polls for up to 5 s of wall-clock time, sleeping 5 ms and idling the main looper each
        // round, until the Umeng job has logged.
        long end = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag("MobclickAgent").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            idle();
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        int manager = -1;
        int umeng = -1;
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).tag.equals("MobileManager")) {
                manager = i;
            } else if (logs.get(i).tag.equals("MobclickAgent") && umeng < 0) {
                umeng = i;
            }
        }
        // manager keeps the last MobileManager line and umeng the first MobclickAgent line, so
        // umeng > manager shows the two waiting jobs ran in the order they were asked.
        assertTrue(manager >= 0 && umeng > manager);
    }

    @Test
    public void adHandlerHidesAdsInTheContentOncePerAttach() {
        ActivityController<ExampleActivity> controller = create(null);
        ExampleActivity activity = controller.get();
        // The LinearLayout that ExampleActivity set as its content is child 0 of
        // android.R.id.content.
        LinearLayout page = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        AdView contentAd = new AdView(activity);
        TextView text = new TextView(activity);
        page.addView(contentAd);
        page.addView(text);
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(activity);
        AdView overlayAd = new AdView(activity);
        // An ad inside the overlay, expected to stay visible while the ad in the page is hidden.
        ob.getEventLayout().addView(overlayAd);
        ob.launchAdsHandler();
        show(controller);
        idle();
        assertEquals(View.GONE, contentAd.getVisibility());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, overlayAd.getVisibility());

        // Made visible again by hand; after hide and show without a new attach the handler must
        // leave it alone.
        contentAd.setVisibility(View.VISIBLE);
        hide(controller);
        show(controller);
        assertEquals(View.VISIBLE, contentAd.getVisibility());
    }

    @Test
    public void thirdAutoOpenOpensBaoKuOnce() {
        ActivityController<ExampleActivity> controller = create(null);
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(controller.get());
        // getNextStartedActivity consumes the intent, so each round sees only what that call
        // started: nothing on calls 1, 2, 4 and 5, BaoKuBarActivity with auto=true on call 3.
        for (int call = 1; call <= 5; call++) {
            ob.autoOpenBaoKu();
            idle();
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            if (call == 3) {
                assertEquals(BaoKuBarActivity.class.getName(), started.getComponent().getClassName());
                assertTrue(started.getBooleanExtra("auto", false));
            } else {
                assertNull(started);
            }
        }
    }

    @Test
    public void floatingButtonDragsAndOpensBaoKuOnATap() {
        ActivityController<ExampleActivity> controller = create(null);
        ExampleActivity activity = controller.get();
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(activity);
        // Adds a button as the overlay's last child, labelled with Build.MANUFACTURER.
        ob.handOpenBaoKu();
        show(controller);
        idle();
        EventLayout overlay = ob.getEventLayout();
        Button button = (Button) overlay.getChildAt(overlay.getChildCount() - 1);
        assertEquals(Build.MANUFACTURER, button.getText().toString());

        // Dragging from (20, 20) to (45, 30) moves the button by the deltas, 25 and 10, into its
        // margins, and starts nothing.
        touch(button, MotionEvent.ACTION_DOWN, 20, 20);
        touch(button, MotionEvent.ACTION_MOVE, 45, 30);
        touch(button, MotionEvent.ACTION_UP, 45, 30);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(25, params.leftMargin);
        assertEquals(10, params.topMargin);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A move of only 4 and 3 pixels counts as a tap and opens BaoKu; the extra's default is
        // true, so auto must be present and false.
        touch(button, MotionEvent.ACTION_DOWN, 20, 20);
        touch(button, MotionEvent.ACTION_MOVE, 24, 23);
        touch(button, MotionEvent.ACTION_UP, 24, 23);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaoKuBarActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("auto", true));
    }

    @Test
    public void mmcInterstitialLoadsWithItsIdsAndNotWithoutMetaData() {
        // Both MMCInterAd ids come from the manifest; the expected log line carries them and the
        // activity's class name.
        OperaterBreak.obtainOperaterBreak(create(meta("MMCInterAd_adUnitId", "unit-1", "MMCInterAd_appId", "app-1")).get())
                .showMMCInterstitialAd();
        idle();
        assertEquals("loadAd unit=unit-1 app=app-1 in oms.mmc.tools.ExampleActivity",
                ShadowLog.getLogsForTag("MMCInterstitialAd").get(0).msg);

        ShadowLog.clear();
        // Without meta-data the interstitial is never loaded, so the tag stays empty.
        OperaterBreak.obtainOperaterBreak(create(null).get()).showMMCInterstitialAd();
        idle();
        assertTrue(ShadowLog.getLogsForTag("MMCInterstitialAd").isEmpty());
    }

    @Test
    public void jufuShowsCaPinAndABannerThatFollowsTheOverlay() {
        // show_type is an int, and the two Enable flags are booleans that turn on the banner and
        // CaPin.
        ActivityController<ExampleActivity> controller = create(meta("AdsJuFu_key", "k", "AdsJuFu_channel", "c",
                "AdsJuFu_show_type", 2, "AdsJuFu_Enable_Banner", true, "AdsJuFu_Enable_CaPin", true));
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(controller.get());
        ob.showAdsJufu();
        show(controller);
        idle();
        assertEquals("showAdsCapin key=k channel=c type=2", ShadowLog.getLogsForTag("JCapinManager").get(0).msg);
        EventLayout overlay = ob.getEventLayout();
        View banner = overlay.getChildAt(0);
        assertTrue(banner instanceof JBannerBanView);
        // The banner sits first in the overlay, at the bottom and centred.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        hide(controller);
        controller.get().finish();
        controller.destroy();
        // The overlay forwards resume, pause and destroy to the banner, in that order.
        assertEquals("[onResume, onPause, onDestroy]", messages("JBannerBanView").toString());

        ShadowLog.clear();
        // With only the key set, neither CaPin nor a banner appears.
        ActivityController<ExampleActivity> unset = create(meta("AdsJuFu_key", "k"));
        OperaterBreak.obtainOperaterBreak(unset.get()).showAdsJufu();
        idle();
        assertTrue(ShadowLog.getLogsForTag("JCapinManager").isEmpty());
        assertEquals(0, OperaterBreak.obtainOperaterBreak(unset.get()).getEventLayout().getChildCount());
    }

    @Test
    public void pushRemindsAndUmengHearsResumeAndPause() {
        ActivityController<ExampleActivity> controller = create(null);
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(controller.get());
        ob.launchPush();
        // The push reminder logs once as soon as launchPush returns, before any idle.
        assertEquals(1, ShadowLog.getLogsForTag("RemindReceiver").size());
        ob.addUmeng();
        show(controller);
        idle();
        hide(controller);
        // Umeng hears resume then pause, each with the activity's full class name.
        assertEquals("[onResume " + ExampleActivity.class.getName() + ", onPause " + ExampleActivity.class.getName() + "]",
                messages("MobclickAgent").toString());
    }

    @Test
    public void adNamesResourceIsFoundByItsAccessorsName() {
        // R.init runs first with an activity; the accessor then yields an id whose string array
        // starts with "com.google.android.gms.ads".
        R.init(create(null).get());
        int id = R.stringArray.oms_mmc_adshandler_adnames();
        assertEquals("com.google.android.gms.ads",
                RuntimeEnvironment.getApplication().getResources().getStringArray(id)[0]);
    }

    /**
     * Messages for one tag in the order they were logged.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Down and event time are both now; idling after each event runs posted work before the next
     * one arrives.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }
}
