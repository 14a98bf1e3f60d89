/*
 * Drives a fifteen-task practice screen. The index cur selects a task text from resources, a
 * picture downloaded by Picasso, and the expected answer string. A correct answer in onClick_1
 * shows a dialog, advances cur cyclically and refreshes the views through UpdateTask. A wrong
 * answer shows a dialog with the expected value and stays on the same task. An interstitial ad is
 * requested in onCreate and shown on Back when loaded; its close callback, like the no-ad path,
 * opens Ege_menu and finishes the activity.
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

public class EgeTest13_Activity extends AppCompatActivity {
    private TextView text_1;
    private ImageView im_1;
    /**
     * Task text resource ids, aligned by index with array_images and array_answers.
     */
    private int[] array_texts = new int[]{R.string.t_13_1, R.string.t_13_2, R.string.t_13_3,
            R.string.t_13_4, R.string.t_13_5, R.string.t_13_6, R.string.t_13_7, R.string.t_13_8,
            R.string.t_13_9, R.string.t_13_10, R.string.t_13_11, R.string.t_13_12, R.string.t_13_13,
            R.string.t_13_14, R.string.t_13_15};
    /**
     * Network addresses of the task pictures, one per task in the same order as array_texts.
     */
    private String[] array_images = new String[]{"https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_3.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_4.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_7.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_8.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_9.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_13.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/demo-bucket.appspot.com/o/t_13_15.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"};
    private EditText answer_1;
    /**
     * Position in the three parallel arrays. It changes only after a correct answer.
     */
    private int cur = 0;
    /**
     * Expected answers. Values may repeat, as "24" does for several tasks, because each is looked
     * up by index, not by value.
     */
    private String[] array_answers = new String[] {"56", "16", "99", "24", "9", "25", "144", "8", "36",
            "154", "24", "7", "11", "21", "24"};

    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test13);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest request = new AdRequest.Builder().build();
        // Loading begins here so that the ad has the whole time the user spends on the screen to
        // become ready.
        interstitialAd.loadAd(request);

        // After the user closes the ad, this callback opens Ege_menu and ends this screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                try {
                    Intent intent = new Intent(EgeTest13_Activity.this, Ege_menu.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {}
            }
        });

        getSupportActionBar().setTitle("Задание № 13");

        text_1 = findViewById(R.id.tests_t_13);
        // ImageView that UpdateTask fills with each task's picture.
        im_1 = findViewById(R.id.tests_i_13);
        answer_1 = findViewById(R.id.Answer_13);

        UpdateTask(cur);
    }

    public void onClick_1(View v){
        String answer = answer_1.getText().toString();
        // Exact string comparison: "9" passes for task 4, but "9.0" or "09" do not.
        if(array_answers[cur].equals(answer)){
            String message = "Верно!";
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);
            mySimpleDialog(text);
            // The wrap check below uses array_images.length. From task 14, cur becomes 15, which
            // exceeds 14, so it returns to 0.
            cur++;
            // start over after the last task
            if(cur> array_images.length-1)
                cur = 0;
            // Shows the next task while the verdict dialog is still open on top of it.
            UpdateTask(cur);
        }else{
            // cur is left as is, so after closing the dialog the user answers the same task again.
            String message = "Неверно! Правильный ответ: " + array_answers[cur];
            SpannableStringBuilder text = new SpannableStringBuilder(message);
            text.setSpan(new RelativeSizeSpan(1.35f), 0, message.length(), 0);

            mySimpleDialog(text);
        }
        // Runs after both branches, so every check starts from an empty field.
        answer_1.setText("");
    }

    /**
     * Sets the task text at once, while Picasso fetches the picture asynchronously and shows the
     * progress animation meanwhile. Any index outside 0..14 would throw on the array lookups.
     */
    public void UpdateTask(int i){
        text_1.setText(array_texts[i]);
        Picasso.with(im_1.getContext())
                .load(array_images[i])
                .placeholder(R.drawable.progress_animation)
                .into(im_1);
    }

    /**
     * Displays the verdict in a dialog. Tapping OK only closes it, since the listener is empty.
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
        // isLoaded is false while the request from onCreate is still pending; in that case Back
        // navigates to the menu right away.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }else {
            try {
                Intent intent = new Intent(EgeTest13_Activity.this, Ege_menu.class);
                startActivity(intent);
                finish();
            } catch (Exception e) {}
        }
    }
}
