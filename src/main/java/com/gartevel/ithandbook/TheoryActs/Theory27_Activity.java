/*
 * Displays the theory for task 27, the largest set here, as fifteen fragment pages swiped in a
 * ViewPager and indexed by a TabLayout. onCreate initializes ads, starts an interstitial request
 * and registers a listener that finishes the activity once the ad is closed; it then builds the
 * fragment list, wraps it in a SlidePagerAdapter with a ZoomAnimation transformer and binds the
 * tabs. A back press either shows the loaded ad, deferring the exit to the close callback, or
 * finishes directly. onDestroy calls MainActivity.trimCache and prints any exception it throws.
 */
package com.gartevel.ithandbook.TheoryActs;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.gartevel.ithandbook.MainActivity;
import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.Utils.SlidePagerAdapter;
import com.gartevel.ithandbook.Utils.ZoomAnimation;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr1;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr10;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr11;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr12;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr13;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr14;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr15;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr2;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr3;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr4;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr5;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr6;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr7;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr8;
import com.gartevel.ithandbook.theory27_fragments.theory27_fr9;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory27_Activity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Public field assigned in onCreate; onBackPressed checks it on each back press.
     */
    public InterstitialAd interstitialAd;
    private TabLayout tabLayout;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain view_pager_27 and tab_layout_27, because both lookups below are
        // used without null checks.
        setContentView(R.layout.theory27_viewpager);
        // The SDK is initialized with the app id before the interstitial is created.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The load runs asynchronously; until it succeeds, back presses skip the ad.
        interstitialAd.loadAd(adRequest);


        // The only exit after an ad is shown: closing it triggers finish, since onBackPressed does
        // not call super.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    finish();
                } catch (Exception ignore) {

                }
            }
        });



        // Fifteen pages are added in numeric order, fr1 through fr15, so page and tab positions 0
        // to 14 match the fragment numbers minus one.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new theory27_fr1());
        fragments.add(new theory27_fr2());
        fragments.add(new theory27_fr3());
        fragments.add(new theory27_fr4());
        fragments.add(new theory27_fr5());
        fragments.add(new theory27_fr6());
        fragments.add(new theory27_fr7());
        fragments.add(new theory27_fr8());
        fragments.add(new theory27_fr9());
        fragments.add(new theory27_fr10());
        fragments.add(new theory27_fr11());
        fragments.add(new theory27_fr12());
        fragments.add(new theory27_fr13());
        fragments.add(new theory27_fr14());
        fragments.add(new theory27_fr15());

        // The title names the task whose theory is shown; getSupportActionBar is used without a
        // null check, so the theme must supply an action bar.
        getSupportActionBar().setTitle("Теория к заданию 27");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        viewPager = findViewById(R.id.view_pager_27);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        // The true flag reverses the pages' drawing order while ZoomAnimation transforms each page
        // during a swipe.
        viewPager.setPageTransformer(true, new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_27);
        // One tab is made per adapter page, fifteen here; autoRefresh rebuilds them if the
        // adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
            // Called after the activity's own teardown; a thrown exception is printed and does not
            // propagate.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // If the ad has not loaded, because it is still pending or has failed, the screen finishes
        // immediately rather than waiting.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            try
            {
                finish();
            } catch (Exception ignore) {}
        }
    }
}
