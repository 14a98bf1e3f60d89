/*
 * Builds the first page of a lesson as a support-library fragment, and decides on every view
 * creation whether to show the content layout or an error layout. When theory1_fr1.hasConnection
 * returns true for the application context, it fills four TextViews from string resources.
 * Otherwise it shows an error image, and tapping that image makes the fragment rebuild its own
 * view, which runs the same check again.
 */
package com.gartevel.ithandbook.theory13_fragments;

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

public class theory13_fr1 extends Fragment implements View.OnClickListener {

    /**
     * Root of whichever layout the most recent onCreateView inflated; it is replaced on every
     * call.
     */
    View view;
    TextView text_0,text_1,text_2,text_3;
    ImageView error_im;

    public theory13_fr1() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check runs each time the view is created, so a page first built with the error
        // layout shows its content once a later rebuild finds the check true.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory13_page1, container, false);
            text_0 = view.findViewById(R.id.e_13_text1);
            text_1 = view.findViewById(R.id.e_13_text2);
            text_2 = view.findViewById(R.id.e_13_text3);
            text_3 = view.findViewById(R.id.e_13_text4);
            text_0.setText(R.string.e13_0);
            text_1.setText(R.string.e13_1);
            text_2.setText(R.string.e13_2);
            text_3.setText(R.string.e13_13);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching and then attaching in one transaction destroys this fragment's view and calls
        // onCreateView again; commit schedules the transaction instead of running it immediately.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
