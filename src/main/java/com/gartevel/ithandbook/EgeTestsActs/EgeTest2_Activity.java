/*
 * Runs a fifteen-question quiz in which each question pairs a text resource with an image that
 * Picasso fetches from a remote location. The answer is one typed letter sequence. onCreate binds
 * the views, starts an interstitial ad load and shows question cur. The check handler compares the
 * input with the expected string at cur and shows a result dialog; on a match it advances cur and
 * reloads both the text and the image. array_texts, array_images and array_answers are all indexed
 * by cur, so they must stay aligned and equal in length. Back navigation goes through the ad when
 * it has loaded, otherwise directly to the menu.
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

public class EgeTest2_Activity extends AppCompatActivity{

    public InterstitialAd interstitialAd;

    private TextView text_1;
    /**
     * Target of the per-question image; UpdateTask reloads it whenever the shown question changes.
     */
    private ImageView im_1;

    private EditText answer_1;

    private int[] array_texts = {R.string.t_2_1, R.string.t_2_2, R.string.t_2_3, R.string.t_2_4, R.string.t_2_5, R.string.t_2_6, R.string.t_2_7, R.string.t_2_8, R.string.t_2_9, R.string.t_2_10,
            R.string.t_2_11, R.string.t_2_12, R.string.t_2_13, R.string.t_2_14, R.string.t_2_15};

    private int cur = 0;

    /**
     * Image locations, where entry i belongs to question i. The wrap check in onClick_1 uses this
     * array's length, so it must match the other two arrays.
     */
    private String[] array_images = {"https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_1.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_2.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_3.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_4.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_5.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_6.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_7.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_8.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_9.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_10.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_11.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_12.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_13.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_14.png?alt=media&token=YOUR_STORAGE_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/t_2_15.png?alt=media&token=YOUR_STORAGE_TOKEN"};

    /**
     * Expected answers as lowercase letter orders. The comparison is case-sensitive, so entry 0
     * accepts zxy but not ZXY.
     */
    private String[] array_answers = {"zxy", "acb", "yxz", "yzx", "xzyw", "yxz", "yzx", "zwyx", "xwyz", "xwyz", "wzyx", "bdca", "cadb", "zywx", "yzx"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test2);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads in the background, and onBackPressed shows it only after isLoaded reports
        // true.
        interstitialAd.loadAd(adRequest);

        // Return to the menu once the interstitial is dismissed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try
                {
                    Intent intent = new Intent(EgeTest2_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                }
                catch (Exception e)
                {

                }
            }
        });

        getSupportActionBar().setTitle("Задание № 2");

        text_1 = findViewById(R.id.tests_t_2);
        im_1 = findViewById(R.id.tests_i_2);

        answer_1 = findViewById(R.id.Answer_2);

        UpdateTask(cur);
    }

    public void onClick_1(View v)
    {
        String a_1 = answer_1.getText().toString();

        // The match is exact, with no trimming or case folding, so a spaced answer such as "zx y"
        // fails.
        if (array_answers[cur].equals(a_1))
        {
            SpannableStringBuilder disp = new SpannableStringBuilder("Верно!");
            disp.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);
            mySimpleDialog(disp);
            cur++;

            // The bound here is array_images.length; with fifteen images, cur 14 advances to 15
            // and wraps to 0.
            if (cur > array_images.length - 1)
            {
                cur = 0;
            }
            UpdateTask(cur);
        }
        else
        {
            // The expected order is appended to the message, and cur is not advanced, so the same
            // question and image stay on screen.
            String message = "Неверно! Правильный ответ: " + array_answers[cur];

            SpannableStringBuilder disp = new SpannableStringBuilder(message);
            disp.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);

            mySimpleDialog(disp);
        }
        // The input is cleared after both outcomes, so each attempt starts from an empty field.
        answer_1.setText("");
    }

    public void UpdateTask(int c)
    {
        text_1.setText(array_texts[c]);
        // Picasso shows the progress_animation drawable until the download finishes and then swaps
        // in the image. The load is asynchronous, so the text changes at once while the image may
        // appear later.
        Picasso.with(im_1.getContext()).load(array_images[c]).placeholder(R.drawable.progress_animation).into(im_1);
    }

    private void mySimpleDialog(SpannableStringBuilder param) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(param);
        // The empty listener leaves the button with only its default dismiss; the quiz state has
        // already changed by the time the dialog shows.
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
        // When the ad is shown, the AdListener set in onCreate opens the menu and finishes this
        // activity after the ad closes.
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
