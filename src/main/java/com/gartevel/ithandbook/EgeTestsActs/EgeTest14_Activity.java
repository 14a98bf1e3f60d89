/*
 * Runs a fifteen-question practice quiz for task 14. The index cur picks a question string
 * resource and its expected answer from two parallel arrays. A correct answer moves cur forward
 * with wrap-around, and a wrong one keeps cur and shows the expected answer in a dialog. Back
 * either shows an interstitial ad, whose close callback then opens Ege_menu, or opens Ege_menu
 * directly.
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
import android.widget.TextView;

import com.gartevel.ithandbook.Ege_menu;
import com.gartevel.ithandbook.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class EgeTest14_Activity extends AppCompatActivity {

    private TextView text_1;
    private EditText answer_1;
    /**
     * Question resources indexed by cur in step with array_answers, so both arrays must keep the
     * same length and order.
     */
    private int[] array_texts = {R.string.t_14_1, R.string.t_14_2, R.string.t_14_3, R.string.t_14_4, R.string.t_14_5, R.string.t_14_6, R.string.t_14_7, R.string.t_14_8, R.string.t_14_9, R.string.t_14_10, R.string.t_14_11, R.string.t_14_12, R.string.t_14_13, R.string.t_14_14, R.string.t_14_15};
    /**
     * Index of the question on screen, kept in 0..14; it is not written to the bundle, so every
     * onCreate starts again from the first question.
     */
    private int cur = 0;
    /**
     * Compared by exact, case-sensitive string equality, so "e" does not match "E" and any
     * surrounding space makes an answer wrong.
     */
    private String[] array_answers = {"3", "17", "9", "5", "8", "5", "E", "105", "6", "24", "280", "3564", "231", "8", "22"};
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ege_test14);
        //реклама
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // This callback can only fire after show() in onBackPressed, so closing the ad finishes
        // the back navigation to the menu.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    Intent intent = new Intent(EgeTest14_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                } catch (Exception unused) {
                }
            }
        });
        getSupportActionBar().setTitle("Задание № 14");
        text_1 = findViewById(R.id.tests_t_14);
        answer_1 = findViewById(R.id.Answer_14);
        UpdateTask(cur);

    }

    public void onClick_1(View v) {
        String s = answer_1.getText().toString();
        if (array_answers[cur].equals(s)) {
            //Все верно!
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
            cur++;
            // With 15 questions, a correct answer at cur 14 makes cur 15, which wraps to 0 and
            // restarts the set.
            if (cur > array_texts.length - 1) {
                cur = 0;
            }
            // The dialog does not block, so the next question already replaces the old one behind
            // it.
            UpdateTask(cur);
        } else {
            //Неверно!
            String message = "Неверно! Правильный ответ: " + array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
        }
        // Runs on both branches, so a wrong entry is also cleared and must be typed again.
        answer_1.setText("");
    }

    public void UpdateTask(int k) {
        text_1.setText(array_texts[k]);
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
        // Back does not call super: both branches open Ege_menu and finish this screen, either
        // right away or once the ad is closed.
        if (interstitialAd.isLoaded()) {
            // Ad was loaded, show it!
            interstitialAd.show();
        } else {
            try {
                Intent intent = new Intent(EgeTest14_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
            } catch (Exception unused) {
            }
        }
    }
}
