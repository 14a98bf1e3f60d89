/*
 * Shows the theory for task 25 as eight swipeable fragment pages with a linked tab strip, and
 * places an interstitial ad between the reader and leaving the screen. onCreate starts loading the
 * ad and registers a listener that finishes the activity when the ad is closed, then builds the
 * page list, adapter and tabs. onBackPressed shows the ad once it has loaded, so its close
 * callback ends the screen; otherwise it calls finish directly. onDestroy passes the context to
 * MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory25_fragments.theory25_fr1;
import com.gartevel.ithandbook.theory25_fragments.theory25_fr2;
import com.gartevel.ithandbook.theory25_fragments.theory25_fr3;
import com.gartevel.ithandbook.theory25_fragments.theory25_fr4;
import com.gartevel.ithandbook.theory25_fragments.theory25_fr5;
import com.gartevel.ithandbook.theory25_fragments.theory25_fr6;
import com.gartevel.ithandbook.theory25_fragments.theory25_fr7;
import com.gartevel.ithandbook.theory25_fragments.theory25_fr8;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory25_Activity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Set in onCreate; onBackPressed reads it to choose between showing the ad and finishing.
     */
    public InterstitialAd interstitialAd;
    private TabLayout tabLayout;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory25_viewpager);
        // The Mobile Ads SDK is initialized with the app id before the interstitial is created and
        // its request is sent.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loading is asynchronous, so isLoaded stays false until the request completes.
        interstitialAd.loadAd(adRequest);


        // Closing a shown ad is what ends this screen, because onBackPressed never calls super and
        // calls finish itself only when no ad is ready.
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



        // List order is page order: fr1 becomes the first page and tab, and fr8 the eighth.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new theory25_fr1());
        fragments.add(new theory25_fr2());
        fragments.add(new theory25_fr3());
        fragments.add(new theory25_fr4());
        fragments.add(new theory25_fr5());
        fragments.add(new theory25_fr6());
        fragments.add(new theory25_fr7());
        fragments.add(new theory25_fr8());

        getSupportActionBar().setTitle("Теория к заданию 25");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        viewPager = findViewById(R.id.view_pager_25);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setPageTransformer(true, new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_25);
        // With autoRefresh set to true, the tabs are rebuilt whenever the adapter's data changes,
        // giving one tab per page.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
            // Runs after super.onDestroy; any exception from the trim is printed and swallowed, so
            // teardown still completes.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onBackPressed() {
        // If the request is still pending or has failed, isLoaded is false and the screen closes
        // at once.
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
