/*
 * Shows one page of text and a remote image when theory1_fr1.hasConnection returns true for the
 * application context, and a shared error screen otherwise. On the content path it inflates the
 * page layout, fills four text views from string resources and starts two Picasso image loads. On
 * the error path the error image becomes clickable, and a click detaches and reattaches the
 * fragment so that onCreateView runs again and repeats the check. A retry therefore produces a
 * fresh view each time instead of updating the old one.
 */
package com.gartevel.ithandbook.theory23_fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.squareup.picasso.Picasso;

public class theory23_fr1 extends Fragment implements View.OnClickListener {
    /**
     * Assigned only in the content branch of onCreateView; while the error layout is shown they
     * are never looked up.
     */
    TextView text_1,text_2,text_3,text_4;
    ImageView i_1,i_2;
    /**
     * Holds whichever layout the latest onCreateView inflated and is overwritten on every call,
     * including each retry.
     */
    View view;
    /**
     * Set only in the error branch, the one place this fragment registers itself as a click
     * listener, so onClick can only be reached from this image.
     */
    ImageView error_im;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context tempContext = getActivity().getApplicationContext();
        if(theory1_fr1.hasConnection(tempContext)) {
            view = inflater.inflate(R.layout.theory23_page1, container, false);
            text_1 = view.findViewById(R.id.e_23_text1);
            text_2 = view.findViewById(R.id.e_23_text2);
            text_3 = view.findViewById(R.id.e_23_text3);
            text_4 = view.findViewById(R.id.e_23_text4);
            i_1 = view.findViewById(R.id.e_23_i1);
            i_2 = view.findViewById(R.id.e_23_i2);
            text_1.setText(R.string.e1_5);
            text_2.setText(R.string.e23_1);
            text_3.setText(R.string.e23_2);
            text_4.setText(R.string.e23_3);
            // Picasso loads asynchronously: the progress animation fills the image view until the
            // download completes, so the view is returned before either image arrives.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/101.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/102.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        // Detaching and then attaching in one transaction tears down and rebuilds this fragment's
        // view, which calls onCreateView again; commit schedules the transaction rather than
        // running it immediately.
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }
}
