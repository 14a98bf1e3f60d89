/*
 * Presents the task 12 theory as five swipeable pages linked to a tab strip, with an interstitial
 * ad placed in front of exit. onCreate initializes the ad SDK, requests the ad and sets up the
 * pager, its zoom transformer and the tabs. When back is pressed and the ad is ready, it is shown
 * and the activity ends from the ad's close callback. Otherwise back ends the activity directly.
 * onDestroy calls MainActivity.trimCache and prints any exception it throws.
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
import com.gartevel.ithandbook.theory12_fragments.theory12_fr1;
import com.gartevel.ithandbook.theory12_fragments.theory12_fr2;
import com.gartevel.ithandbook.theory12_fragments.theory12_fr3;
import com.gartevel.ithandbook.theory12_fragments.theory12_fr4;
import com.gartevel.ithandbook.theory12_fragments.theory12_fr5;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory12_Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Created and loaded in onCreate; onBackPressed checks isLoaded on it.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory12_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent here, so the ad may be ready by the time the user presses back.
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                 try {
                    // Second half of the back flow: the ad opened in onBackPressed was dismissed,
                    // so the activity finishes.
                    Theory12_Activity.this.finish();
                }catch (Exception e){

                }
            }

        });

        // Five pages; theory12_fr1 is page 0 and theory12_fr5 is page 4.
        List<Fragment> demoFragments5 = new ArrayList<>();
        demoFragments5.add(new theory12_fr1());
        demoFragments5.add(new theory12_fr2());
        demoFragments5.add(new theory12_fr3());
        demoFragments5.add(new theory12_fr4());
        demoFragments5.add(new theory12_fr5());
        // установка заголовка; кнопка возврата не отображается
        getSupportActionBar().setTitle("Теория к заданию 12");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_12);
        // The adapter is built before the transformer and setAdapter calls that follow.
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), demoFragments5);
        // установка на viewpager трансформации (анимация слайда)
        viewPager.setPageTransformer(true, new ZoomAnimation());

        // соединение viewpager с адаптером для отображения страниц
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_12);
        // Called after setAdapter, so the tabs are created from the adapter's five pages.
        tabLayout.setupWithViewPager(viewPager, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Called after super.onDestroy; a failure is only logged.
            MainActivity.trimCache(Theory12_Activity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. For example, if the ad is still loading, back
        // finishes immediately and no ad is shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            try {
                Theory12_Activity.this.finish();
            }catch (Exception e){

            }
        }
    }
}
