/*
 * Presents the task 7 theory as four swipeable fragments with tabs, ending the screen through an
 * interstitial ad when one is ready. Ad setup in onCreate shares the interstitialAd field with
 * onBackPressed. That method calls show() when the load has completed, and the close listener then
 * calls finish(). With no loaded ad it finishes directly. On destroy, MainActivity's cache trim
 * runs with its errors printed.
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
import com.gartevel.ithandbook.theory7_fragments.theory7_fr1;
import com.gartevel.ithandbook.theory7_fragments.theory7_fr2;
import com.gartevel.ithandbook.theory7_fragments.theory7_fr3;
import com.gartevel.ithandbook.theory7_fragments.theory7_fr4;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Theory7_Activity extends AppCompatActivity {
     private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theory7_viewpager);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
          // The request runs in the background. If it never completes or fails, isLoaded() stays
          // false, and back simply finishes.
          interstitialAd.loadAd(adRequest);

         // The listener only takes effect once show() has displayed the ad; dismissing it finishes
         // the activity, and any exception there is discarded.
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

          // The list holds new instances of the four task 7 fragments, created again on each
          // onCreate.
          List<Fragment> fragments = new ArrayList<>();

            fragments.add(new theory7_fr1());
          fragments.add(new theory7_fr2());
          fragments.add(new theory7_fr3());
         fragments.add(new theory7_fr4());

        // The title states the task number; the Up button is disabled.
        getSupportActionBar().setTitle("Теория к заданию 7");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        this.viewPager = this.findViewById(R.id.view_pager_7);
        this.pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager(), fragments);
         // true draws pages in reverse order; ZoomAnimation animates them as the user swipes.
         viewPager.setPageTransformer(true,new ZoomAnimation());
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_layout_7);
          // Called after setAdapter so the tabs are created from this adapter; true re-syncs them
          // on adapter changes.
          tabLayout.setupWithViewPager(viewPager, true);
     }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Runs after super.onDestroy(); a failure is printed and does not stop destruction.
            MainActivity.trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Both branches close the screen, one via the ad's close callback and one directly; the
        // default back handling is skipped.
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
