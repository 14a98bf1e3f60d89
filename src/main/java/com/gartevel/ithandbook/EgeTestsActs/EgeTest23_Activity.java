/*
 * Runs a quiz over fifteen questions shown one at a time, each answered by one typed string.
 * onCreate loads the first question's text and starts loading an interstitial ad. Each press of
 * the check button compares the input with the expected string at the same index, shows a result
 * dialog, and moves to the next question only on a match. The index cur ties the question array to
 * the answer array, so both must keep the same length and order. Leaving shows the ad if it has
 * loaded, otherwise it returns straight to the menu.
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

public class EgeTest23_Activity extends AppCompatActivity{

    public InterstitialAd interstitialAd;

    private TextView text_1;

    private EditText answer_1;

    /**
     * Question text resource ids. Entry i pairs with array_answers[i], and this array's length
     * decides where cur wraps.
     */
    private int[] array_texts = {R.string.t_23_1, R.string.t_23_2, R.string.t_23_3, R.string.t_23_4, R.string.t_23_5, R.string.t_23_6, R.string.t_23_7, R.string.t_23_8, R.string.t_23_9, R.string.t_23_10,
            R.string.t_23_11, R.string.t_23_12, R.string.t_23_13, R.string.t_23_14, R.string.t_23_15};

    /**
     * Index of the shown question, from 0 to 14. It is only a field and is never written to the
     * saved-instance bundle, so a recreated activity starts again at 0.
     */
    private int cur = 0;

    private String[] array_answers = {"13", "36", "28", "17", "174", "180", "92", "20", "56", "973", "3861", "83", "12", "377", "36"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test23);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads in the background, and onBackPressed shows it only once isLoaded reports
        // true.
        interstitialAd.loadAd(adRequest);

        // Return to the menu once the interstitial is dismissed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(EgeTest23_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                }
                catch (Exception e)
                {

                }
            }
        });


        getSupportActionBar().setTitle("Задание № 23");

        text_1 = findViewById(R.id.tests_t_23);
        answer_1 = findViewById(R.id.Answer_23);

        UpdateTask(cur);
    }

    public void onClick_1(View v)
    {
        String a_1 = answer_1.getText().toString();

        // The match is exact and case-sensitive with no trimming, so "13 " with a trailing space
        // counts as wrong.
        if (array_answers[cur].equals(a_1))
        {
            SpannableStringBuilder disp = new SpannableStringBuilder("Верно!");
            disp.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);
            // show() does not block, so the dialog opens over the next question, which UpdateTask
            // has already put in place below it.
            mySimpleDialog(disp);
            cur++;

            // A correct answer on the last question (cur 14) makes cur 15, which exceeds length -
            // 1, so it wraps to 0.
            if (cur > array_texts.length - 1)
            {
                cur = 0;
            }
            UpdateTask(cur);
        }
        else
        {
            String message = "Неверно! Правильный ответ: " + array_answers[cur];

            SpannableStringBuilder disp = new SpannableStringBuilder(message);
            disp.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);

            mySimpleDialog(disp);
        }
        // The field is cleared after both outcomes, so a wrong answer cannot be edited and must be
        // retyped.
        answer_1.setText("");
    }

    public void UpdateTask(int c)
    {
        text_1.setText(array_texts[c]);
    }

    private void mySimpleDialog(SpannableStringBuilder param) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(param);
        // The listener is empty, so the button only dismisses the dialog; the quiz state was
        // already updated before the dialog appeared.
        dialog.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    @Override
    public void onBackPressed()
    {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            try
            {
                Intent intent = new Intent(this, Ege_menu.class);
                startActivity(intent);
                finish();
            }
            catch (Exception e)
            {

            }
        }
    }
}
