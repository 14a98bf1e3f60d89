/*
 * Shows fifteen exercises in a loop, each pairing a text prompt with a remotely hosted image and
 * expecting one numeric answer. onCreate loads an interstitial ad, sets the title, binds the views
 * and displays task cur through UpdateTask, which fills the text and starts a Picasso image load.
 * onClick_1 compares the entry with array_answers[cur], reports the result in a dialog and
 * advances with wraparound only on a match. onBackPressed and the ad listener together make sure
 * leaving the screen ends in Ege_menu.
 */
package com.gartevel.ithandbook.EgeTestsActs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.Ege_menu;
import com.gartevel.ithandbook.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

/**
 * All state is the index cur plus fixed arrays, so progress is not saved anywhere. Each new
 * instance begins again at task 0.
 */
public class EgeTest22_Activity extends AppCompatActivity {

    private TextView text_1;
    private ImageView im_1;

    private EditText answer_1;

    /**
     * Prompt resources for tasks 1 to 15. This array, array_images and array_answers are read at
     * the same index and must stay equal in length.
     */
    private int[] array_texts = {R.string.t_22_1, R.string.t_22_2, R.string.t_22_3, R.string.t_22_4, R.string.t_22_5,
            R.string.t_22_6, R.string.t_22_7, R.string.t_22_8, R.string.t_22_9, R.string.t_22_10, R.string.t_22_11,
            R.string.t_22_12, R.string.t_22_13, R.string.t_22_14, R.string.t_22_15};
    private String[] array_images  ={"https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_3.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_4.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_7.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_8.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_9.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_13.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_22_15.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"};

    /**
     * Expected entries are compared as strings, not parsed as numbers. For index 0, "130" matches,
     * but "0130" or "130 " does not.
     */
    private String[] array_answers = {"130","777","7","105","174","280","9","104","100","871","700","411","60","106","83"};

    private int cur = 0;

    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test22);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_TEST22_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Back shows the ad instead of leaving, so closing it must do the leaving: open the menu,
        // then finish this activity.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                try {
                    Intent myIntent = new Intent(EgeTest22_Activity.this,Ege_menu.class);
                    startActivity(myIntent);
                    finish();
                }catch (Exception e){
                }
            }
        });
        this.getSupportActionBar().setTitle("Задание № 22");
        text_1 = findViewById(R.id.tests_t_22);
        im_1 = findViewById(R.id.tests_i_22);
        answer_1 = findViewById(R.id.Answer_22);
        // Runs after all views are bound, because UpdateTask writes into text_1 and im_1.
        UpdateTask(cur);
    }

    public void onClick_1(View view) {
        String message = answer_1.getText().toString();
        // The typed text must equal the stored answer exactly.
        if ((array_answers[cur].equals(message))){
            SpannableStringBuilder text = new SpannableStringBuilder("Верно!");
            // Enlarges characters 0 to 6, the whole message, to 135%.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);
            mySimpleDialog(text);
            // Advances while the dialog is still open. Once cur passes the last index, 14, it
            // returns to 0, so the quiz repeats endlessly.
            cur++;
            if (cur > (array_images.length - 1)){
                cur = 0;
            }
            UpdateTask(cur);
        } else {
            // Shows the correct value for the current task. cur stays the same, so the user can
            // try again.
            String message1 = "Неверно! Правильный ответ: "+array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message1);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message1.length(), 0);
            mySimpleDialog(text);
        }
        // Clears the input after both outcomes, so the next attempt starts empty.
        answer_1.setText("");
    }

    public void UpdateTask(int i){
        text_1.setText(array_texts[i]);
        // Image loading is asynchronous. The placeholder animation stays visible until the image
        // for index i arrives.
        Picasso.with(im_1.getContext())
                .load(array_images[i])
                .placeholder(R.drawable.progress_animation)
                .into(im_1);
    }

    private void mySimpleDialog(SpannableStringBuilder s) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(s);
        // The empty handler means the button only closes the dialog.
        dialog.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        dialog.create().show();
    }

    @Override
    public void onBackPressed(){
        // An ad that is still loading or has failed counts as not loaded, which sends the user
        // straight back to Ege_menu.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            try {
                Intent myIntent = new Intent(this, Ege_menu.class);
                startActivity(myIntent);
                finish();
            }catch (Exception e){
            }
        }
    }
}
