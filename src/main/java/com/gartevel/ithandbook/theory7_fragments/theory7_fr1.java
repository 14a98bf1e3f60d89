/*
 * Builds one page of theory content. When the theory1_fr1.hasConnection check passes, it inflates
 * theory7_page1, fills six text views from string resources and starts two Picasso image
 * downloads. Otherwise it inflates the shared theory_error layout, whose image works as a retry
 * button. onClick detaches and reattaches this fragment, so the fragment manager throws the view
 * away and calls onCreateView again. That repeats the check and the whole choice of layout.
 */
package com.gartevel.ithandbook.theory7_fragments;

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

public class theory7_fr1 extends Fragment implements View.OnClickListener {
    /**
     * Holds whichever layout the latest onCreateView inflated; each call, including every retry,
     * overwrites it.
     */
    View view;

    TextView text_0,text_1,text_2,text_3,text_4,text_5;
    ImageView i_1, i_2, error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check runs only when a view is created, so a change in its result while the page is
        // on screen has no effect until the view is rebuilt.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // Passing container with attachToRoot false lets the layout parameters resolve against
            // the parent while leaving the actual attaching to the fragment manager.
            view = inflater.inflate(R.layout.theory7_page1, container, false);
            i_1 = view.findViewById(R.id.e_7_i1);
            i_2 = view.findViewById(R.id.e_7_i2);
            text_0=view.findViewById(R.id.e_7_text1);
            text_1=view.findViewById(R.id.e_7_text2);
            text_2=view.findViewById(R.id.e_7_text3);
            text_3=view.findViewById(R.id.e_7_text4);
            text_4=view.findViewById(R.id.e_7_text5);
            text_5=view.findViewById(R.id.e_7_text6);
            // Every id looked up above must exist in theory7_page1, because a missing one leaves
            // its field null and its setText call throws.
            text_0.setText(R.string.e7_1);
            text_1.setText(R.string.e7_2);
            text_2.setText(R.string.e7_3);
            text_3.setText(R.string.e7_4);
            text_4.setText(R.string.e7_5);
            text_5.setText(R.string.e7_6);


            // Picasso shows progress_animation in i_1 at once and swaps in the downloaded bitmap
            // when the request finishes, so this line returns without waiting for the network.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/23.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/24.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);


        } else {
            // error_im is set only in this branch and the content fields only in the other, so
            // after this inflation the content fields still refer to views from any earlier
            // layout.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // commit only schedules the transaction, so the rebuilt view appears after this handler
        // returns.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
