/*
 * Shows the task 11 theory as three tabbed, swipeable pages and ties leaving to an interstitial
 * ad. The ad is requested in onCreate before the pager is built. onBackPressed either shows the
 * loaded ad, leaving the closing of the activity to the ad's onAdClosed callback, or finishes
 * directly when no ad is ready. On destroy the activity is handed to MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory11_fragments.theory11_fr1;
import com.gartevel.ithandbook.theory11_fragments.theory11_fr2;
import com.gartevel.ithandbook.theory11_fragments.theory11_fr3;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory11_Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Set once in onCreate and never reloaded; onBackPressed depends on it being non-null.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory11_viewpager);

        // The SDK is initialized on every creation of this activity, before the interstitial is
        // created and its request sent.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The listener only reacts to the ad being closed, which can only happen after show() in
        // onBackPressed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                 try {
                    // Ends the activity once the ad shown on back is dismissed; exceptions from
                    // finish are swallowed.
                    Theory11_Activity.this.finish();
                }catch (Exception e){

                }
            }

        });

        // Three pages, indexes 0 to 2, in the order added; the adapter receives this list.
        List<Fragment> demoFragments4 = new ArrayList<>();
        demoFragments4.add(new theory11_fr1());
        demoFragments4.add(new theory11_fr2());
        demoFragments4.add(new theory11_fr3());

        // установка заголовка; кнопка возврата не отображается
        getSupportActionBar().setTitle("Теория к заданию 11");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_11);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), demoFragments4);
        // установка на viewpager трансформации (анимация слайда)
        viewPager.setPageTransformer(true, new ZoomAnimation());

        // соединение viewpager с адаптером для отображения страниц
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_11);
        // With true the tabs are rebuilt if the adapter's data set changes; tab count follows the
        // three pages.
        tabLayout.setupWithViewPager(viewPager, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions here are printed and do not stop destruction.
            MainActivity.trimCache(Theory11_Activity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // An unloaded ad means an immediate finish. A loaded one is shown and the activity stays
        // until the ad closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            try {
                Theory11_Activity.this.finish();
            }catch (Exception e){

            }
        }
    }
}
