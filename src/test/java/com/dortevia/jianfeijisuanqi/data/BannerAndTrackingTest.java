/*
 * Starts HostActivity under Robolectric and reads Robolectric's captured log: the "AdView" tag
 * holds banner requests and the "Tracker" tag holds analytics hits. The network state of the
 * shadow ConnectivityManager decides whether the banner area shows at all.
 */
package com.dortevia.jianfeijisuanqi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.dortevia.jianfeijisuanqi.HostActivity;
import com.dortevia.jianfeijisuanqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The banner (AdManager2) and the screen tracking (TrackerHelper) as HostActivity runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAndTrackingTest {

    @Test
    public void withANetworkTheBannerIsGivenARequest() {
        HostActivity host = Robolectric.setupActivity(HostActivity.class);
        assertEquals(View.VISIBLE, host.findViewById(R.id.layoutForAdd).getVisibility());
        // Exactly one request per start; a second load would show up as a second entry.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        assertTrue(ShadowLog.getLogsForTag("AdView").get(0).msg.startsWith("loadAd AdRequest"));
    }

    @Test
    public void withNoNetworkTheBannerIsHidden() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric models having no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HostActivity host = Robolectric.setupActivity(HostActivity.class);
        assertEquals(View.GONE, host.findViewById(R.id.layoutForAdd).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    @Test
    public void eachStartSendsAScreenViewNamedAfterTheActivity() {
        Robolectric.setupActivity(HostActivity.class);
        Robolectric.setupActivity(HostActivity.class);
        // Robolectric clears the log for each test, so the two starts here give exactly two hits.
        assertEquals(2, ShadowLog.getLogsForTag("Tracker").size());
        String hit = ShadowLog.getLogsForTag("Tracker").get(1).msg;
        // The &t and &cd fields of the Measurement Protocol carry the hit type and the screen
        // name.
        assertTrue(hit, hit.contains("&cd=HostActivity") && hit.contains("&t=screenview"));
    }
}
