/*
 * Presents seven theory24 fragments in a zooming ViewPager linked to a TabLayout, with an
 * interstitial ad standing between the back press and the exit. The ad is loaded during onCreate,
 * and its listener finishes the activity when the ad closes. onBackPressed shows the ad if it has
 * loaded, and otherwise finishes directly. Destruction ends with a call to MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory24_fragments.theory24_fr1;
import com.gartevel.ithandbook.theory24_fragments.theory24_fr2;
import com.gartevel.ithandbook.theory24_fragments.theory24_fr3;
import com.gartevel.ithandbook.theory24_fragments.theory24_fr4;
import com.gartevel.ithandbook.theory24_fragments.theory24_fr5;
import com.gartevel.ithandbook.theory24_fragments.theory24_fr6;
import com.gartevel.ithandbook.theory24_fragments.theory24_fr7;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory24_Activity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory24_viewpager);

        // The ad SDK is initialized first, so the interstitial created next can load its request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        // Closing the ad finishes the activity, so a back press that showed the ad still leaves
        // the screen afterwards.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    finish();
                } catch (Exception e){}
            }
        });

        // Seven slides fill pager positions 0 to 6, and each gets a tab.
        List<Fragment> slides = new ArrayList<>();
        slides.add(new theory24_fr1());
        slides.add(new theory24_fr2());
        slides.add(new theory24_fr3());
        slides.add(new theory24_fr4());
        slides.add(new theory24_fr5());
        slides.add(new theory24_fr6());
        slides.add(new theory24_fr7());

        getSupportActionBar().setTitle("Теория к заданию 24");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_24);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), slides);

        viewPager.setPageTransformer(true, new ZoomAnimation());

        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_24);
        // This must follow setAdapter so that seven tabs are created from the adapter; true
        // refreshes the tabs when the adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Errors from trimCache are printed and swallowed, so they never interrupt
            // destruction.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; back either shows the loaded ad or finishes at
        // once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            try {
                finish();
            } catch (Exception e){}
        }
    }
}
