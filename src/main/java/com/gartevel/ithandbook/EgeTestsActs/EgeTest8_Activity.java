/*
 * Runs a text-only practice set of twenty tasks. Each string resource in array_texts has its
 * expected answer at the same index of array_answers, and cur selects the task on screen. onCreate
 * starts loading an interstitial ad and shows task 0. onClick_1 checks the typed text, shows the
 * verdict in a dialog and advances only on a match, wrapping after the last task. Back goes to
 * Ege_menu, after the ad if it has loaded.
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

public class EgeTest8_Activity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    private TextView text_1;
    private EditText answer_1;
    /**
     * Twenty entries, parallel to array_answers; index cur selects from both, so both must grow
     * together.
     */
    private int[] array_texts = {R.string.t_8_1, R.string.t_8_2, R.string.t_8_3, R.string.t_8_4, R.string.t_8_5,
            R.string.t_8_6, R.string.t_8_7, R.string.t_8_8, R.string.t_8_9, R.string.t_8_10,
            R.string.t_8_11, R.string.t_8_12, R.string.t_8_13, R.string.t_8_14, R.string.t_8_15,
            R.string.t_8_16, R.string.t_8_17, R.string.t_8_18, R.string.t_8_19, R.string.t_8_20};
    /**
     * Index of the task on screen, 0 to 19.
     */
    private int cur = 0;
    /**
     * Answers are plain strings, not numbers, so the letter answer at index 2 must be typed with
     * the same characters and case.
     */
    private String[] array_answers = {"80", "270", "АААОА", "84", "168",
            "1008", "656", "30618", "1026", "144",
            "72", "92", "12", "4080", "1320",
            "140", "9373", "1456", "35", "60"};

    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test8);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; until it completes, Back skips the ad.
        interstitialAd.loadAd(adRequest);

        // Return to the menu once the ad is closed
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                try
                {
                    // Opens the menu and finishes this activity, so the task screen closes once
                    // the ad is dismissed.
                    Intent it = new Intent(EgeTest8_Activity.this, Ege_menu.class);
                    startActivity(it);
                    finish();
                }
                catch (Exception ignored)
                {}
            }
        });

        getSupportActionBar().setTitle("Задание № 8");

        text_1 = findViewById(R.id.tests_t_8);
        answer_1 = findViewById(R.id.Answer_8);
        UpdateTask(cur);
    }

    public void onClick_1 (View view)	{

        String edittext = answer_1.getText().toString();

        // Exact string match with no trimming or case folding; an empty field never matches.
        if (array_answers[cur].equals(edittext))	{
            SpannableStringBuilder ssb = new SpannableStringBuilder("Верно!");
            ssb.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);

            // The dialog does not block, so the following task is shown behind it immediately.
            mySimpleDialog(ssb);

            cur++;
            // With 20 tasks, index 19 advances to 20, which exceeds 19, so cur resets to 0.
            if (cur > array_texts.length-1) cur = 0;

            UpdateTask(cur);
        }
        else	{
            // cur is not advanced, so the same task stays for another attempt after the answer is
            // shown.
            String str = "Неверно! Правильный ответ: " + array_answers[cur];

            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            ssb.setSpan(new RelativeSizeSpan(1.35f), 0, str.length(), 0);

            mySimpleDialog(ssb);

        }
        // Clears the field after both outcomes.
        answer_1.setText("");
    }

    public void UpdateTask(int cur)	{
        // The int is used as a string resource id.
        text_1.setText(array_texts[cur]);
    }

    private void mySimpleDialog(SpannableStringBuilder ssb)	{
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(ssb);

        builder.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            // Empty handler: pressing the button only dismisses the dialog.
            public void onClick(DialogInterface dialog, int which) {}
        });

        builder.create().show();
    }

    /**
     * Overrides Back without calling super, so leaving always routes to Ege_menu instead of the
     * default handling.
     */
    public void onBackPressed ()	{
        // A shown ad defers navigation to onAdClosed; otherwise the menu is started here.
        if (interstitialAd.isLoaded()) interstitialAd.show();
        else
        {
            try
            {
                Intent it = new Intent(this, Ege_menu.class);
                startActivity(it);
                finish();
            }
            catch (Exception ignored)
            {}
        }
    }

}
