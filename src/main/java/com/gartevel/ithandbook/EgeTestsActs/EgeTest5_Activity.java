/*
 * Runs a looping, text-only quiz of fifteen tasks with numeric answers compared as exact strings.
 * onCreate requests an interstitial ad, binds the views and shows the first task through
 * UpdateTask. onClick_1 checks the input against the answer at the shared index cur, shows the
 * result in a dialog and moves to the next task only on a match. Pressing back shows the ad if it
 * has loaded and opens Ege_menu after it closes, or opens Ege_menu at once.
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

public class EgeTest5_Activity extends AppCompatActivity {
    private TextView text_1;
    private EditText answer_1;
    /**
     * Index of the shown task; onClick_1 resets it to 0 after the last entry.
     */
    private int cur = 0;

    public InterstitialAd interstitialAd;

    /**
     * Statement resources matched by position with array_answers, so both arrays must keep the
     * same length and order.
     */
    private int array_texts[] = {
            R.string.t_5_1,
            R.string.t_5_2,
            R.string.t_5_3,
            R.string.t_5_4,
            R.string.t_5_5,
            R.string.t_5_6,
            R.string.t_5_7,
            R.string.t_5_8,
            R.string.t_5_9,
            R.string.t_5_10,
            R.string.t_5_11,
            R.string.t_5_12,
            R.string.t_5_13,
            R.string.t_5_14,
            R.string.t_5_15
    };

    /**
     * Matched with String.equals, so an answer like "50979" fails if typed with spaces or
     * separators.
     */
    private String array_answers[] = {
            "31",
            "50979",
            "132",
            "9",
            "6",
            "117",
            "40",
            "63",
            "352",
            "29",
            "43",
            "25",
            "21",
            "87",
            "65"
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ege_test5);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest interstitial_request = new AdRequest.Builder().build();
        // isLoaded stays false until this background request completes, so an early back press
        // skips the ad.
        interstitialAd.loadAd(interstitial_request);
        // Fires only when the ad shown from onBackPressed is closed, leaving for the menu
        // afterwards.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                Intent intent = new Intent(EgeTest5_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
                } catch (Exception ignored){}
            }
        });

        getSupportActionBar().setTitle("Задание № 5");

        text_1 = findViewById(R.id.tests_t_5);
        answer_1 = findViewById(R.id.Answer_5);

        UpdateTask(cur);
    }

    /**
     * A wrong answer keeps the same task and reveals its expected value; a right one advances cur,
     * so at cur 14 it becomes 15, exceeds 14 and wraps to 0.
     */
    public void onClick_1(View vb){
        String text_answer = answer_1.getText().toString();
        if (array_answers[cur].equals(text_answer)) {
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            // Scales the message text to 135 percent.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            // show() does not wait for the user, so the next task appears behind the open dialog.
            mySimpleDialog(text);
            cur++;
            if (cur > array_texts.length - 1) cur = 0;
            UpdateTask(cur);
        }else{
            String message = "Неверно! Правильный ответ: " + array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
        }

        // Empties the input after every attempt, right or wrong.
        answer_1.setText("");
    }

    /**
     * Displays the statement at index x, which must be within array_texts.
     */
    public void UpdateTask(int x){
        text_1.setText(array_texts[x]);
    }

    /**
     * The OK listener has no body since the button dismisses the dialog by itself.
     */
    private void mySimpleDialog(SpannableStringBuilder sb){
        AlertDialog.Builder builder = new AlertDialog.Builder(EgeTest5_Activity.this);
        builder.setMessage(sb);
        builder.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            try {
                Intent intent = new Intent(this, Ege_menu.class);
                startActivity(intent);
                finish();
            } catch (Exception ignored) {}
        }
    }
}
