/*
 * Shows six theory23 fragments as swipeable pages with a tab strip and a zoom transition, and
 * delays leaving until an interstitial ad has been dismissed, when one is ready. onCreate loads
 * the ad, registers a close listener that finishes the activity, and then wires the pager.
 * onBackPressed shows the ad or finishes directly. onDestroy hands the activity to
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
import com.gartevel.ithandbook.theory23_fragments.theory23_fr1;
import com.gartevel.ithandbook.theory23_fragments.theory23_fr2;
import com.gartevel.ithandbook.theory23_fragments.theory23_fr3;
import com.gartevel.ithandbook.theory23_fragments.theory23_fr4;
import com.gartevel.ithandbook.theory23_fragments.theory23_fr5;
import com.gartevel.ithandbook.theory23_fragments.theory23_fr6;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory23_Activity extends AppCompatActivity {
    /**
     * This ad is created once in onCreate and shared by the close listener and onBackPressed,
     * which checks whether it has loaded.
     */
    public InterstitialAd interstitialAd;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory23_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);

        // When the user dismisses the ad, this listener performs the finish that onBackPressed
        // skipped.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    finish();
                } catch (Exception e){}
            }
        });

        // Six fragments give pager positions 0 to 5, with one tab per page.
        List<Fragment> slides = new ArrayList<>();
        slides.add(new theory23_fr1());
        slides.add(new theory23_fr2());
        slides.add(new theory23_fr3());
        slides.add(new theory23_fr4());
        slides.add(new theory23_fr5());
        slides.add(new theory23_fr6());

        // getSupportActionBar returns null if the activity's theme has no action bar, so these
        // calls rely on the theme providing one.
        getSupportActionBar().setTitle("Теория к заданию 23");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_23);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), slides);

        viewPager.setPageTransformer(true, new ZoomAnimation());

        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_23);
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
        // If loading is still in progress or has failed, isLoaded is false and the activity
        // finishes without showing an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            try {
                finish();
            } catch (Exception e){}
        }
    }
}
