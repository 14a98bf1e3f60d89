/*
 * Shows the theory for task 4 as three fragment pages in a ViewPager linked to a TabLayout, and
 * inserts an interstitial ad before the screen closes. onCreate starts the ad load and registers a
 * listener that finishes on close, then builds the adapter and binds the tabs. onBackPressed shows
 * the ad if it has loaded and otherwise finishes directly. onDestroy passes the context to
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
import com.gartevel.ithandbook.theory4_fragments.theory4_fr1;
import com.gartevel.ithandbook.theory4_fragments.theory4_fr2;
import com.gartevel.ithandbook.theory4_fragments.theory4_fr3;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory4_Activity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Public field created in onCreate and checked on every back press.
     */
    public InterstitialAd interstitialAd;
    private TabLayout tabLayout;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory4_viewpager);
        // The SDK is initialized with the app id before the ad object is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The load completes asynchronously; until then isLoaded is false.
        interstitialAd.loadAd(adRequest);


        // The close callback is what ends the screen after an ad, because onBackPressed never
        // calls super.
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



        // Three pages in order: fr1, fr2 and fr3 map to tabs one to three.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new theory4_fr1());
        fragments.add(new theory4_fr2());
        fragments.add(new theory4_fr3());

        getSupportActionBar().setTitle("Теория к заданию 4");
        // No up arrow, so the screen is left through the back handling below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        viewPager = findViewById(R.id.view_pager_4);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setPageTransformer(true, new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_4);
        // Tabs are created from the three adapter pages; true rebuilds them if the adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
            // Runs after super.onDestroy; a thrown exception is printed and swallowed.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Without a loaded ad, because the request is still pending or has failed, the activity
        // finishes at once.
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
