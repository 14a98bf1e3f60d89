/*
 * Runs a looping, text-only quiz of fifteen tasks whose answers are checked as exact strings.
 * onCreate requests an interstitial ad, binds the statement and input views and shows task 0.
 * onClick_1 compares the typed text with array_answers at the shared index cur, reports the
 * outcome in a dialog and advances cur only when the answer matches. Back navigation shows the ad
 * when it has loaded and returns to Ege_menu when it closes, or returns there directly.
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

public class EgeTest4_Activity extends AppCompatActivity {
    private TextView text_1;
    private EditText answer_1;
    /**
     * Current task index, kept within 0..14 by the wrap in onClick_1.
     */
    private int cur = 0;

    public InterstitialAd interstitialAd;

    /**
     * Statement resources; entry i pairs with array_answers entry i, so both arrays must stay the
     * same length.
     */
    private int array_texts[] = {
            R.string.t_4_1,
            R.string.t_4_2,
            R.string.t_4_3,
            R.string.t_4_4,
            R.string.t_4_5,
            R.string.t_4_6,
            R.string.t_4_7,
            R.string.t_4_8,
            R.string.t_4_9,
            R.string.t_4_10,
            R.string.t_4_11,
            R.string.t_4_12,
            R.string.t_4_13,
            R.string.t_4_14,
            R.string.t_4_15
    };

    /**
     * Leading zeros are significant because matching is by String.equals: "010" accepts only 010,
     * not 10.
     */
    private String array_answers[] = {
            "101",
            "010",
            "20",
            "100",
            "37",
            "5",
            "1010",
            "10",
            "0010",
            "20",
            "110",
            "18",
            "15",
            "01110110",
            "26"
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ege_test4);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest interstitial_request = new AdRequest.Builder().build();
        // The request completes in the background; until then isLoaded is false and back
        // navigation skips the ad.
        interstitialAd.loadAd(interstitial_request);
        // Opens the menu only after the ad shown by onBackPressed is dismissed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                Intent intent = new Intent(EgeTest4_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
                } catch (Exception ignored){}
            }
        });

        getSupportActionBar().setTitle("Задание № 4");

        text_1 = findViewById(R.id.tests_t_4);
        answer_1 = findViewById(R.id.Answer_4);

        UpdateTask(cur);
    }

    /**
     * Example: at cur 14 a correct answer gives 15, which exceeds array_texts.length - 1 and
     * resets cur to 0; a wrong answer leaves cur unchanged and shows the expected value.
     */
    public void onClick_1(View vb){
        String text_answer = answer_1.getText().toString();
        if (array_answers[cur].equals(text_answer)) {
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            // Enlarges the message to 135 percent of the normal text size.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            // The dialog does not block, so the next statement is set while it is still open.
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

        // Cleared after every check, whether the answer was right or wrong.
        answer_1.setText("");
    }

    /**
     * Shows the statement for index x, which must lie within array_texts.
     */
    public void UpdateTask(int x){
        text_1.setText(array_texts[x]);
    }

    /**
     * The empty OK handler is enough because the button dismisses the dialog by itself.
     */
    private void mySimpleDialog(SpannableStringBuilder sb){
        AlertDialog.Builder builder = new AlertDialog.Builder(EgeTest4_Activity.this);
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
