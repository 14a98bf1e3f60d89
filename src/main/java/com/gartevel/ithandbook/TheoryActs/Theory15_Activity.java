/*
 * Presents the task 15 theory as six swipeable, tabbed pages and shows an interstitial ad before
 * the user leaves. The ad is requested early in onCreate, so it has the whole reading time to
 * load. Pressing back shows the ad if it is loaded and lets the ad's close callback finish the
 * activity; if it is not loaded, back finishes immediately. onDestroy calls MainActivity.trimCache
 * and logs any exception.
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
import com.gartevel.ithandbook.theory15_fragments.theory15_fr1;
import com.gartevel.ithandbook.theory15_fragments.theory15_fr2;
import com.gartevel.ithandbook.theory15_fragments.theory15_fr3;
import com.gartevel.ithandbook.theory15_fragments.theory15_fr4;
import com.gartevel.ithandbook.theory15_fragments.theory15_fr5;
import com.gartevel.ithandbook.theory15_fragments.theory15_fr6;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory15_Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Assigned in onCreate and read by onBackPressed, so it is set before any back press.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory15_viewpager);

        // Initialization comes before the interstitial is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Only onAdClosed is handled. It can only follow the show() call in onBackPressed, so
        // adding the listener after loadAd loses nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                 try {
                    // Ends the activity after the user closes the ad opened by back.
                    Theory15_Activity.this.finish();
                }catch (Exception e){

                }
            }

        });

        // Six pages, indexes 0 to 5, in this order; the tabs follow the same order.
        List<Fragment> demoFragments8 = new ArrayList<>();
        demoFragments8.add(new theory15_fr1());
        demoFragments8.add(new theory15_fr2());
        demoFragments8.add(new theory15_fr3());
        demoFragments8.add(new theory15_fr4());
        demoFragments8.add(new theory15_fr5());
        demoFragments8.add(new theory15_fr6());

        // установка заголовка; кнопка возврата не отображается
        getSupportActionBar().setTitle("Теория к заданию 15");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_15);
        // The list goes to the adapter here, before the transformer and adapter are applied to the
        // pager.
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), demoFragments8);
        // установка на viewpager трансформации (анимация слайда)
        viewPager.setPageTransformer(true, new ZoomAnimation());

        // соединение viewpager с адаптером для отображения страниц
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_15);
        // Must follow setAdapter so that tabs are created for the six pages.
        tabLayout.setupWithViewPager(viewPager, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions are printed rather than thrown, so destruction is not interrupted.
            MainActivity.trimCache(Theory15_Activity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // For example, a back press soon after opening, before the ad loads, finishes at once. A
        // later one with the ad loaded shows the ad and keeps the activity until it closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            try {
                Theory15_Activity.this.finish();
            }catch (Exception e){

            }
        }
    }
}
