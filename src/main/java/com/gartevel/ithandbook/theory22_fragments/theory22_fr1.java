/*
 * Shows the first page of the second theory section. If theory1_fr1.hasConnection reports a
 * network, it fills four text views from string resources and loads two remote images through
 * Picasso. Otherwise it shows the shared error layout, whose image rebuilds the fragment when
 * tapped. The rebuild is a detach followed by an attach in one transaction, which calls
 * onCreateView again and repeats the connection check.
 */
package com.gartevel.ithandbook.theory22_fragments;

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

public class theory22_fr1 extends Fragment implements View.OnClickListener {
    View view;
    TextView text_0;
    TextView text_1;
    TextView text_2;
    TextView text_3;
    ImageView i_1;
    ImageView i_2;
    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the static check from the first section's fragment, so every page shares the same
        // Wi-Fi, mobile and active-network order.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory22_page1, container, false);
            text_0 = view.findViewById(R.id.e_22_text0);
            text_1 = view.findViewById(R.id.e_22_text1);
            text_2 = view.findViewById(R.id.e_22_text2);
            text_3 = view.findViewById(R.id.e_22_text3);
            // text_0 shows the same string resource, e1_5, that theory1_fr3 puts in its first text
            // view.
            text_0.setText(R.string.e1_5);
            text_1.setText(R.string.e22_1);
            text_2.setText(R.string.e22_2);
            text_3.setText(R.string.e22_3);

            i_1 = view.findViewById(R.id.e_22_i1);
            i_2 = view.findViewById(R.id.e_22_i2);
            // Each image shows the progress placeholder until its own asynchronous download
            // completes, independently of the other.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/153.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/154.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            // In this branch the text and image fields stay unassigned.
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Detach and reattach to rebuild the view
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // commit is asynchronous, so the new view appears after onClick returns.
        ft.detach(this).attach(this).commit();
    }
}
