/*
 * Presents the theory for task 26 as nine fragment pages in a ViewPager with a TabLayout bound to
 * it, and routes leaving the screen through an interstitial ad. onCreate sends the ad request and
 * attaches a listener whose onAdClosed calls finish, then fills the adapter with the pages in
 * order and binds the tabs. A back press shows the ad if it has loaded and otherwise finishes
 * immediately. On destruction the context is passed to MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory26_fragments.theory26_fr1;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr2;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr3;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr4;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr5;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr6;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr7;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr8;
import com.gartevel.ithandbook.theory26_fragments.theory26_fr9;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory26_Activity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Public field created in onCreate and consulted on each back press.
     */
    public InterstitialAd interstitialAd;
    private TabLayout tabLayout;

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory26_viewpager);
        // The SDK must be initialized with the app id before the interstitial below is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request completes in the background; a back press that arrives before it completes
        // finds no loaded ad.
        interstitialAd.loadAd(adRequest);


        // When the ad is dismissed, the activity finishes. Without this listener, showing the ad
        // would leave the screen open, since onBackPressed skips super.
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



        // Nine pages in this order: fr1 is page one and fr9 is page nine, with one tab each.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new theory26_fr1());
        fragments.add(new theory26_fr2());
        fragments.add(new theory26_fr3());
        fragments.add(new theory26_fr4());
        fragments.add(new theory26_fr5());
        fragments.add(new theory26_fr6());
        fragments.add(new theory26_fr7());
        fragments.add(new theory26_fr8());
        fragments.add(new theory26_fr9());

        getSupportActionBar().setTitle("Теория к заданию 26");
        // No up arrow is shown, so the back press handled below is the exit path.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        viewPager = findViewById(R.id.view_pager_26);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        // Passing true makes the pager draw its pages in reverse order while ZoomAnimation
        // transforms them during swipes.
        viewPager.setPageTransformer(true, new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab_layout_26);
        // Bound after setAdapter so the tabs are populated from the nine pages right away;
        // autoRefresh keeps them in sync with later adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try
        {
            // Any exception thrown by the trim is only printed, so destruction is never
            // interrupted by it.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // A pending or failed load leaves isLoaded false, and finish runs directly instead of
        // waiting for an ad.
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
