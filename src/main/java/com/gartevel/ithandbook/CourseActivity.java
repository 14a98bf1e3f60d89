/*
 * Shows a course screen whose header and body text come from string resources, under an action bar
 * with a hard-coded title and an up arrow, and onClick_course opens an external web link.
 */
package com.gartevel.ithandbook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class CourseActivity extends AppCompatActivity {
    private TextView course_t, course_header;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_layout);
        getSupportActionBar().setTitle("Курс");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        course_t = findViewById(R.id.textView_course);
        course_header = findViewById(R.id.textView_course_header);

        course_t.setText(R.string.t_course);
        course_header.setText(R.string.t_course_header);
    }

    public void onClick_course(View view){
        // ACTION_VIEW with an https Uri lets the system pick whichever installed app handles the
        // link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot")));
    }
}
