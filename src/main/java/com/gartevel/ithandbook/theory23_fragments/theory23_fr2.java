/*
 * Renders a page with two text blocks and one downloaded image when theory1_fr1.hasConnection
 * returns true, or else an error image. The error image carries this fragment as its click
 * listener. A tap rebuilds the fragment's view through a detach/attach transaction, which reruns
 * onCreateView and the same check, so the page can recover once the check passes.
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

public class theory23_fr2 extends Fragment implements View.OnClickListener {
    /**
     * Only bound on the content path, so they are never looked up while the error screen is
     * showing.
     */
    TextView text_1,text_2;
    ImageView i_1;
    View view;
    ImageView error_im;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check receives the application context rather than the activity itself.
        Context tempContext = getActivity().getApplicationContext();
        if(theory1_fr1.hasConnection(tempContext)) {
            view = inflater.inflate(R.layout.theory23_page2, container, false);
            i_1 = view.findViewById(R.id.e_23_i3);
            text_1 = view.findViewById(R.id.e_23_text5);
            text_2 = view.findViewById(R.id.e_23_text6);
            text_1.setText(R.string.e23_4);
            text_2.setText(R.string.e23_5);
            // The placeholder drawable shows until Picasso finishes the asynchronous download into
            // i_1.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/104.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // Registering the fragment here is what lets a tap on the error image trigger onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        // Detach followed by attach recreates the view and calls onCreateView again, which repeats
        // the check and picks a layout anew.
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }
}
