/*
 * Builds the first theory16 page. When theory1_fr1.hasConnection returns true for the application
 * context, it inflates theory16_page1, fills five text views from string resources and has Picasso
 * fetch one remote image into i_1. Otherwise it inflates theory_error and makes the error image
 * clickable. A tap on that image runs onClick, which detaches and re-attaches this fragment in one
 * transaction, so onCreateView runs again and repeats the connection check. Whichever layout is
 * chosen is kept in the view field and returned.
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

public class theory16_fr1 extends Fragment implements View.OnClickListener{

    View view;
    ImageView i_1,error_im;
    TextView text_1,text_2,text_3,text_4,text_5;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The check runs on every view creation, so the page reflects connectivity when it is
        // built or rebuilt and ignores any later change.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

        view = inflater.inflate(R.layout.theory16_page1, container, false);

        i_1 = view.findViewById(R.id.e_16_i1);
        text_1 = view.findViewById(R.id.e_16_text1);
        text_2 = view.findViewById(R.id.e_16_text2);
        text_3 = view.findViewById(R.id.e_16_text3);
        text_4 = view.findViewById(R.id.e_16_text4);
        text_5 = view.findViewById(R.id.e_16_text5);

        text_1.setText(R.string.e16_0);
        text_2.setText(R.string.e16_1);
        text_3.setText(R.string.e16_2);
        text_4.setText(R.string.e16_3);
        text_5.setText(R.string.e16_4);


        // Picasso downloads in the background: the placeholder animation shows in i_1 until the
        // image arrives, and onCreateView returns without waiting for it.
        Picasso.with(i_1.getContext())
                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/91.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .placeholder(R.drawable.progress_animation)
                .into(i_1);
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
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
