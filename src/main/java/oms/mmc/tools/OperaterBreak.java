/*
 * Gives each Activity one helper that lays an EventLayout over its content and runs ad, BaoKu,
 * push and other features inside it. obtainOperaterBreak finds or creates the helper in a static
 * map, and the helper keeps that map current through its own onRestart and onDestroy callbacks.
 * The first onInit in the process creates the shared WaitHandler, puts it into waiting, and
 * initializes ClassHelper on a background thread before calling running(). Every feature method
 * except launchPush posts its work through that WaitHandler, so onInit must have run before any of
 * them is called.
 */
package oms.mmc.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.ad.MMCInterstitialAd;
import oms.mmc.ad.abstr.IAdsInter;
import oms.mmc.ad.other.banner.JBannerBanView;
import oms.mmc.ad.other.banner.JBannerManager;
import oms.mmc.ad.other.banner.JTools;
import oms.mmc.ad.other.capin.JCapinManager;
import oms.mmc.baokucn.BaoKuBarActivity;
import oms.mmc.push.RemindReceiver;
import oms.mmc.widget.MMCAdView;

/**
 * 操作截断，用来在实例化的时候截断，保证不是UI线程的
 * 执行一些必要的耗时操作
 */
public class OperaterBreak implements ViewEvent {

    /**
     * One button shared by all activities; each activity that asks for it registers it with its
     * own layout.
     */
    private static HandBaoKu handBaoKu;

    /**
     * Keyed by the Activity itself. An entry is removed only in onDestroy, which EventLayout sends
     * when it is detached while the activity is finishing.
     */
    private static Map<Context, OperaterBreak> obAeMap = new HashMap<Context, OperaterBreak>();

    /**
     * Static and created only in the first onInit call; every later instance reuses it.
     */
    private static WaitHandler waitHandler;
    private Activity mContext;

    private EventLayout eventLayout;

    public OperaterBreak(Activity act) {
        mContext = act;
        eventLayout = new EventLayout(act);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mContext.addContentView(eventLayout, params); //添加到当前的容器，到了最后再添加到android.R.id.content之上
        eventLayout.addViewEvent(this); // onRestart and onDestroy keep obAeMap
    }

    public void onInit() {
        eventLayout.init(); //添加EventLayout自己实现
        if (waitHandler == null) {
            waitHandler = new WaitHandler(); //WaitHandler一定要在UI线程里面创建。
            waitHandler.waiting();         //将控制到唤醒放到Handler间，能保证异步的操作，和同步的操作都不错乱
            new Thread() {
                @Override
                public void run() {
                    // 在子线程中初始化ClassHelper，完成后再放行等待的操作
                    ClassHelper.getInstance(mContext);
                    waitHandler.running();
                }
            }.start();
        }
    }

    public void showMMCAdView() {
        waitHandler.post(new Runnable() {

            @Override
            public void run() {
                MMCAdView adView = new MMCAdView(mContext);
                // Width wraps the content and height comes from the ad view. The ad is placed
                // bottom-centred and is also registered for the layout's lifecycle events.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adView.getAdHeight());
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                eventLayout.addView(adView, params);
                eventLayout.addViewEvent(adView);
            }
        });
    }

