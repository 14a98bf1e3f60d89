/*
 * Runs a practice set of fifteen tasks. Each task pairs a string resource, an image URL and an
 * expected answer at the same array index, and cur selects the task on screen. onCreate starts
 * loading an interstitial ad and shows task 0. onClick_1 checks the typed answer, reports the
 * verdict in a dialog and advances only on a match, wrapping to the first task after the last.
 * Back leads to Ege_menu, either at once or after a loaded ad is closed.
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

public class EgeTest6_Activity extends AppCompatActivity {

    /**
     * Created and loaded in onCreate; onBackPressed reads isLoaded to decide whether Back shows
     * the ad first.
     */
    public InterstitialAd interstitialAd;
    private TextView text_1;
    private EditText answer_1;
    private ImageView im_1;
    /**
     * The three arrays are parallel and each has 15 entries, so cur indexes all of them; adding a
     * task means adding to all three at the same position.
     */
    private int[] array_texts = {R.string.t_6_1, R.string.t_6_2, R.string.t_6_3, R.string.t_6_4, R.string.t_6_5,
            R.string.t_6_6, R.string.t_6_7, R.string.t_6_8, R.string.t_6_9, R.string.t_6_10,
            R.string.t_6_11, R.string.t_6_12, R.string.t_6_13, R.string.t_6_14, R.string.t_6_15};
    private String[] array_images = {"https://images.example/o/t_6_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_3.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_4.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_7.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_8.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_9.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_10.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_13.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://images.example/o/t_6_15.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"};
    /**
     * Index of the task on screen, kept within 0 to 14; onCreate does not read it back from
     * savedInstanceState.
     */
    private int cur = 0;
    /**
     * Compared as whole strings, so each entry must match exactly what the user is expected to
     * type.
     */
    private String[] array_answers = {"28", "36", "89", "110", "21",
            "70", "3", "70", "19", "11",
            "85", "60", "8", "58", "62"};

    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_test6);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads in the background; until it finishes, isLoaded is false and Back goes
        // straight to the menu.
        interstitialAd.loadAd(adRequest);

        // Return to the menu once the ad is closed
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                try
                {
                    // Opens a new menu activity and finishes this one, so returning from the menu
                    // does not land on this screen again.
                    Intent it = new Intent(EgeTest6_Activity.this, Ege_menu.class);
                    startActivity(it);
                    finish();
                }
                catch (Exception ignored)
                {}
            }
        });

        getSupportActionBar().setTitle("Задание № 6");

        text_1 = findViewById(R.id.tests_t_6);
        im_1 = findViewById(R.id.tests_i_6);
        answer_1 = findViewById(R.id.Answer_6);
        // Shows the first task; the views must be found before this call because UpdateTask writes
        // to them.
        UpdateTask(cur);
    }

    public void onClick_1 (View view)	{

        String edittext = answer_1.getText().toString();

        // equals neither trims nor ignores case, so "28 " or an empty field counts as wrong.
        if (array_answers[cur].equals(edittext))	{
            SpannableStringBuilder ssb = new SpannableStringBuilder("Верно!");
            // Enlarges all six characters of the message; the end index 6 is tied to this
            // literal's length.
            ssb.setSpan(new RelativeSizeSpan(1.35f), 0, 6, 0);

            // The dialog does not block, so the next task is loaded underneath it before the user
            // presses the button.
            mySimpleDialog(ssb);

            cur++;
            // Wraps around: after task index 14, cur becomes 15, which is greater than 14, so it
            // resets to 0.
            if (cur > array_images.length-1) cur = 0;

            UpdateTask(cur);
        }
        else	{
            // cur is left unchanged here, so the same task stays on screen for another try.
            String str = "Неверно! Правильный ответ: " + array_answers[cur];

            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            ssb.setSpan(new RelativeSizeSpan(1.35f), 0, str.length(), 0);

            mySimpleDialog(ssb);

        }
        // Runs on both paths, clearing the field for the next attempt.
        answer_1.setText("");
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field's value.
     */
    public void UpdateTask(int cur)	{
        text_1.setText(array_texts[cur]);
        // Picasso fetches the URL asynchronously and shows the progress_animation drawable in im_1
        // until the image arrives.
        Picasso.with(im_1.getContext()).load(array_images[cur]).placeholder(R.drawable.progress_animation).into(im_1);
    }

    private void mySimpleDialog(SpannableStringBuilder ssb)	{
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(ssb);

        builder.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
            // Empty handler: the button only closes the dialog, which AlertDialog does by default.
            public void onClick(DialogInterface dialog, int which) {}
        });

        builder.create().show();
    }

    /**
     * Replaces the default Back handling, since super is not called.
     */
    public void onBackPressed ()	{
        // When the ad is shown, leaving happens later in onAdClosed; otherwise the menu is opened
        // here.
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
