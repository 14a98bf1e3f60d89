/*
 * Runs a fifteen-question practice quiz for task 17, where each question expects two separate
 * answers typed into two fields. The index cur selects the question resource and both expected
 * values from three parallel arrays. Only when both fields match does cur advance, wrapping after
 * the last question; otherwise the dialog shows both expected values. Back shows a loaded
 * interstitial ad and opens Ege_menu when it closes, or opens Ege_menu at once.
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

public class EgeTest17_Activity extends AppCompatActivity {

    private TextView text_1;
    private EditText answer_1;
    /**
     * Second input field, checked against array_answers_2 at the same index as the first field.
     */
    private EditText answer_2;
    private int[] array_texts = {R.string.t_17_1, R.string.t_17_2, R.string.t_17_3, R.string.t_17_4, R.string.t_17_5, R.string.t_17_6, R.string.t_17_7, R.string.t_17_8, R.string.t_17_9, R.string.t_17_10, R.string.t_17_11, R.string.t_17_12, R.string.t_17_13, R.string.t_17_14, R.string.t_17_15};
        /**
         * Current question index in 0..14, shared by all three arrays and reset to 0 on each
         * onCreate.
         */
        private int cur = 0;
        /**
         * First expected value of each question, parallel to array_texts and array_answers_2; the
         * three arrays must keep one length.
         */
        private String[] array_answers_1 = {"1568", "2311", "476", "119", "147061", "986", "16734", "10334", "358", "18", "18021", "643", "25708", "1409", "1178"};
    private String[] array_answers_2 = {"7935", "1176", "2183841", "9421", "823538", "5368496", "29874", "99972", "24990", "4795", "76432", "1026", "251775", "9965", "10992"};
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ege_test17);
        //реклама
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Can only fire after show() in onBackPressed, so closing the ad finishes the navigation
        // to Ege_menu.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    Intent intent = new Intent(EgeTest17_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                } catch (Exception unused) {
                }
            }
        });
        getSupportActionBar().setTitle("Задание № 17");
        text_1 = findViewById(R.id.tests_t_17);
        answer_1 = findViewById(R.id.Answer_17_1);
        answer_2 = findViewById(R.id.Answer_17_2);
        UpdateTask(cur);

    }

    public void onClick_1(View v) {
        String s1 = answer_1.getText().toString();
        String s2 = answer_2.getText().toString();
        // Both comparisons are exact and case-sensitive, so a right first value with a wrong or
        // empty second one still counts as wrong.
        if (array_answers_1[cur].equals(s1) && array_answers_2[cur].equals(s2)) {
            //Все верно!
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
            cur++;
            // For example, a correct pair at cur 14 makes cur 15, past the last index, so it
            // resets to 0.
            if (cur > array_texts.length - 1) {
                cur = 0;
            }
            UpdateTask(cur);
        } else {
            //Неверно!
            String message = "Неверно! Правильный ответ: " + array_answers_1[cur] + " " + array_answers_2[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
        }
        // Both fields are cleared after either outcome, so a half-right reply must be typed again
        // in full.
        answer_1.setText("");
        answer_2.setText("");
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
        // Back does not call super: both branches lead to Ege_menu and finish this screen,
        // immediately or once the ad is closed.
        if (interstitialAd.isLoaded()) {
            // Ad was loaded, show it!
            interstitialAd.show();
        } else {
            try {
                Intent intent = new Intent(EgeTest17_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
            } catch (Exception unused) {
            }
        }
    }
}
