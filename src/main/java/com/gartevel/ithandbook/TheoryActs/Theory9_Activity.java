/*
 * Shows the task 9 theory as three fragment pages in a tabbed ViewPager, with an interstitial ad
 * gating the exit. The ad is created and starts loading in onCreate, and its close listener
 * finishes the activity. On back, onBackPressed shows that ad if the load has completed, or
 * otherwise finishes immediately. When the activity is destroyed, MainActivity trims the cache.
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
import com.gartevel.ithandbook.theory9_fragments.theory9_fr1;
import com.gartevel.ithandbook.theory9_fragments.theory9_fr2;
import com.gartevel.ithandbook.theory9_fragments.theory9_fr3;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory9_Activity extends AppCompatActivity {
     private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
     private TabLayout tabLayout;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory9_viewpager);
        // SDK initialization with the app ID comes before creating and loading the interstitial.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load completes in the background; before that, a back press finishes without showing
        // anything.
        interstitialAd.loadAd(adRequest);

        // After a shown ad is closed, the activity finishes here; a thrown exception is silently
        // caught.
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

             // Only three fragments here, so the pager and its tabs have three pages.
             List<Fragment> fragments = new ArrayList<>();
              fragments.add(new theory9_fr1());
                fragments.add(new theory9_fr2());
         fragments.add(new theory9_fr3());

        getSupportActionBar().setTitle("Теория к заданию 9");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                this.viewPager = this.findViewById(R.id.view_pager_9);
       this.pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
                // true reverses the page drawing order; ZoomAnimation provides the swipe
                // transform.
                viewPager.setPageTransformer(true,new ZoomAnimation());
         viewPager.setAdapter(pagerAdapter);

         tabLayout= findViewById(R.id.tab_layout_9);
       // The tabs are built from the adapter set just above; true keeps them updated on adapter
       // changes.
       tabLayout.setupWithViewPager(viewPager,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from the trim is printed and does not escape onDestroy.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back behavior is replaced: either the ad is shown and its close handler
        // finishes, or finish() is called here.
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
