/*
 * Shows four theory1 fragments as a swipeable, tab-linked ViewPager with a zoom transition, and
 * gates the back press behind an interstitial ad. onCreate loads the ad and attaches a listener
 * that finishes the activity when the ad is closed. onBackPressed either shows that ad or finishes
 * directly. onDestroy calls MainActivity.trimCache with this activity, printing any exception it
 * throws.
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
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr2;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr3;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory1_Activity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory1_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad request is built with default options and loaded once, right after the ad unit is
        // set.
        interstitialAd.loadAd(adRequest);
        // Closing the ad ends the activity, which completes a back press that chose to show the ad
        // rather than finish.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    finish();
                } catch (Exception e){}
            }
        });

        // Four fragments map to pager positions 0 to 3, and each gets a tab.
        List<Fragment> slides = new ArrayList<>();
        slides.add(new theory1_fr1());
        slides.add(new theory1_fr2());
        slides.add(new theory1_fr3());
        slides.add(new theory1_fr4());

        getSupportActionBar().setTitle("Теория к заданию 1");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_1);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), slides);

        viewPager.setPageTransformer(true, new ZoomAnimation());

        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_1);
        // Setup happens after the adapter is attached so that tabs are created for its four pages;
        // true keeps them in sync if the adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    public void onBackPressed() {
        // The activity never calls super.onBackPressed, so back leaves the screen only through
        // finish, either here or in onAdClosed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            try {
                finish();
            } catch (Exception e){}
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
