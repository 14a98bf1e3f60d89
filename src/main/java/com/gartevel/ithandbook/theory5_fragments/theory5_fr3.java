/*
 * Builds a short theory page with two texts and one remote image when a connectivity check passes,
 * or a retry screen when it fails. The connected path inflates theory5_page3, binds the views,
 * sets the texts from string resources and hands the image to Picasso. The offline path shows the
 * error image, whose click detaches and reattaches this fragment so the view is built again.
 */
package com.gartevel.ithandbook.theory5_fragments;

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

public class theory5_fr3 extends Fragment implements View.OnClickListener {
    /**
     * Assigned only when the connected layout is inflated.
     */
    TextView text_0, text_1;
    ImageView i_1, error_im;

    View view;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Evaluated once per view creation; the chosen branch fixes which layout this call
        // returns.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {

            view = inflater.inflate(R.layout.theory5_page3, container, false);



            text_0 = view.findViewById(R.id.e_5_text7);
            text_1 = view.findViewById(R.id.e_5_text8);

            // i_1 must be found before the Picasso call, which takes its context from the view.
            i_1 = view.findViewById(R.id.e_5_i3);

            text_0.setText(R.string.e5_6);
            text_1.setText(R.string.e5_7);

            // The load runs in the background, with progress_animation shown until the image is
            // ready.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/18.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // Routes the tap to onClick, which rebuilds the fragment's view.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }


        return view;
    }

    @Override
    public void onClick(View view){
        // Reattaching after detaching calls onCreateView anew; commit queues the transaction
        // rather than running it immediately.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
