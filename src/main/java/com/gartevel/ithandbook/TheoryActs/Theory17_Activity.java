/*
 * Presents the three theory17 fragments as swipeable pages tied to a tab strip, and routes the
 * back press through an interstitial ad. onCreate starts loading the ad and then builds the pages.
 * On a back press, a loaded ad is shown and its close callback finishes the activity; if the ad is
 * not loaded, the activity finishes at once. onDestroy passes the activity to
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
import com.gartevel.ithandbook.theory17_fragments.theory17_fr1;
import com.gartevel.ithandbook.theory17_fragments.theory17_fr2;
import com.gartevel.ithandbook.theory17_fragments.theory17_fr3;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory17_Activity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory17_viewpager);

        // The ad SDK is initialized before the interstitial is built and its request is loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        // This callback is the only thing that ends the activity once an ad has been shown,
        // because onBackPressed just displays the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    finish();
                } catch (Exception e){}
            }
        });

        List<Fragment> slides = new ArrayList<>();
        slides.add(new theory17_fr1());
        slides.add(new theory17_fr2());
        slides.add(new theory17_fr3());

        getSupportActionBar().setTitle("Теория к заданию 17");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_17);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), slides);

        // Passing true reverses the pager's child drawing order, while ZoomAnimation transforms
        // each page as it scrolls.
        viewPager.setPageTransformer(true, new ZoomAnimation());

        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_17);
        // This runs after setAdapter so that the three tabs are built from the adapter's pages,
        // and true refreshes them if the adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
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

    @Override
    public void onBackPressed() {
        // isLoaded is false while the request is still pending or after it has failed, so back
        // finishes immediately in that case; super.onBackPressed is never called.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            try {
                finish();
            } catch (Exception e){}
        }
    }
}
