/*
 * Presents fifteen combined exercises in a loop, each with one text prompt and four input fields,
 * and checks all four typed answers together. onCreate requests an interstitial ad, binds the
 * views and shows the task at index cur. onClick_1 compares the inputs with the four answer arrays
 * at that same index, reports the result in a dialog and advances cur only on a full match.
 * Pressing Back leads to Ege_menu, either at once or after the ad is closed.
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

public class EgeTest19_21_Activity extends AppCompatActivity{

    /**
     * Prompt string resources, one per task. cur indexes this array and every answer array, so all
     * five arrays must keep the same length, currently 15.
     */
    private int[] array_texts = {R.string.t_19_1,R.string.t_19_2,R.string.t_19_3,R.string.t_19_4,R.string.t_19_5,R.string.t_19_6,R.string.t_19_7,R.string.t_19_8,R.string.t_19_9,R.string.t_19_10,R.string.t_19_11,R.string.t_19_12,R.string.t_19_13,R.string.t_19_14,R.string.t_19_15,};
    private TextView text_1;
    private int cur = 0;

    // Answers for task 19 (array_answers_1), task 20 (array_answers_2 and array_answers_3) and task 21 (array_answers_4)
    private String[] array_answers_1 = {"5", "4", "13", "5", "11", "13", "3", "6", "7", "8", "23", "16", "21", "5", "8"};
    private String[] array_answers_2 = {"8", "3", "23", "4", "16", "20", "2", "14", "22", "12", "22", "15", "20", "9", "14"};
    private String[] array_answers_3 = {"13", "14", "25", "15", "21", "24", "19", "22", "24", "29", "36", "25", "34", "17", "27"};
    private String[] array_answers_4 = {"12", "13", "22", "14", "1", "0", "18", "21", "21", "28", "35", "24", "33", "16", "26"};

    private EditText answer_1,answer_2,answer_3,answer_4;

    /**
     * Created and loaded once in onCreate. onBackPressed shows it only if loading has already
     * finished.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test_19_21);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Closing the ad is the second route to Ege_menu. When the ad is ready, onBackPressed
        // shows it instead of navigating, so this listener has to start the menu and finish the
        // activity afterwards.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                try {
                    Intent myIntent = new Intent(EgeTest19_21_Activity.this,Ege_menu.class);
                    startActivity(myIntent);
                    finish();
                }catch (Exception e){
                }
            }
        });
        this.getSupportActionBar().setTitle("Задания № 19-21");
        text_1 = findViewById(R.id.tests_t_19);
        answer_1 = findViewById(R.id.Answer_19_1);
        answer_2 = findViewById(R.id.Answer_19_2);
        answer_3 = findViewById(R.id.Answer_19_3);
        answer_4 = findViewById(R.id.Answer_19_4);
        // Shows the first task, since cur starts at 0.
        UpdateTask(cur);
    }

    public void onClick_1(View view) {
        String message_1 = answer_1.getText().toString();
        String message_2 = answer_2.getText().toString();
        String message_3 = answer_3.getText().toString();
        String message_4 = answer_4.getText().toString();

        // Uses exact String.equals on each field, so a leading or trailing space fails. One wrong
        // field fails the whole task.
        if ((array_answers_1[cur].equals(message_1))&&
                (array_answers_2[cur].equals(message_2))&&
                (array_answers_3[cur].equals(message_3))&&
                (array_answers_4[cur].equals(message_4))){
            SpannableStringBuilder text = new SpannableStringBuilder("Верно!");
            // Enlarges all six characters of the message to 135% size.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);
            mySimpleDialog(text);
            // show() does not block, so the next task loads behind the open dialog. After index
            // 14, cur wraps back to 0.
            cur++;
            if (cur > (array_texts.length - 1)){
                cur = 0;
            }
            UpdateTask(cur);
        } else {
            // Lists the expected answers by exercise, with both answers for 20 on one line. For
            // cur = 0 this gives "19: 5", "20: 8 13" and "21: 12". cur is left unchanged, so the
            // same task stays on screen.
            String message1 = "Неверно! Правильный ответ:\n"+"19: "+array_answers_1[cur]+"\n"+"20: "+array_answers_2[cur]+" "+array_answers_3[cur]+"\n"+"21: "+array_answers_4[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message1);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message1.length(), 0);
            mySimpleDialog(text);
        }
        // The fields are cleared after both a right and a wrong answer.
        answer_1.setText("");
        answer_2.setText("");
        answer_3.setText("");
        answer_4.setText("");
    }

    public void UpdateTask(int i){
        text_1.setText(array_texts[i]);
    }

    private void mySimpleDialog(SpannableStringBuilder s) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(s);
        // The handler is empty, so pressing the button only dismisses the dialog.
        dialog.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        dialog.create().show();
    }

    @Override
    public void onBackPressed(){
        // If the ad is ready it is shown, and navigation waits for onAdClosed. Otherwise the menu
        // opens and the activity finishes right away.
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            try {
                Intent myIntent = new Intent(this, Ege_menu.class);
                startActivity(myIntent);
                finish();
            }catch (Exception e){
            }
        }
    }
}
