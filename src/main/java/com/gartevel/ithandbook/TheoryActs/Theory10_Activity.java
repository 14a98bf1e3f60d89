/*
 * Shows the task 10 theory as two swipeable pages with tabs, and holds back exit behind an
 * interstitial ad. onCreate starts loading the ad and then builds the pager. A back press shows
 * the ad if it has loaded, and the ad's close callback finishes the activity; if the ad has not
 * loaded, back finishes at once. onDestroy passes the activity to MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory10_fragments.theory10_fr1;
import com.gartevel.ithandbook.theory10_fragments.theory10_fr2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory10_Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Assigned in onCreate, before any back press can reach onBackPressed, which reads it without
     * a null check.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory10_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Only onAdClosed is overridden, and show() is only called from onBackPressed, so
        // attaching the listener after loadAd misses no close.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                 try {
                    // After back was intercepted, this is the only place the activity ends;
                    // without it the user would land back on the pages.
                    Theory10_Activity.this.finish();
                }catch (Exception e){

                }
            }

        });


        // List order is page order: theory10_fr1 is page 0 and theory10_fr2 is page 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new theory10_fr1());
        fragments.add(new theory10_fr2());

        // установка заголовка; кнопка возврата не отображается
        getSupportActionBar().setTitle("Теория к заданию 10");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_10);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        // установка на viewpager трансформации (анимация слайда)
        viewPager.setPageTransformer(true, new ZoomAnimation());

        // соединение viewpager с адаптером для отображения страниц
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_10);
        tabLayout.setupWithViewPager(viewPager, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Runs after super.onDestroy; any exception is printed and ignored so destruction
            // still completes.
            MainActivity.trimCache(Theory10_Activity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is not passed to super. For example, a back press before loading completes skips
        // the ad and finishes straight away.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            try {
                Theory10_Activity.this.finish();
            }catch (Exception e){

            }

        }
    }
}
