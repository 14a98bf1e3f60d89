/*
 * Shows the task 14 theory as four pages in a ViewPager with matching tabs, and makes leaving go
 * through an interstitial ad when one is ready. onCreate sets up the ad SDK and requests the ad
 * before building the pages. On back, a loaded ad is shown and its close callback finishes the
 * activity, while an unloaded ad lets back finish at once. onDestroy passes the activity to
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
import com.gartevel.ithandbook.theory14_fragments.theory14_fr1;
import com.gartevel.ithandbook.theory14_fragments.theory14_fr2;
import com.gartevel.ithandbook.theory14_fragments.theory14_fr3;
import com.gartevel.ithandbook.theory14_fragments.theory14_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory14_Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Created in onCreate before the pager; onBackPressed reads it without a null check.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory14_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The single ad request; the ad is not requested again after it is shown.
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                 try {
                    // Completes the exit started by back once the user dismisses the ad.
                    Theory14_Activity.this.finish();
                }catch (Exception e){

                }
            }

        });

        // The order here is the swipe and tab order: theory14_fr1 first, theory14_fr4 last at
        // index 3.
        List<Fragment> demoFragments7 = new ArrayList<>();
        demoFragments7.add(new theory14_fr1());
        demoFragments7.add(new theory14_fr2());
        demoFragments7.add(new theory14_fr3());
        demoFragments7.add(new theory14_fr4());

        // установка заголовка; кнопка возврата не отображается
        getSupportActionBar().setTitle("Теория к заданию 14");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_14);
        // Fragments are passed with the support fragment manager that the adapter uses to host
        // them.
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), demoFragments7);
        // установка на viewpager трансформации (анимация слайда)
        viewPager.setPageTransformer(true, new ZoomAnimation());

        // соединение viewpager с адаптером для отображения страниц
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_14);
        // Runs after setAdapter so the four tabs come from the adapter; true keeps them refreshed
        // on data changes.
        tabLayout.setupWithViewPager(viewPager, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Failures are printed and ignored.
            MainActivity.trimCache(Theory14_Activity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: a loaded ad postpones finishing until onAdClosed,
        // and without one the activity finishes at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            try {
                Theory14_Activity.this.finish();
            }catch (Exception e){

            }
        }
    }
}
