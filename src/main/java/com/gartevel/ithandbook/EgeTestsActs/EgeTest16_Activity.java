/*
 * Runs a fifteen-question practice quiz for task 16, where each question pairs a string resource
 * with an image fetched from a URL. The index cur selects the same position in three parallel
 * arrays: texts, image URLs and expected answers. UpdateTask sets the text and starts an
 * asynchronous Picasso load into the ImageView with a placeholder animation. A correct answer
 * advances cur with wrap-around, and a wrong one keeps it and shows the expected answer. Back
 * shows a loaded interstitial ad and opens Ege_menu when it closes, or opens Ege_menu directly.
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

//Для загрузки изображений используем библиотеку Picasso!

public class EgeTest16_Activity extends AppCompatActivity {

    private TextView text_1;
    /**
     * Target of the Picasso load; it shows the placeholder drawable until the current question's
     * image arrives.
     */
    private ImageView im_1;
    private EditText answer_1;
    /**
     * Parallel to array_images and array_answers; all three must stay the same length, since one
     * index reads every array.
     */
    private int[] array_texts = {R.string.t_16_1, R.string.t_16_2, R.string.t_16_3, R.string.t_16_4, R.string.t_16_5, R.string.t_16_6, R.string.t_16_7, R.string.t_16_8, R.string.t_16_9, R.string.t_16_10, R.string.t_16_11, R.string.t_16_12, R.string.t_16_13, R.string.t_16_14, R.string.t_16_15};
    /**
     * One image URL per question, in the same order as array_texts; each is fetched over the
     * network whenever its question is shown.
     */
    private String[] array_images = {"https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_3.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_4.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_7.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_8.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_9.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_13.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET.appspot.com/o/t_16_15.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"};
    /**
     * Current question index in 0..14; it is not stored in the bundle, so recreation starts again
     * from the first question and reloads its image.
     */
    private int cur = 0;
    /**
     * Compared as exact strings, so a numerically equal entry with leading zeros or spaces, such
     * as "03" for "3", is rejected.
     */
    private String[] array_answers = {"802165", "3", "285", "102697", "1594324", "3279892", "7971615", "3", "812", "22", "33", "85400", "1671", "1874798", "1235714"};
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ege_test16);
        //реклама
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Only fires after show() in onBackPressed, so closing the ad completes the back
        // navigation.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    Intent intent = new Intent(EgeTest16_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                } catch (Exception unused) {
                }
            }
        });
        getSupportActionBar().setTitle("Задание № 16");
        text_1 = findViewById(R.id.tests_t_16);
        im_1 = findViewById(R.id.tests_i_16);
        answer_1 = findViewById(R.id.Answer_16);
        // Loads the first question's text and image as soon as the views are bound; it must come
        // after the findViewById calls.
        UpdateTask(cur);

    }

    public void onClick_1(View v) {
        String s = answer_1.getText().toString();
        if (array_answers[cur].equals(s)) {
            //Все верно!
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            // Enlarges the whole message to 1.35 times the dialog's normal text size.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
            cur++;
            // The bound uses array_images rather than array_texts; both hold 15 entries, so cur 14
            // plus one gives 15 and wraps to 0.
            if (cur > array_images.length - 1) {
                cur = 0;
            }
            // Starts loading the next image while the non-blocking dialog is still open, so it may
            // already be visible when the dialog is dismissed.
            UpdateTask(cur);
        } else {
            //Неверно!
            String message = "Неверно! Правильный ответ: " + array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
        }
        // Clears the field after both outcomes, so a wrong entry must be typed again.
        answer_1.setText("");
    }

    public void UpdateTask(int k) {
        text_1.setText(array_texts[k]);
        // The text changes at once, while the image loads asynchronously, with
        // R.drawable.progress_animation shown until the load completes.
        Picasso.with(im_1.getContext()).load(array_images[k]).placeholder(R.drawable.progress_animation).into(im_1);
    }

    //кастомный simple сообщения
    private void mySimpleDialog(SpannableStringBuilder s) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(s).setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        dialog.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super: either the ad is shown and its close callback opens the menu,
        // or the menu is opened and this screen finished here.
        if (interstitialAd.isLoaded()) {
            // Ad was loaded, show it!
            interstitialAd.show();
        } else {
            try {
                Intent intent = new Intent(EgeTest16_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
            } catch (Exception unused) {
            }
        }
    }
}
