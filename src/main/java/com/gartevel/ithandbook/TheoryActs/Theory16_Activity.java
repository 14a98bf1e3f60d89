/*
 * Shows the task 16 theory as four swipeable pages tied to a tab bar, and places an interstitial
 * ad in the way of leaving. onCreate initializes the ad SDK, starts loading the ad and then wires
 * the fragments, adapter, zoom transformer and tabs. onBackPressed shows the ad when it is loaded
 * and relies on onAdClosed to finish, otherwise it finishes directly. onDestroy hands the activity
 * to MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory16_fragments.theory16_fr1;
import com.gartevel.ithandbook.theory16_fragments.theory16_fr2;
import com.gartevel.ithandbook.theory16_fragments.theory16_fr3;
import com.gartevel.ithandbook.theory16_fragments.theory16_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory16_Activity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Set in onCreate; onBackPressed reads it on every back press.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory16_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Loaded once per activity instance; nothing reloads it after it is shown.
        interstitialAd.loadAd(adRequest);

        // Only the close event is handled, and it follows show() in onBackPressed, so the activity
        // always finishes after the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                 try {
                    Theory16_Activity.this.finish();
                }catch (Exception e){

                }
            }

        });

        // Four pages in this order, theory16_fr1 at index 0 through theory16_fr4 at index 3.
        List<Fragment> demoFragments9 = new ArrayList<>();
        demoFragments9.add(new theory16_fr1());
        demoFragments9.add(new theory16_fr2());
        demoFragments9.add(new theory16_fr3());
        demoFragments9.add(new theory16_fr4());

        // установка заголовка; кнопка возврата не отображается
        getSupportActionBar().setTitle("Теория к заданию 16");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_16);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), demoFragments9);
        // установка на viewpager трансформации (анимация слайда)
        viewPager.setPageTransformer(true, new ZoomAnimation());

        // соединение viewpager с адаптером для отображения страниц
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_16);
        // Comes after setAdapter so the tabs mirror the four pages; true refreshes them on adapter
        // changes.
        tabLayout.setupWithViewPager(viewPager, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Failures are caught and printed so the activity still completes destruction.
            MainActivity.trimCache(Theory16_Activity.this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a loaded ad, back finishes now. With one, back only shows the ad and the
        // activity waits for onAdClosed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            try {
                Theory16_Activity.this.finish();
            }catch (Exception e){

            }

        }
    }
}
