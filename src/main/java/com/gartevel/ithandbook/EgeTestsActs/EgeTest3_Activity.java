/*
 * Runs a looping quiz of fifteen tasks, each shown as a string resource with a network-loaded
 * picture, and checks typed answers as exact strings. onCreate starts an interstitial ad request,
 * binds the views and shows task 0 through UpdateTask. onClick_1 compares the input with the
 * stored answer, reports the result in a dialog and advances the shared index cur only on a
 * correct answer. onBackPressed either shows the loaded ad, whose close callback opens Ege_menu,
 * or opens Ege_menu directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.Ege_menu;
import com.gartevel.ithandbook.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

public class EgeTest3_Activity extends AppCompatActivity {
    private TextView text_1;
    private ImageView im_1;
    private EditText answer_1;
    /**
     * Index of the current task, shared by onClick_1 and UpdateTask; onClick_1 wraps it back to 0
     * after the last entry, so it stays within 0..14.
     */
    private int cur = 0;

    /**
     * Requested in onCreate and shown only from onBackPressed; when it is shown, its close
     * callback is what leaves this screen.
     */
    public InterstitialAd interstitialAd;

    /**
     * Task statements; index i here, in array_images and in array_answers belongs to the same
     * task, so all three arrays must keep the same length and order.
     */
    private int array_texts[] = {
            R.string.t_3_1,
            R.string.t_3_2,
            R.string.t_3_3,
            R.string.t_3_4,
            R.string.t_3_5,
            R.string.t_3_6,
            R.string.t_3_7,
            R.string.t_3_8,
            R.string.t_3_9,
            R.string.t_3_10,
            R.string.t_3_11,
            R.string.t_3_12,
            R.string.t_3_13,
            R.string.t_3_14,
            R.string.t_3_15
    };

    /**
     * Picture for each task, downloaded by UpdateTask through Picasso rather than bundled as a
     * resource.
     */
    private String array_images[] = {
            "https://storage.example/o/t_3_1.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_2.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_3.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_4.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_5.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_6.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_7.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_8.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_9.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_10.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_11.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_12.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_13.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_14.png?alt=media&token=DOWNLOAD_TOKEN",
            "https://storage.example/o/t_3_15.png?alt=media&token=DOWNLOAD_TOKEN"
    };

    /**
     * Expected answers compared with String.equals, so "7" matches only the exact input 7, not "
     * 7" or "07".
     */
    private String array_answers[] = {
            "7",
            "5215",
            "3",
            "1202",
            "1",
            "2",
            "2",
            "3",
            "6",
            "6952",
            "5",
            "517",
            "2",
            "5",
            "1099"
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ege_test3);

        // The ad request runs in the background; isLoaded stays false until it completes, which
        // onBackPressed relies on.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest interstitial_request = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitial_request);
        // Runs only after the ad shown from onBackPressed is dismissed, so the menu opens after
        // the ad instead of under it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                Intent intent = new Intent(EgeTest3_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
                } catch (Exception ignored){}
            }
        });

        getSupportActionBar().setTitle("Задание № 3");

        text_1 = findViewById(R.id.tests_t_3);
        im_1 = findViewById(R.id.tests_i_3);
        answer_1 = findViewById(R.id.Answer_3);

        // Called only after the views are bound, because UpdateTask writes into text_1 and im_1.
        UpdateTask(cur);
    }

    /**
     * On a match it shows a correct message and moves on, otherwise it shows the expected answer
     * and keeps the same task. Example: at cur 14 a correct answer makes cur 15, which exceeds 14
     * and resets to 0.
     */
    public void onClick_1(View vb){
        String text_answer = answer_1.getText().toString();
        if (array_answers[cur].equals(text_answer)) {
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            // Scales the whole message to 135 percent of the normal text size.
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            // show() returns at once, so the next task is loaded while the dialog is still on
            // screen.
            mySimpleDialog(text);
            cur++;
            if (cur > array_images.length - 1) cur = 0;
            UpdateTask(cur);
        }else{
            String message = "Неверно! Правильный ответ: " + array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
        }

        // Runs in both branches, so a wrong guess must be typed again from scratch.
        answer_1.setText("");
    }

    /**
     * Puts task x's statement into the text view and starts an asynchronous image load, showing
     * the placeholder animation until the picture arrives; x must be a valid index into both
     * arrays.
     */
    public void UpdateTask(int x){
        text_1.setText(array_texts[x]);
        Picasso.with(im_1.getContext())
                .load(array_images[x])
                .placeholder(R.drawable.progress_animation)
                .into(im_1);
    }

    /**
     * One-button alert; the OK listener is empty because pressing the button already dismisses the
     * dialog.
     */
    private void mySimpleDialog(SpannableStringBuilder sb){
        AlertDialog.Builder builder = new AlertDialog.Builder(EgeTest3_Activity.this);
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
