/*
 * Displays the five theory19 fragments as zoom-animated pager slides with a tab strip, under an
 * action bar titled for a range of tasks. The interstitial ad is loaded while the screen is being
 * created. A back press shows the ad if it is ready, and dismissing the ad finishes the activity;
 * otherwise the activity finishes straight away. Teardown ends with a call to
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
import com.gartevel.ithandbook.theory19_21_fragments.theory19_fr1;
import com.gartevel.ithandbook.theory19_21_fragments.theory19_fr2;
import com.gartevel.ithandbook.theory19_21_fragments.theory19_fr3;
import com.gartevel.ithandbook.theory19_21_fragments.theory19_fr4;
import com.gartevel.ithandbook.theory19_21_fragments.theory19_fr5;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory19_Activity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory19_viewpager);

        // Initialization comes before the InterstitialAd is constructed, so the SDK is set up when
        // loadAd is called.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        // Finishing on close completes the deferred exit that began in onBackPressed when the ad
        // was displayed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    finish();
                } catch (Exception e){}
            }
        });

        // Five slides produce pager positions 0 to 4 and the same number of tabs.
        List<Fragment> slides = new ArrayList<>();
        slides.add(new theory19_fr1());
        slides.add(new theory19_fr2());
        slides.add(new theory19_fr3());
        slides.add(new theory19_fr4());
        slides.add(new theory19_fr5());

        getSupportActionBar().setTitle("Теория к заданиям 19-21");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Views are looked up only after setContentView has inflated theory19_viewpager; if they
        // were looked up earlier, findViewById would return null.
        viewPager = findViewById(R.id.view_pager_19);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), slides);

        viewPager.setPageTransformer(true, new ZoomAnimation());

        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_19);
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
        // A request that is still loading or has failed counts as not loaded, so the user is never
        // kept waiting for the ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            try {
                finish();
            } catch (Exception e){}
        }
    }
}
