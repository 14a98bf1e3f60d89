/*
 * Builds a zoom-animated ViewPager of four theory22 fragments linked to a TabLayout, with an
 * interstitial ad placed in front of the exit. The ad starts loading in onCreate. A back press
 * shows the ad when it is ready, and the ad's close listener then calls finish; an ad that is not
 * ready means an immediate finish. onDestroy ends by passing the activity to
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
import com.gartevel.ithandbook.theory22_fragments.theory22_fr1;
import com.gartevel.ithandbook.theory22_fragments.theory22_fr2;
import com.gartevel.ithandbook.theory22_fragments.theory22_fr3;
import com.gartevel.ithandbook.theory22_fragments.theory22_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory22_Activity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory22_viewpager);

        // The SDK must be initialized before the interstitial below is created and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    finish();
                } catch (Exception e){}
            }
        });

        // There are four slides, at indices 0 to 3, added in numbered order.
        List<Fragment> slides = new ArrayList<>();
        slides.add(new theory22_fr1());
        slides.add(new theory22_fr2());
        slides.add(new theory22_fr3());
        slides.add(new theory22_fr4());

        getSupportActionBar().setTitle("Теория к заданию 22");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_22);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), slides);

        // true draws the pager's children in reverse order, and ZoomAnimation scales pages while
        // they are swiped.
        viewPager.setPageTransformer(true, new ZoomAnimation());

        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_22);
        // Linked after setAdapter so that the tabs mirror the adapter's four pages; true rebuilds
        // them on adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // super.onDestroy runs first; an exception thrown by trimCache is printed and not
            // rethrown.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            try {
                finish();
            } catch (Exception e){}
        }
    }
}
