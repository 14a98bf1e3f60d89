/*
 * Shows the second theory16 page. A true theory1_fr1.hasConnection result inflates theory16_page2,
 * sets four text views and starts two Picasso downloads into i_1 and i_2. A false result shows the
 * theory_error layout instead. The error image registers this fragment as its click listener, and
 * onClick rebuilds the fragment's view through a detach-attach transaction, which runs the check
 * again.
 */
package com.gartevel.ithandbook.theory16_fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.squareup.picasso.Picasso;

public class theory16_fr2 extends Fragment implements View.OnClickListener{

    View view;
    /**
     * Only the branch taken in onCreateView assigns these fields. On a first creation, i_1 and i_2
     * stay null in the error branch and error_im stays null on the connected path; on a rebuild,
     * the fields that branch skips keep their earlier values.
     */
    ImageView i_1,i_2,error_im;
    TextView text_1,text_2,text_3,text_4;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {


        view = inflater.inflate(R.layout.theory16_page2, container, false);

        text_1 = view.findViewById(R.id.e_16_text6);
        text_2 = view.findViewById(R.id.e_16_text7);
        text_3 = view.findViewById(R.id.e_16_text8);
            text_4 = view.findViewById(R.id.e_16_text7_1);
            text_4.setText(R.string.e16_5_1);
        i_1 = view.findViewById(R.id.e_16_i2);
        i_2 = view.findViewById(R.id.e_16_i3);

            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/92.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/93.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

        text_1.setText(R.string.e16_5);
        text_2.setText(R.string.e16_6);
        text_3.setText(R.string.e16_7);
        }
        else {
            view = inflater.inflate(R.layout.theory_error, container, false);


            error_im = view.findViewById(R.id.error_im);

            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    // Re-attaches the fragment so the page is rebuilt
    @Override
    public void onClick(View v) {
        // Detaching tears down the current view and attaching creates it again, so onCreateView
        // re-runs. Commit only schedules the transaction, and the fragment manager carries it out
        // later on the main thread.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
