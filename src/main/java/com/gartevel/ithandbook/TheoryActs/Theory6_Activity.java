/*
 * Shows the task 6 theory as four fragment pages in a ViewPager linked to a TabLayout, with an
 * interstitial ad on exit. onCreate sets up the ad object and its close listener, then the pages
 * and tabs. Pressing back either shows the ad, if its load has completed, or finishes at once.
 * Closing the ad finishes through the listener. onDestroy trims the cache through MainActivity.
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
import com.gartevel.ithandbook.theory6_fragments.theory6_fr1;
import com.gartevel.ithandbook.theory6_fragments.theory6_fr2;
import com.gartevel.ithandbook.theory6_fragments.theory6_fr3;
import com.gartevel.ithandbook.theory6_fragments.theory6_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory6_Activity extends AppCompatActivity {
     private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
     private TabLayout tabLayout;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory6_viewpager);

        // The SDK is initialized with the app ID before the InterstitialAd below is created and
        // asked to load.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

       interstitialAd = new InterstitialAd(this);
       interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

       AdRequest adRequest = new AdRequest.Builder().build();
        // The load finishes later. Until it does, onBackPressed takes the plain finish branch.
        interstitialAd.loadAd(adRequest);

       interstitialAd.setAdListener(new AdListener() {
           @Override
           public void onAdClosed() {
               // Code to be executed when the interstitial ad is closed.
               try {
                   // Runs after the user dismisses an ad shown from onBackPressed, so the screen
                   // closes as it would have without the ad.
                   finish();
               }catch (Exception e){

               }
           }
       });

         List<Fragment> fragments = new ArrayList<>();

         fragments.add(new theory6_fr1());
         fragments.add(new theory6_fr2());
         fragments.add(new theory6_fr3());
        fragments.add(new theory6_fr4());

        // The action bar title names the task number, and the Up arrow is hidden, so back is the
        // way out through onBackPressed.
        getSupportActionBar().setTitle("Теория к заданию 6");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

         this.viewPager = this.findViewById(R.id.view_pager_6);
        this.pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
         // true reverses the page drawing order; ZoomAnimation supplies the per-page transform.
         viewPager.setPageTransformer(true,new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);

         tabLayout= findViewById(R.id.tab_layout_6);
        // The TabLayout takes its tabs from the pager's adapter and, with true, refreshes them if
        // that adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            MainActivity.trimCache(this);
        } catch (Exception e) {
            // Errors from MainActivity.trimCache are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // interstitialAd is always assigned in onCreate, so it is set by the time back can be
        // pressed.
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
