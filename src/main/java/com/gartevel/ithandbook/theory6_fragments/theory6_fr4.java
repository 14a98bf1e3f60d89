/*
 * Shows a theory page with three texts and two remote images when a connectivity check passes, or
 * a retry screen when it fails. The connected path inflates theory6_page4, binds the image and
 * text views, sets the texts from string resources and starts two Picasso downloads. The offline
 * path shows the error image and listens for taps on it. A tap detaches and reattaches the
 * fragment, so the view is rebuilt after a fresh check.
 */
package com.gartevel.ithandbook.theory6_fragments;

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

public class theory6_fr4 extends Fragment implements View.OnClickListener {
    /**
     * These and i_1, i_2 are bound only in the connected branch and stay null on the error screen.
     */
    TextView text_0, text_1, text_2;
    ImageView i_1, i_2, error_im;

    View view;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked once per view creation; the outcome fixes the layout this call returns.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {

            view = inflater.inflate(R.layout.theory6_page4, container, false);




            // The ids are resolved in theory6_page4; if one is missing, findViewById returns null
            // and the later call on it throws.
            i_1 = view.findViewById(R.id.e_6_i6);
            i_2 = view.findViewById(R.id.e_6_i7);

            text_0 = view.findViewById(R.id.e_6_text10);
            text_1 = view.findViewById(R.id.e_6_text11);
            text_2 = view.findViewById(R.id.e_6_text12);

            text_0.setText(R.string.e6_9);
            text_1.setText(R.string.e6_10);
            text_2.setText(R.string.e6_11);

            // Picasso loads the image asynchronously with progress_animation in i_1 until it is
            // ready, so the method returns before the network work finishes.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/211.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/212.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

        } else{

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // Makes the error image the retry control, handled by onClick below.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }


        return view;
    }

    @Override
    public void onClick(View view){
        // Detaching then reattaching forces onCreateView to run again; commit schedules the
        // transaction rather than executing it immediately.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
