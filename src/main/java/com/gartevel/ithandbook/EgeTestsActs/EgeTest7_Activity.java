/*
 * Runs a text-only practice set of fifteen tasks. Each string resource in array_texts has its
 * expected answer at the same index of array_answers, and cur selects the task on screen. onCreate
 * loads an interstitial ad and shows task 0. onClick_1 compares the typed text with the answer,
 * shows the verdict in a dialog and moves on only on a match, wrapping after the last task. Back
 * leads to Ege_menu, after the ad if it has loaded.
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

public class EgeTest7_Activity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    private TextView text_1;
    private EditText answer_1;
    /**
     * Parallel to array_answers, with 15 entries in each; both must change together.
     */
    private int[] array_texts = {R.string.t_7_1, R.string.t_7_2, R.string.t_7_3, R.string.t_7_4, R.string.t_7_5,
            R.string.t_7_6, R.string.t_7_7, R.string.t_7_8, R.string.t_7_9, R.string.t_7_10,
            R.string.t_7_11, R.string.t_7_12, R.string.t_7_13, R.string.t_7_14, R.string.t_7_15};
    /**
     * Index of the current task, 0 to 14; it starts at 0 on every creation of the activity.
     */
    private int cur = 0;
    private String[] array_answers = {"4", "128", "64", "5", "42",
            "512", "2", "10", "512", "2160",
            "256", "3", "36", "32", "3"};

    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test7);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; the listener set below acts only when a shown ad is closed.
        interstitialAd.loadAd(adRequest);

        // Return to the menu once the ad is closed
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                try
                {
                    // Opens the menu and finishes this activity, so the task screen closes after
                    // the ad.
                    Intent it = new Intent(EgeTest7_Activity.this, Ege_menu.class);
                    startActivity(it);
                    finish();
                }
                catch (Exception ignored)
                {}
            }
        });

        getSupportActionBar().setTitle("Задание № 7");

        text_1 = findViewById(R.id.tests_t_7);
        answer_1 = findViewById(R.id.Answer_7);
        UpdateTask(cur);
    }

    public void onClick_1 (View view)	{

        String edittext = answer_1.getText().toString();

        // Exact, case-sensitive string match with no trimming; an empty field never matches.
        if (array_answers[cur].equals(edittext))	{
            SpannableStringBuilder ssb = new SpannableStringBuilder("Верно!");
            ssb.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);

            // The dialog does not block, so the next task appears behind it at once.
            mySimpleDialog(ssb);

            cur++;
            // After index 14, cur becomes 15 and is reset to 0, so the set repeats.
            if (cur > array_texts.length-1) cur = 0;

            UpdateTask(cur);
        }
        else	{
            // The correct answer is revealed but cur stays, so the task remains for a retry.
            String str = "Неверно! Правильный ответ: " + array_answers[cur];

            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            ssb.setSpan(new RelativeSizeSpan(1.35f), 0, str.length(), 0);

            mySimpleDialog(ssb);

        }
        // Clears the input after either outcome.
        answer_1.setText("");
    }

    public void UpdateTask(int cur)	{
        // setText with an int treats it as a string resource id.
        text_1.setText(array_texts[cur]);
    }

    private void mySimpleDialog(SpannableStringBuilder ssb)	{
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(ssb);

        builder.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            // Nothing to do on press; the button just dismisses the dialog.
            public void onClick(DialogInterface dialog, int which) {}
        });

        builder.create().show();
    }

    /**
     * super is not called, so Back leaves through a new Ege_menu activity instead of the default
     * handling.
     */
    public void onBackPressed ()	{
        // If the ad is ready, navigation waits for onAdClosed; otherwise the menu opens now.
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