    public void showMMCInterstitialAd() {

        waitHandler.post(new Runnable() {

            @Override
            public void run() {
                Object adUnitId;
                Object appId;

                //获取广告id
                try {
                    PackageManager packageManager = mContext.getPackageManager();
                    ApplicationInfo info = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                    // The values are read as Objects and turned into text with + "", so a missing
                    // key becomes the text "null" rather than an error. A failed lookup, such as a
                    // missing metaData bundle, is printed and skips the ad.
                    adUnitId = info.metaData.get("MMCInterAd_adUnitId");

                    appId = info.metaData.get("MMCInterAd_appId");

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                MMCInterstitialAd ad = new MMCInterstitialAd(mContext, adUnitId + "", appId + "");
                ad.loadAd();
            }
        });

    }

    public void showMogoInterstitialAds() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                MogoInterHandler mg = new MogoInterHandler(mContext);
                eventLayout.addViewEvent(mg);
            }
        });
    }


    public void showMobileManager() {
        waitHandler.post(new Runnable() {

            @Override
            public void run() {
                ClassHelper ch = ClassHelper.getInstance(mContext);
                IAdsInter ai = null;
                try {
                    // Created by class name through ClassHelper. Any exception, including a failed
                    // cast, is printed and the feature is skipped.
                    ai = (IAdsInter) ch.newInstance("oms.mmc.ad.utils.AdFrameHelper");
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                ai.onCreate(mContext);

            }
        });
    }

    public void showAdsJufu() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                //init
                Object adKey;
                Object adChannel;
                int showType;
                boolean isEnableBanner;
                boolean isEnableCaPin;

                //获取广告id
                try {
                    PackageManager packageManager = mContext.getPackageManager();
                    ApplicationInfo info = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                    adKey = info.metaData.get("AdsJuFu_key");
                    adChannel = info.metaData.get("AdsJuFu_channel");
                    // getInt and getBoolean return 0 and false for absent keys, so each ad kind
                    // stays off unless its flag is declared.
                    showType = info.metaData.getInt("AdsJuFu_show_type");
                    isEnableBanner = info.metaData.getBoolean("AdsJuFu_Enable_Banner");
                    isEnableCaPin = info.metaData.getBoolean("AdsJuFu_Enable_CaPin");

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                if (isEnableCaPin) {
                    JCapinManager jcp = JCapinManager.getInstanceCapin(mContext, adKey + "", adChannel + "", showType);
                    jcp.showAdsCapin(mContext);
                }

                if (isEnableBanner) {
                    //Banner
                    JBannerManager.getInstanceBanner(mContext, adKey + "", adChannel + "");
                    JBannerBanView view = new JBannerBanView(mContext);

                    // The banner size comes from JTools. The view sits bottom-centred and is
                    // wrapped in a BannerEvent so it gets the layout's lifecycle callbacks.
                    FrameLayout.LayoutParams layoutParams = JTools.getBanLayoutParams(mContext);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    eventLayout.addView(view, layoutParams);
                    BannerEvent be = new BannerEvent(view);
                    eventLayout.addViewEvent(be);
                }

            }
        });
    }

    /**
     * 自动弹出包库
     */
    public void autoOpenBaoKu() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
                // Every call counts one open. The first two only count, the third opens BaoKu, and
                // the stored "isfirst" flag then blocks any later automatic open.
                int openTimes = sp.getInt("opentimes", 0);
                boolean autoOpened = sp.getBoolean("isfirst", false);
                openTimes++;
                sp.edit().putInt("opentimes", openTimes).commit();
                // For example, a stored count of 2 becomes 3 and is saved. With isfirst still
                // false, the flag is set and BaoKu opens, so a fourth call only raises the count.
                if (openTimes > 2 && !autoOpened) {
                    sp.edit().putBoolean("isfirst", true).commit();
                    BaoKuBarActivity.goBaoKu(mContext, true);
                }
            }
        });
    }

    /**
     * 手动弹出包库
     */
    public void handOpenBaoKu() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                // The button is created from the first activity that asks and is reused
                // afterwards. Registering it here lets its onResume move it into this layout.
                if (handBaoKu == null) {
                    handBaoKu = new HandBaoKu(mContext);
                }
                handBaoKu.setGroupLayout(eventLayout);
            }
        });
    }

    public void launchPush() {
        // 发出推送
        RemindReceiver.remind(mContext, new Intent());
    }

    public void addUmeng() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                Umeng umeng = new Umeng();
                eventLayout.addViewEvent(umeng);
            }
        });
    }

    public void launchAdsHandler() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                AdsHandler ah = new AdsHandler(mContext);
                eventLayout.addViewEvent(ah);
            }
        });

    }

    public EventLayout getEventLayout() {
        return eventLayout;
    }

    @Override
    public boolean onTouchOutside(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onRestart(ViewGroup v) {
        // Puts this helper back in the map each time its layout is attached to a window.
        obAeMap.put(v.getContext(), this);
    }

    @Override
    public void onPause(ViewGroup v) {

    }

    @Override
    public void onResume(ViewGroup v) {

    }

    @Override
    public void onDestroy(ViewGroup v) {
        obAeMap.remove(v.getContext());
    }

    public static OperaterBreak obtainOperaterBreak(Activity act) {
        // The lookup uses the Activity as key. A new helper is stored here, and its onRestart
        // stores the same instance again when its layout is attached.
        OperaterBreak ob = obAeMap.get(act);
        if (ob == null) {
            ob = new OperaterBreak(act);
            obAeMap.put(act, ob);
        }
        return ob;
    }

}
