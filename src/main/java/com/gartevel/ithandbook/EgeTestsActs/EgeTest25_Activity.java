/*
 * Runs a fifteen-question quiz in which each question has up to twelve numeric answer fields, read
 * as six pairs. onCreate binds the question view and the twelve fields and starts loading an
 * interstitial ad. Each check press compares every field with column cur of twelve parallel answer
 * arrays and advances only when all twelve match. The index cur is the only state shared by the
 * check handler and UpdateTask, so every array here must keep fifteen entries in the same order.
 * Leaving shows the ad if it has loaded, and both the ad's close handler and the direct path
 * return to the menu.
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

public class EgeTest25_Activity extends AppCompatActivity{

    public InterstitialAd interstitialAd;

    private TextView text_1;

    /**
     * Field k is checked against array_answers_k. The wrong-answer message lays the fields out as
     * pairs (1,2), (3,4) and so on, one pair per line.
     */
    private EditText answer_1, answer_2, answer_3, answer_4, answer_5, answer_6, answer_7, answer_8, answer_9, answer_10, answer_11, answer_12;

    private int[] array_texts = {R.string.t_25_1, R.string.t_25_2, R.string.t_25_3, R.string.t_25_4, R.string.t_25_5, R.string.t_25_6, R.string.t_25_7, R.string.t_25_8, R.string.t_25_9, R.string.t_25_10,
            R.string.t_25_11, R.string.t_25_12, R.string.t_25_13, R.string.t_25_14, R.string.t_25_15};

    private int cur = 0;

    /**
     * Column cur across array_answers_1 to array_answers_12 holds the full expected answer for
     * question cur. An empty string means that field must be left blank: question index 1 expects
     * 121 and 1331 in the first two fields and nothing in the other ten.
     */
    private String[] array_answers_1 = {"51343", "121", "1", "28", "15535", "260144641", "4961", "14", "238", "1", "153055008", "450006", "500002", "350015", "250003"};
    private String[] array_answers_2 = {"154029", "1331", "2532433", "1152", "176399", "2048383", "497009", "350", "4488", "2532007", "19", "417", "178", "69998", "19244"};
    private String[] array_answers_3 = {"77017", "", "2", "28", "", "294499921", "", "", "", "4", "169869312", "450038", "500004", "350017", "250015"};
    private String[] array_answers_4 = {"154034", "", "2532437", "1512", "", "2248091", "", "", "", "2532083", "25", "5231", "18", "8496", "1649"};
    private String[] array_answers_5 = {"4969", "", "3", "28", "", "352275361", "", "", "", "7", "214990848", "450047", "500016", "350036", "250028"};
    private String[] array_answers_6 = {"154039", "", "2532449", "2016", "", "2571353", "", "", "", "2532113", "23", "2650", "48", "175016", "62509"};
    private String[] array_answers_7 = {"51347", "", "4", "42", "", "", "", "", "", "10", "272097792", "450051", "500018", "350073", "250059"};
    private String[] array_answers_8 = {"154041", "", "2532451", "40824", "", "", "", "", "", "2532157", "21", "736", "58", "116688", "170"};
    private String[] array_answers_9 = {"", "", "5", "", "", "", "", "", "", "", "", "", "500020", "350082", "250062"};
    private String[] array_answers_10 = {"", "", "2532479", "", "", "", "", "", "", "", "", "", "4348", "175039", "663"};
    private String[] array_answers_11 = {"", "", "6", "", "", "", "", "", "", "", "", "", "", "350128", ""};
    private String[] array_answers_12 = {"", "", "2532487", "", "", "", "", "", "", "", "", "", "", "175062", ""};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test25);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs in the background, and the ad is shown only from onBackPressed once
        // isLoaded is true.
        interstitialAd.loadAd(adRequest);

        // Return to the menu once the interstitial is dismissed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(EgeTest25_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                }
                catch (Exception e)
                {

                }
            }
        });

        getSupportActionBar().setTitle("Задание №25");

        text_1 = findViewById(R.id.tests_t_25);

        answer_1 = findViewById(R.id.Answer_25_1);
        answer_2 = findViewById(R.id.Answer_25_2);
        answer_3 = findViewById(R.id.Answer_25_3);
        answer_4 = findViewById(R.id.Answer_25_4);
        answer_5 = findViewById(R.id.Answer_25_5);
        answer_6 = findViewById(R.id.Answer_25_6);
        answer_7 = findViewById(R.id.Answer_25_7);
        answer_8 = findViewById(R.id.Answer_25_8);
        answer_9 = findViewById(R.id.Answer_25_9);
        answer_10 = findViewById(R.id.Answer_25_10);
        answer_11 = findViewById(R.id.Answer_25_11);
        answer_12 = findViewById(R.id.Answer_25_12);

        // Shows question 0, because cur starts at 0 each time the activity is created.
        UpdateTask(cur);
    }

    public void onClick_1(View v)
    {
        String a_1 = answer_1.getText().toString();
        String a_2 = answer_2.getText().toString();
        String a_3 = answer_3.getText().toString();
        String a_4 = answer_4.getText().toString();
        String a_5 = answer_5.getText().toString();
        String a_6 = answer_6.getText().toString();
        String a_7 = answer_7.getText().toString();
        String a_8 = answer_8.getText().toString();
        String a_9 = answer_9.getText().toString();
        String a_10 = answer_10.getText().toString();
        String a_11 = answer_11.getText().toString();
        String a_12 = answer_12.getText().toString();

        // Every field must equal its expected string exactly, with no trimming or case folding. A
        // single mismatch makes the whole answer wrong, and that includes text typed into a field
        // whose expected value is empty.
        if (array_answers_1[cur].equals(a_1) && array_answers_2[cur].equals(a_2) && array_answers_3[cur].equals(a_3) && array_answers_4[cur].equals(a_4) &&
                array_answers_5[cur].equals(a_5) && array_answers_6[cur].equals(a_6) && array_answers_7[cur].equals(a_7) && array_answers_8[cur].equals(a_8) &&
                array_answers_9[cur].equals(a_9) && array_answers_10[cur].equals(a_10) && array_answers_11[cur].equals(a_11) && array_answers_12[cur].equals(a_12))
        {
            SpannableStringBuilder disp = new SpannableStringBuilder("Верно!");
            disp.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);
            mySimpleDialog(disp);
            // The dialog shown just above does not block, so cur advances and the next question is
            // displayed under the open dialog.
            cur++;

            // Wraps after the fifteenth question: cur 14 becomes 15, which exceeds
            // array_texts.length - 1, so it resets to 0.
            if (cur > array_texts.length - 1)
            {
                cur = 0;
            }
            UpdateTask(cur);
        }
        else
        {
            // Builds the expected answer as six lines, each holding two space-separated values.
            // For question index 1 the first pair line is "121 1331" and the other five are a
            // single space, because both of their values are empty.
            String message = "Неверно! Правильный ответ:\n" + array_answers_1[cur] + " " + array_answers_2[cur] + "\n" + array_answers_3[cur]
                    + " " + array_answers_4[cur] + "\n" + array_answers_5[cur] + " " + array_answers_6[cur] + "\n" + array_answers_7[cur] +
                    " " + array_answers_8[cur] + "\n" + array_answers_9[cur] + " " + array_answers_10[cur] + "\n" + array_answers_11[cur] +
                    " " + array_answers_12[cur];

            SpannableStringBuilder disp = new SpannableStringBuilder(message);
            // The size span covers the whole message, the header and every answer line.
            disp.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);

            mySimpleDialog(disp);
        }
        // All twelve fields are cleared after either outcome, so a wrong attempt must be retyped
        // in full.
        answer_1.setText("");
        answer_2.setText("");
        answer_3.setText("");
        answer_4.setText("");
        answer_5.setText("");
        answer_6.setText("");
        answer_7.setText("");
        answer_8.setText("");
        answer_9.setText("");
        answer_10.setText("");
        answer_11.setText("");
        answer_12.setText("");
    }

    /**
     * Only the question text changes per task; the same twelve fields serve every question.
     */
    public void UpdateTask(int c)
    {
        text_1.setText(array_texts[c]);
    }

    private void mySimpleDialog(SpannableStringBuilder param) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(param);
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
        // Once the ad is shown, the activity leaves only when the user dismisses it, through the
        // onAdClosed handler set in onCreate.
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
