/*
 * Displays the task 8 theory as seven swipeable fragment pages tied to a tab strip, and routes the
 * exit through an interstitial ad. onCreate initializes the ad SDK and starts a load. It also
 * registers a close listener that finishes the activity, then builds the pager and tabs.
 * onBackPressed shows the ad if it has loaded, or finishes right away. onDestroy then asks
 * MainActivity to trim the cache, printing any error.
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
import com.gartevel.ithandbook.theory8_fragments.theory8_fr1;
import com.gartevel.ithandbook.theory8_fragments.theory8_fr2;
import com.gartevel.ithandbook.theory8_fragments.theory8_fr3;
import com.gartevel.ithandbook.theory8_fragments.theory8_fr4;
import com.gartevel.ithandbook.theory8_fragments.theory8_fr5;
import com.gartevel.ithandbook.theory8_fragments.theory8_fr6;
import com.gartevel.ithandbook.theory8_fragments.theory8_fr7;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory8_Activity extends AppCompatActivity {
     private ViewPager viewPager;
     private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory8_viewpager);
        // Initializes the Mobile Ads SDK with the app ID each time this screen is created, before
        // the ad object exists.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

         interstitialAd = new InterstitialAd(this);
         interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

         AdRequest adRequest = new AdRequest.Builder().build();
         // Asynchronous load: isLoaded() in onBackPressed reports whether it has finished, which
         // decides whether an ad is shown at all.
         interstitialAd.loadAd(adRequest);

        // Dismissing the ad triggers finish(), so a back press that shows the ad still ends the
        // screen, just after the ad. Exceptions from finish() are ignored.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                try {
                    finish();
                }catch (Exception e){

                }
            }
        });

            // Seven fragments, more than the other theory screens, so the pager and the tabs built
            // from it get seven pages.
            List<Fragment> fragments = new ArrayList<>();

            fragments.add(new theory8_fr1());
            fragments.add(new theory8_fr2());
            fragments.add(new theory8_fr3());
            fragments.add(new theory8_fr4());
            fragments.add(new theory8_fr5());
            fragments.add(new theory8_fr6());
            fragments.add(new theory8_fr7());

        // The title carries the task number; Up is turned off, leaving back as the exit.
        getSupportActionBar().setTitle("Теория к заданию 8");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            this.viewPager = this.findViewById(R.id.view_pager_8);
         this.pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
          // true reverses the drawing order of pages; ZoomAnimation transforms each page during a
          // swipe.
          viewPager.setPageTransformer(true,new ZoomAnimation());
         viewPager.setAdapter(pagerAdapter);

          tabLayout= findViewById(R.id.tab_layout_8);
           // The tabs come from the adapter already set on viewPager; true makes them follow later
           // adapter changes.
           tabLayout.setupWithViewPager(viewPager, true);

     }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cache trimming may throw; the exception is printed so onDestroy finishes normally.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a loaded ad, the else branch finishes directly. super.onBackPressed() is not
        // used in either branch.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();

        }else{
            try {
                finish();
            }catch (Exception e){

            }
        }
    }
}
