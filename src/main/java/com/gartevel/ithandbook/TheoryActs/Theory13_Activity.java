/*
 * Displays the task 13 theory as four tabbed pages the user swipes through, and shows an
 * interstitial ad when the user tries to leave. The ad is initialized and requested at the start
 * of onCreate, then the fragment list, pager, transformer and tabs are set up. onBackPressed shows
 * the ad if loaded and leaves finishing to onAdClosed; otherwise it finishes directly. onDestroy
 * delegates to MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory13_fragments.theory13_fr1;
import com.gartevel.ithandbook.theory13_fragments.theory13_fr2;
import com.gartevel.ithandbook.theory13_fragments.theory13_fr3;
import com.gartevel.ithandbook.theory13_fragments.theory13_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory13_Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Assigned in onCreate; every back press reads it.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory13_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts here and is not repeated, so at most this one ad is available to show.
        interstitialAd.loadAd(adRequest);

        // Set after loadAd; only the close event is handled, and that cannot occur before show()
        // in onBackPressed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                 try {
                    // Finishes after the ad closes, completing the back press that opened the ad.
                    Theory13_Activity.this.finish();
                }catch (Exception e){

                }
            }

        });

        // Four pages in this order, indexes 0 to 3.
        List<Fragment> demoFragments6 = new ArrayList<>();
        demoFragments6.add(new theory13_fr1());
        demoFragments6.add(new theory13_fr2());
        demoFragments6.add(new theory13_fr3());
        demoFragments6.add(new theory13_fr4());

        // установка заголовка; кнопка возврата не отображается
        getSupportActionBar().setTitle("Теория к заданию 13");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_13);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), demoFragments6);
        // установка на viewpager трансформации (анимация слайда)
        viewPager.setPageTransformer(true, new ZoomAnimation());

        // соединение viewpager с адаптером для отображения страниц
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_13);
        // Passing true refreshes the tabs when the adapter reports a change.
        tabLayout.setupWithViewPager(viewPager, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception is caught and printed so the activity still finishes destroying.
            MainActivity.trimCache(Theory13_Activity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // If the ad is loaded, the press only shows it and the activity remains. If not, the
        // activity finishes now.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            try {
                Theory13_Activity.this.finish();
            }catch (Exception e){

            }
        }
    }
}
