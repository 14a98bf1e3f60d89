/*
 * Shows the task 5 theory as four swipeable fragment pages with a tab strip, and places an
 * interstitial ad before the screen closes. onCreate starts the ad load and builds the pager.
 * onBackPressed later reads the same interstitialAd field: it shows the ad if loading has
 * finished, and otherwise finishes. The listener from onCreate finishes the activity after a shown
 * ad is closed.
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
import com.gartevel.ithandbook.theory5_fragments.theory5_fr1;
import com.gartevel.ithandbook.theory5_fragments.theory5_fr2;
import com.gartevel.ithandbook.theory5_fragments.theory5_fr3;
import com.gartevel.ithandbook.theory5_fragments.theory5_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory5_Activity extends AppCompatActivity {
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory5_viewpager);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

          interstitialAd = new InterstitialAd(this);
          interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

          AdRequest adRequest = new AdRequest.Builder().build();
          // Loading is asynchronous, so isLoaded() in onBackPressed stays false until this request
          // completes; a back press before that finishes the activity without an ad.
          interstitialAd.loadAd(adRequest);

          // Closing a shown ad leads here, and this is the only way the ad branch of onBackPressed
          // ends the screen. Any exception from finish() is swallowed.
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

        // New fragment instances are made on every onCreate and passed, with the support fragment
        // manager, to SlidePagerAdapter below.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(new theory5_fr1());
        fragments.add(new theory5_fr2());
        fragments.add(new theory5_fr3());
        fragments.add(new theory5_fr4());

      getSupportActionBar().setTitle("Теория к заданию 5");
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        this.viewPager = this.findViewById(R.id.view_pager_5);
        this.pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
        // Passing true reverses the order in which pages are drawn, while ZoomAnimation transforms
        // them during swipes.
        viewPager.setPageTransformer(true,new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_5);
        // Tabs are built from the adapter attached just above; true keeps them refreshed if the
        // adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from trimming the cache is printed and ignored, so destruction still
            // completes.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
       // super.onBackPressed() is never called, so back always goes through this choice between
       // showing the ad and finishing.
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
