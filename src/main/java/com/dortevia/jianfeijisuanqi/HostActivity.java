package com.dortevia.jianfeijisuanqi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dortevia.jianfeijisuanqi.data.AdManager2;
import com.dortevia.jianfeijisuanqi.data.DepthPageTransformer;
import com.dortevia.jianfeijisuanqi.data.StepListener;
import com.dortevia.jianfeijisuanqi.data.TrackerHelper;
import com.dortevia.jianfeijisuanqi.fragment.BmiFragment;
import com.dortevia.jianfeijisuanqi.fragment.BodyFatFragment;
import com.dortevia.jianfeijisuanqi.fragment.WhtrFragment;
import com.dortevia.jianfeijisuanqi.rating.AppRater;

/**
 * The start: the BMI, body fat and waist-to-height pages in a ViewPager, with the banner below.
 */
public class HostActivity extends FragmentActivity {

    /**
     * The pages as the adapter placed them, so restored fragments are found too.
     */
    private final StepListener[] pages = new StepListener[3];
    private int currentPage;
    private AdManager2 adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new BmiFragment();
                    case 1:
                        return new BodyFatFragment();
                    default:
                        return new WhtrFragment();
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object page = super.instantiateItem(container, position);
                pages[position] = (StepListener) page;
                return page;
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        pager.setPageTransformer(true, new DepthPageTransformer());
        // The page left saves what was typed, the page entered reloads it, so the shared values
        // (sex, units, age, height) follow the user from page to page. A page not placed yet (as
        // when the pager restores its page) loads the values itself when its view is made.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pages[currentPage] != null) {
                    pages[currentPage].onStepDown();
                }
                if (pages[position] != null) {
                    pages[position].onStepUp();
                }
                currentPage = position;
            }
        });

        adManager = new AdManager2(this);
        adManager.loadAds();
        AppRater.appLaunched(this);
        TrackerHelper.trackScreen(this);
    }

    @Override
    protected void onDestroy() {
        adManager.release();
        super.onDestroy();
    }
}
