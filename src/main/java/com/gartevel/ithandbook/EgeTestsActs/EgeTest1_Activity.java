/*
 * Runs a looping quiz of fifteen single-answer tasks, each made of a text prompt and an image
 * fetched from a remote URL. onCreate starts an interstitial ad request, binds the views and calls
 * UpdateTask for index cur. UpdateTask sets the prompt and has Picasso load that task's image into
 * the view. onClick_1 checks the typed answer against array_answers at the same index, shows the
 * outcome in a dialog and moves on only when the answer matches. Back leads to Ege_menu, either
 * directly or once the shown ad is closed.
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

public class EgeTest1_Activity extends AppCompatActivity{

    /**
     * Parallel to array_images and array_answers: index i of each belongs to the same task, so the
     * three arrays must stay the same length.
     */
    private int[] array_texts = {R.string.t_1_1,R.string.t_1_2,R.string.t_1_3,R.string.t_1_4,R.string.t_1_5
    ,R.string.t_1_6,R.string.t_1_7,R.string.t_1_8,R.string.t_1_9,R.string.t_1_10,R.string.t_1_11,R.string.t_1_12,R.string.t_1_13,R.string.t_1_14,R.string.t_1_15};
    private String[] array_images = {"https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
    ,"https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_3.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_4.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_7.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_8.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_9.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_13.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/t_15.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"};
    private TextView text_1;
    private ImageView im_1;
    private int cur = 0;

    /**
     * Mostly numbers, but index 10 is a letter sequence. It must be typed with exactly the same
     * characters in the same order, because the check is an exact string comparison.
     */
    private String[] array_answers = {"46", "16", "8", "50", "14", "18", "30", "28", "26", "78", "АВЖЕБГД", "63", "67", "17", "7"};

    private EditText answer_1;

    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test1);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // This listener is the only navigation path when the ad is shown from onBackPressed. It
        // opens the menu and finishes this activity after the user closes the ad.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                try {
                    Intent myIntent = new Intent(EgeTest1_Activity.this,Ege_menu.class);
                    startActivity(myIntent);
                    finish();
                }catch (Exception e){
                }
            }
        });
        this.getSupportActionBar().setTitle("Задание № 1");
        text_1 = findViewById(R.id.tests_t_1);
        im_1 = findViewById(R.id.tests_i_1);
        answer_1 = findViewById(R.id.Answer_1);
        // cur is 0 here, so the first prompt and image appear at start.
        UpdateTask(cur);
    }

    /**
     * A match moves to the next task. A mismatch keeps the same task and reveals its answer. The
     * input is cleared in both cases.
     */
    public void onClick_1(View view) { String message = answer_1.getText().toString();
        if ((array_answers[cur].equals(message))){
            SpannableStringBuilder text = new SpannableStringBuilder("Верно!");
            // Covers the whole six-character message, at 135% of the normal size.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);
            mySimpleDialog(text);
            cur++;
            // The wrap bound uses array_images.length, so that array decides when the loop
            // restarts. With 15 images, index 14 is followed by 0.
            if (cur > (array_images.length - 1)){
                cur = 0;
            }
            UpdateTask(cur);
        } else {
            // The answer is revealed without changing cur, so the user can retype it for the same
            // task.
            String message1 = "Неверно! Правильный ответ: "+array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message1);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message1.length(), 0);
            mySimpleDialog(text);
        }
        answer_1.setText("");
    }

    public void UpdateTask(int i){
        text_1.setText(array_texts[i]);
        // Picasso shows the placeholder drawable until the download finishes, then puts the bitmap
        // into im_1. Calling it again for the next task targets the same view.
        Picasso.with(im_1.getContext())
                .load(array_images[i])
                .placeholder(R.drawable.progress_animation)
                .into(im_1);
    }

    /**
     * Builds a message dialog with a single button. The caller keeps running while the dialog is
     * shown.
     */
    private void mySimpleDialog(SpannableStringBuilder s) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(s);
        // No action is needed, because pressing an AlertDialog button dismisses the dialog.
        dialog.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        dialog.create().show();
    }

    @Override
    public void onBackPressed(){
        // With a loaded ad, only the ad is shown, and onAdClosed handles the move to Ege_menu.
        // Without one, the menu opens immediately and this activity finishes.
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
