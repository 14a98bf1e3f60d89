/*
 * Runs a quiz of fifteen fixed tasks: onCreate shows task 0, and onClick_1 checks the typed answer
 * against the entry of array_answers at the same index. Each check shows its result in a dialog;
 * only a correct answer moves cur forward, wrapping to the first task. Pressing Back shows a
 * preloaded interstitial ad when one is ready. Both that ad's close callback and the no-ad path
 * open Ege_menu and finish this screen.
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

public class EgeTest11_Activity extends AppCompatActivity {
    private TextView text_1;
    /**
     * String resource ids of the task texts. Index i pairs with array_answers[i], so both arrays
     * must keep the same length and order.
     */
    private int[] array_texts = new int[]{R.string.t_11_1, R.string.t_11_2, R.string.t_11_3,
            R.string.t_11_4, R.string.t_11_5, R.string.t_11_6, R.string.t_11_7, R.string.t_11_8,
            R.string.t_11_9, R.string.t_11_10, R.string.t_11_11, R.string.t_11_12, R.string.t_11_13,
            R.string.t_11_14, R.string.t_11_15};
    private EditText answer_1;
    /**
     * Index of the task on screen, shared by onClick_1 and UpdateTask. It stays within
     * 0..array_texts.length-1.
     */
    private int cur = 0;
    /**
     * Expected answers, compared as exact strings rather than numbers.
     */
    private String[] array_answers = new String[] {"12", "490", "7", "4", "160", "250", "18", "41",
            "1100", "1300", "540", "57", "4096", "3", "36"};

    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test11);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // onBackPressed only shows the ad, so this callback does the move to Ege_menu once the
        // user closes it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    Intent intent = new Intent(EgeTest11_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {}
            }
        });

        getSupportActionBar().setTitle("Задание № 11");

        text_1 = findViewById(R.id.tests_t_11);
        answer_1 = findViewById(R.id.Answer_11);

        UpdateTask(cur);
    }

    public void onClick_1(View v){
        String answer = answer_1.getText().toString();
        // There is no trimming or numeric parsing, so "12 " or "012" count as wrong when "12" is
        // expected.
        if(array_answers[cur].equals(answer)){
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            // Scales the whole message to 1.35 times the dialog's normal text size.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
            // On the last task, cur goes from 14 to 15, which is greater than 14, so it resets to
            // 0.
            cur++;
            // start over after the last task
            if(cur>array_texts.length-1)
                cur = 0;
            UpdateTask(cur);
        }else{
            // A wrong answer leaves cur unchanged, so the same task stays shown while the dialog
            // reveals its expected answer.
            String message = "Неверно! Правильный ответ: " + array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);

            mySimpleDialog(text);
        }
        // The input is cleared after both outcomes.
        answer_1.setText("");
    }

    public void UpdateTask(int i){
        text_1.setText(array_texts[i]);
    }

    /**
     * Shows the text in a dialog. The OK button's empty listener still closes it, because
     * AlertDialog buttons dismiss the dialog by default.
     */
    private void mySimpleDialog(SpannableStringBuilder message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("Ок",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    @Override
    public void onBackPressed(){
        // The ad was requested in onCreate. If it has not finished loading, Back goes straight to
        // the menu.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }else {
            try {
                Intent intent = new Intent(EgeTest11_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {}
        }
    }
}
