/*
 * Presents the theory for task 2 as six swipeable fragment pages with a tab strip, gating the exit
 * behind an interstitial ad. onCreate requests the ad and sets a close listener that finishes the
 * activity, then creates the pages, adapter, zoom transformer and tabs. A back press shows the ad
 * when it is ready and otherwise finishes at once. onDestroy passes the context to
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
import com.gartevel.ithandbook.theory2_fragments.theory2_fr1;
import com.gartevel.ithandbook.theory2_fragments.theory2_fr2;
import com.gartevel.ithandbook.theory2_fragments.theory2_fr3;
import com.gartevel.ithandbook.theory2_fragments.theory2_fr4;
import com.gartevel.ithandbook.theory2_fragments.theory2_fr5;
import com.gartevel.ithandbook.theory2_fragments.theory2_fr6;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory2_Activity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Created in onCreate and read by onBackPressed to decide whether an ad stands before the
     * exit.
     */
    public InterstitialAd interstitialAd;
    private TabLayout tabLayout;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory2_viewpager);
        // The SDK is initialized with the app id before the interstitial is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request runs in the background; isLoaded reports false until it succeeds.
        interstitialAd.loadAd(adRequest);


        // After the ad is dismissed the screen finishes, because onBackPressed never passes the
        // press to super.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    finish();
                } catch (Exception ignore) {

                }
            }
        });

        // Six pages, in the order added: fr1 is the first page and tab, and fr6 the last.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new theory2_fr1());
        fragments.add(new theory2_fr2());
        fragments.add(new theory2_fr3());
        fragments.add(new theory2_fr4());
        fragments.add(new theory2_fr5());
        fragments.add(new theory2_fr6());


        getSupportActionBar().setTitle("Теория к заданию 2");
        // The up arrow is hidden, so leaving goes through the back handling below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        viewPager = findViewById(R.id.view_pager_2);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setPageTransformer(true, new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_2);
        // Called after the adapter is set so the six tabs appear immediately; true keeps them
        // refreshed on adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
            // Exceptions from the trim are printed and dropped after super.onDestroy has run.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // With no loaded ad, whether pending or failed, the activity finishes directly.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            try
            {
                finish();
            } catch (Exception ignore) {}
        }
    }
}
