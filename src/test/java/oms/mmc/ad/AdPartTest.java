/*
 * Exercises the ad part from ExampleActivity instances built by LibraryHost.create with the
 * meta-data from meta(), and checks its work mostly through the messages the ad classes log under
 * their own tags, collected by messages(). show() and hide() appear in the logs as resume and
 * pause, and timed idling of the main looper checks delayed work such as the banner coming back.
 */
package oms.mmc.ad;

import static oms.mmc.tools.LibraryHost.create;
import static oms.mmc.tools.LibraryHost.hide;
import static oms.mmc.tools.LibraryHost.idle;
import static oms.mmc.tools.LibraryHost.meta;
import static oms.mmc.tools.LibraryHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;
import com.adsmogo.model.obj.Ration;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oms.mmc.ad.abstr.IAdView;
import oms.mmc.ad.abstr.IAdsInter;
import oms.mmc.ad.adapter.MMCIntersitialAdapter;
import oms.mmc.ad.ads.AdmobView;
import oms.mmc.ad.ads.AdmogoSplashAdView;
import oms.mmc.ad.ads.AdsMogoAdView;
import oms.mmc.ad.ads.MogoCustomSizeAds;
import oms.mmc.ad.utils.AdsMogoInterstitialHelper;
import oms.mmc.ad.views.AdsmogoSizeView;
import oms.mmc.tools.ClassHelper;
import oms.mmc.tools.ExampleActivity;
import oms.mmc.tools.OperaterBreak;
import oms.mmc.widget.MMCAdView;

