/*
 * Shows five theory18 fragments in a ViewPager with zooming page transitions and a linked
 * TabLayout, and makes leaving the screen pass through an interstitial ad. The ad is created and
 * loaded in onCreate, read in onBackPressed and, once closed, finishes the activity through its
 * listener. If the ad never loaded, the back press simply finishes the activity. On destruction,
 * the activity is handed to MainActivity.trimCache.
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
import com.gartevel.ithandbook.theory18_fragments.theory18_fr1;
import com.gartevel.ithandbook.theory18_fragments.theory18_fr2;
import com.gartevel.ithandbook.theory18_fragments.theory18_fr3;
import com.gartevel.ithandbook.theory18_fragments.theory18_fr4;
import com.gartevel.ithandbook.theory18_fragments.theory18_fr5;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory18_Activity extends AppCompatActivity {
    /**
     * This field is public and is assigned only in onCreate, so onBackPressed and the close
     * listener both work on this one instance, which is loaded once per activity.
     */
    public InterstitialAd interstitialAd;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory18_viewpager);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        // Only one request is made per activity instance, and nothing reloads after the ad is
        // shown, since closing the ad ends the activity.
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    finish();
                } catch (Exception e){}
            }
        });

        // Five fragments give five pages and five tabs, at positions 0 to 4, added in numbered
        // order.
        List<Fragment> slides = new ArrayList<>();
        slides.add(new theory18_fr1());
        slides.add(new theory18_fr2());
        slides.add(new theory18_fr3());
        slides.add(new theory18_fr4());
        slides.add(new theory18_fr5());

        getSupportActionBar().setTitle("Теория к заданию 18");
        // With no up arrow in the action bar, the system back button, through onBackPressed, is
        // the way off this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        viewPager = findViewById(R.id.view_pager_18);
        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), slides);

        viewPager.setPageTransformer(true, new ZoomAnimation());

        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_18);
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from trimCache is printed and swallowed so that destruction still
            // completes.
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
