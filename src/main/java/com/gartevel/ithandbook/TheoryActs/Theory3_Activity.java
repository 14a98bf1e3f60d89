/*
 * Shows the theory for task 3 as two swipeable fragment pages with tabs, and shows an interstitial
 * ad before leaving when one has loaded. onCreate requests the ad, sets a listener that finishes
 * on close, then builds the pager and tabs. A back press shows the ad or, if none is ready,
 * finishes at once. onDestroy calls MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory3_fragments.theory3_fr1;
import com.gartevel.ithandbook.theory3_fragments.theory3_fr2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory3_Activity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Set in onCreate; onBackPressed checks whether it has loaded.
     */
    public InterstitialAd interstitialAd;
    private TabLayout tabLayout;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory3_viewpager);
        // The SDK must be initialized with the app id before the interstitial is created.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Asynchronous load; a back press before it finishes skips the ad.
        interstitialAd.loadAd(adRequest);


        // Closing the ad finishes the screen; without this, the screen would stay open after the
        // ad, since onBackPressed skips super.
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
        // Just two pages: fr1 first and fr2 second, each with its own tab.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new theory3_fr1());
        fragments.add(new theory3_fr2());

        getSupportActionBar().setTitle("Теория к заданию 3");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        viewPager = findViewById(R.id.view_pager_3);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        // True reverses the pages' drawing order while ZoomAnimation animates swipes between them.
        viewPager.setPageTransformer(true, new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_3);
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
            // Any exception from the trim is printed and ignored once the activity itself is
            // destroyed.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A pending or failed request leaves isLoaded false, so finish runs without an ad.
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