/**
 * The ad part's jobs, each run from an app activity (ExampleActivity) with its meta-data.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPartTest {

    @Test
    public void admobBannerIsLoadedByNameHidesOnTouchAndFollowsTheOverlay() {
        ActivityController<ExampleActivity> controller = create(meta("AD_TYPE", "ADMOB", "ADMOB_APPKEY", "unit-9"));
        OperaterBreak ob = OperaterBreak.obtainOperaterBreak(controller.get());
        // showMMCAdView puts an MMCAdView first in the event layout; with AD_TYPE ADMOB it holds
        // an AdmobView.
        ob.showMMCAdView();
        show(controller);
        MMCAdView banner = (MMCAdView) ob.getEventLayout().getChildAt(0);
        assertTrue(banner.getAdView() instanceof AdmobView);
        assertSame(banner.getAdView().getAds(), banner.getChildAt(0));
        // The request carries ADMOB_APPKEY as its unit with a 320x50 size, and show() adds one
        // resume.
        assertEquals("[loadAd AdRequest unit=unit-9 size=320x50, resume]", messages("AdView").toString());

        // The touch comes after 15 s of idle time; the banner then stays hidden for at least 5 s
        // and is visible again after 10 s.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        ob.getEventLayout().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.GONE, banner.getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, banner.getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());

        hide(controller);
        controller.get().finish();
        controller.destroy();
        // Entries 2 and 3 come after the load and resume: pause on hide, destroy with the
        // activity.
        assertEquals("[pause, destroy]", messages("AdView").subList(2, 4).toString());
        // After destroy a hidden banner stays hidden, so no delayed re-show is left running.
        banner.setVisibility(View.GONE);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerTypeChoosesMogoOrHidesTheView() {
        ActivityController<ExampleActivity> mogo = create(meta("AD_TYPE", "ADSMOGO", "ADSMOGO_APPKEY", "mogo-1"));
        MMCAdView banner = new MMCAdView(mogo.get());
        assertTrue(banner.getAdView() instanceof AdsMogoAdView);
        assertTrue(banner.getChildAt(0) instanceof AdsMogoLayout);
        // The Mogo layout is made with ADSMOGO_APPKEY.
        assertEquals("new key=mogo-1", messages("AdsMogoLayout").get(0));

        ShadowLog.clear();
        // With no AD_TYPE the view hides itself, has no ad view and requests nothing.
        banner = new MMCAdView(create(meta("ADMOB_APPKEY", "unit-9")).get());
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.getAdView());
        assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    @Test
    public void mogoInterstitialInitsOnceThenShowsAndDoesNothingBefore() {
        // The helper and the Mogo manager are singletons, so both are reset to keep earlier tests
        // out of the count.
        ReflectionHelpers.setStaticField(AdsMogoInterstitialHelper.class, "instance", null);
        AdsMogoInterstitialManager.shareInstance().removeDefaultInterstitialInstance();
        ActivityController<ExampleActivity> controller = create(meta("ADSMOGO_APPKEY", "mogo-2"));
        AdsMogoInterstitialHelper helper = AdsMogoInterstitialHelper.getInstance();
        // Before any activity sets it up, show, refresh, cancel and changeActivity do nothing and
        // log nothing.
        helper.show();
        helper.refresh();
        helper.cancel();
        helper.changeActivity(controller.get());
        assertTrue(ShadowLog.getLogsForTag("AdsMogoInterstitial").isEmpty());

        OperaterBreak.obtainOperaterBreak(controller.get()).showMogoInterstitialAds();
        show(controller);
        // A second activity with another key still shows with mogo-2: setup happens once and the
        // first key stays.
        ActivityController<ExampleActivity> second = create(meta("ADSMOGO_APPKEY", "other"));
        OperaterBreak.obtainOperaterBreak(second.get()).showMogoInterstitialAds();
        show(second);
        helper.refresh();
        helper.cancel();
        String shown = "show key=mogo-2 in oms.mmc.tools.ExampleActivity wait=true";
        assertEquals("[" + shown + ", " + shown + ", refreshAd key=mogo-2, cancel key=mogo-2]",
                messages("AdsMogoInterstitial").toString());
    }

    @Test
    public void mobileManagerGetsTheApplicationContext() {
        OperaterBreak.obtainOperaterBreak(create(null).get()).showMobileManager();
        idle();
        // The init is checked only after idling the main looper, and it is given the application,
        // not the activity.
        assertEquals("init com.dortevia.jianfeijisuanqi.MyApplication", messages("MobileManager").get(0));
    }

    @Test
    public void jufuHelperByNameShowsWhatIsEnabled() throws Exception {
        Activity activity = create(meta("AdsJuFu_key", "k", "AdsJuFu_channel", "c", "AdsJuFu_show_type", 1,
                "AdsJuFu_Enable_Banner", true, "AdsJuFu_Enable_CaPin", true)).get();
        // The JuFu helper is made by class name through ClassHelper, then set up with the
        // activity.
        IAdsInter jufu = (IAdsInter) ClassHelper.getInstance(activity).newInstance(IAdsInter.AdsJuFuHelperName);
        jufu.onCreate(activity);
        // With both enable flags on, the interstitial and the banner are both asked for, with the
        // key, channel and show type from the meta-data.
        assertEquals("showAdsCapin key=k channel=c type=1", messages("JCapinManager").get(0));
        assertEquals("getInstanceBanner key=k channel=c", messages("JBannerManager").get(0));

        ShadowLog.clear();
        activity = create(meta("AdsJuFu_key", "k")).get();
        // The same helper with only a key enables nothing.
        jufu.onCreate(activity);
        assertTrue(ShadowLog.getLogsForTag("JCapinManager").isEmpty() && ShadowLog.getLogsForTag("JBannerManager").isEmpty());
        try {
            // loadClass throws ClassNotFoundException for an unknown name, and newInstance passes
            // it on.
            ClassHelper.getInstance(activity).newInstance("oms.mmc.ad.utils.NoSuchHelper");
            fail("an unknown class was made");
        } catch (ClassNotFoundException expected) {
        }
    }

    @Test
    public void fixedSizeMogoViewTellsItsListenerOfReceiveAndClick() {
        ActivityController<ExampleActivity> controller = create(meta("ADSMOGO_APPKEY", "size-1"));
        AdsmogoSizeView sized = new AdsmogoSizeView(controller.get());
        assertTrue(sized.getChildAt(0) instanceof AdsMogoLayout);
        // The fixed view asks for 320x480 with a custom size; a close button visibility of 0 is
        // View.VISIBLE.
        assertEquals("[new key=size-1 size=320x480 custom=true, close button visibility=0]",
                messages("AdsMogoLayout").toString());

        final List<String> heard = new ArrayList<String>();
        MogoCustomSizeAds ads = new MogoCustomSizeAds(200, 300);
        ads.setAdsListener(new IAdView.AdsListener() {
            @Override
            public void onAdsClicked() {
                heard.add("clicked");
            }

            @Override
            public void onAdsReceived(ViewGroup adView) {
                heard.add("received");
            }
        });
        FrameLayout container = new FrameLayout(controller.get());
        controller.get().addContentView(container, new ViewGroup.LayoutParams(200, 300));
        // setAdView places the ad in the container; the listener hears the receipt once shown and
        // the click after it.
        ads.setAdView(controller.get(), container, true);
        show(controller);
        ads.getAds().performClick();
        assertEquals("[received, clicked]", heard.toString());
        assertTrue(messages("AdsMogoLayout").contains("new key=size-1 size=200x300 custom=true"));
    }

    @Test
    public void closingTheSplashStartsTheNextIntentIfSet() {
        ActivityController<ExampleActivity> controller = create(meta("ADSMOGO_APPKEY", "splash"));
        Activity activity = controller.get();
        Intent next = new Intent(Intent.ACTION_VIEW);
        AdmogoSplashAdView splash = new AdmogoSplashAdView();
        splash.setNextIntent(next);
        splash.setAdView(activity, new FrameLayout(activity), false);
        // Nothing starts until the main looper idles; then the very intent given is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertSame(next, shadowOf(activity).getNextStartedActivity());

        // A splash with no next intent starts nothing.
        new AdmogoSplashAdView().setAdView(activity, new FrameLayout(activity), false);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void customInterstitialAdapterNotifiesAndFailsWithoutAnActivityOrAd() {
        final Activity[] current = {create(null).get()};
        Ration ration = new Ration();
        ration.key = "ycm-1";
        // The adapter reads the current activity through the lambda on each call, so the test can
        // finish or clear it between calls.
        MMCIntersitialAdapter adapter = new MMCIntersitialAdapter(() -> current[0], ration);
        adapter.startShowInterstitialAd();
        adapter.startRequestInterstitialAd();
        adapter.startShowInterstitialAd();
        adapter.onFinishClearCache();
        adapter.startShowInterstitialAd();
        // A show before any request fails; after a request the show succeeds; onFinishClearCache
        // drops the ad, so the next show fails again.
        assertEquals("[request fail, request success, show success, request fail]", messages("AdsMogoAdapter").toString());
        // The fourth interstitial entry shows the ration key used as the id when the ad is
        // stopped.
        assertEquals("stop id=ycm-1", messages("AdInterstitial").get(3));

        ShadowLog.clear();
        adapter.startRequestInterstitialAd();
        current[0].finish();
        adapter.startShowInterstitialAd();
        current[0] = null;
        adapter.startRequestInterstitialAd();
        // A request succeeds with a live activity, a show fails once that activity is finishing,
        // and a request fails with no activity.
        assertEquals("[request success, request fail, request fail]", messages("AdsMogoAdapter").toString());
    }

    /**
     * Only the message texts for one tag, in log order, so whole sequences can be compared as
     * strings.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
