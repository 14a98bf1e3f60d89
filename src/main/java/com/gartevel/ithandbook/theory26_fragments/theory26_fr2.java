/*
 * Shows the second page of the section: if theory1_fr1.hasConnection returns true it inflates
 * theory26_page2, fills one text view and loads a remote picture with Picasso, otherwise it shows
 * the shared error layout. A tap on the error image rebuilds the fragment's view, so the check is
 * repeated once per tap.
 */
package com.gartevel.ithandbook.theory26_fragments;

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

public class theory26_fr2 extends Fragment implements View.OnClickListener{

    View view;
    TextView text_0,text_1;
    ImageView i_1;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // getActivity() is available here because onCreateView runs only while the fragment is
        // attached to an activity.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            view = inflater.inflate(R.layout.theory26_page2, container, false);

            i_1 = view.findViewById(R.id.e_26_i2);
            text_0 = view.findViewById(R.id.e_26_text2);

            text_0.setText(R.string.e26_2);

            // The placeholder animation stays in i_1 until Picasso finishes the download on its
            // own thread.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/165.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im=view.findViewById(R.id.error_im);
            // The fragment itself is the listener, so the tap reaches onClick below.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // A detach followed by an attach in one transaction tears down and recreates the view,
        // which calls onCreateView again.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
