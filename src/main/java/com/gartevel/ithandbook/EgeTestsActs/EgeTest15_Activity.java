/*
 * Runs a fifteen-question practice quiz for task 15. The index cur selects a question string
 * resource and its expected answer from two parallel arrays. A correct reply advances cur and
 * wraps to the start after the last question, while a wrong reply keeps cur and reveals the
 * expected answer. Back shows a loaded interstitial ad and opens Ege_menu when it closes, or opens
 * Ege_menu at once if no ad is ready.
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

public class EgeTest15_Activity extends AppCompatActivity {

    private TextView text_1;
    private EditText answer_1;
    /**
     * Read only through UpdateTask; its length also bounds the wrap-around in onClick_1, so it
     * must match array_answers.
     */
    private int[] array_texts = {R.string.t_15_1, R.string.t_15_2, R.string.t_15_3, R.string.t_15_4, R.string.t_15_5, R.string.t_15_6, R.string.t_15_7, R.string.t_15_8, R.string.t_15_9, R.string.t_15_10, R.string.t_15_11, R.string.t_15_12, R.string.t_15_13, R.string.t_15_14, R.string.t_15_15};
    /**
     * Current question index in 0..14, reset to 0 on every onCreate because it is not saved in the
     * bundle.
     */
    private int cur = 0;
    /**
     * Matched as exact strings, not numbers, so "08" or "8 " is rejected where "8" is expected.
     */
    private String[] array_answers = {"8", "13", "24", "12", "21", "16", "3", "3", "61", "23", "45", "22", "11", "32", "6"};
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ege_test15);
        //реклама
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Registered before any show() call, since show() is reached only from onBackPressed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    Intent intent = new Intent(EgeTest15_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                } catch (Exception unused) {
                }
            }
        });
        getSupportActionBar().setTitle("Задание № 15");
        text_1 = findViewById(R.id.tests_t_15);
        answer_1 = findViewById(R.id.Answer_15);
        UpdateTask(cur);

    }

    public void onClick_1(View v) {
        String s = answer_1.getText().toString();
        // The expected answer at the current index is read before cur changes, so the wrong-answer
        // message names the question still on screen.
        if (array_answers[cur].equals(s)) {
            //Все верно!
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
            cur++;
            // For example, cur 14 plus one gives 15, which exceeds the last index 14 and resets to
            // 0.
            if (cur > array_texts.length - 1) {
                cur = 0;
            }
            // The dialog shows without blocking, so the new question text is set behind it
            // straight away.
            UpdateTask(cur);
        } else {
            //Неверно!
            String message = "Неверно! Правильный ответ: " + array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
        }
        // Clears the field after both right and wrong answers.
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
        // Without a loaded ad, the else branch does the same navigation that onAdClosed would have
        // done.
        if (interstitialAd.isLoaded()) {
            // Ad was loaded, show it!
            interstitialAd.show();
        } else {
            try {
                Intent intent = new Intent(EgeTest15_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
            } catch (Exception unused) {
            }
        }
    }
}
