/*
 * Shows the fourth theory page. When theory1_fr1.hasConnection reports a network, it fills three
 * text views from string resources and has Picasso load one remote image behind a progress
 * placeholder. With no network it inflates the shared error layout. Tapping that layout's image
 * detaches and reattaches the fragment, which makes onCreateView run again and re-evaluate the
 * connection.
 */
package com.gartevel.ithandbook.theory1_fragments;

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
import com.squareup.picasso.Picasso;

public class theory1_fr4 extends Fragment implements View.OnClickListener {
    View view;
    TextView text_10;
    TextView text_11;
    TextView text_12;
    ImageView i_7;
    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The connection state is sampled once per view creation; the page does not listen for
        // later changes.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory1_page4, container, false);
            i_7 = view.findViewById(R.id.e_1_i7);
            text_10 = view.findViewById(R.id.e_1_text10);
            text_11 = view.findViewById(R.id.e_1_text11);
            text_12 = view.findViewById(R.id.e_1_text12);
            text_10.setText(R.string.e1_10);
            text_11.setText(R.string.e1_11);
            text_12.setText(R.string.e1_12);
            // The download is asynchronous, so i_7 keeps the placeholder until Picasso delivers
            // the image.
            Picasso.with(i_7.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/218.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_7);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            // The error image doubles as the retry control through this fragment's onClick.
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Detach and reattach to rebuild the view
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
