/*
 * Shows a theory page with four string resources and two remote images when
 * theory1_fr1.hasConnection reports a connection. Otherwise it inflates an error layout whose
 * image acts as a retry button. Tapping that image detaches and reattaches the fragment, which
 * rebuilds its view through onCreateView and runs the connection check again.
 */
package com.gartevel.ithandbook.theory10_fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.squareup.picasso.Picasso;

public class theory10_fr1 extends Fragment implements View.OnClickListener {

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
        // Inflate the layout for this fragment

        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // The content views are only assigned in this branch, and the error branch binds only
            // error_im.
            view = inflater.inflate(R.layout.theory10_page1, container, false);

            i_1 = view.findViewById(R.id.e_10_i1);
            i_2 = view.findViewById(R.id.e_10_i2);

            text_0 = view.findViewById(R.id.e_10_text1);
            text_1 = view.findViewById(R.id.e_10_text2);
            text_2 = view.findViewById(R.id.e_10_text3);
            text_3 = view.findViewById(R.id.e_10_text4);

            text_0.setText(R.string.e10_1);
            text_1.setText(R.string.e10_2);
            text_2.setText(R.string.e10_3);
            text_3.setText(R.string.e10_4);

            // Picasso shows the progress_animation drawable in i_1 until the download finishes,
            // then replaces it with the loaded image.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/68.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(i_1);

            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/67.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(i_2);
        }
        else
        {
            // error_im is the only view wired up here, and this fragment is its click listener.
            view = inflater.inflate(R.layout.theory_error, container, false);

            error_im = view.findViewById(R.id.error_im);

            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }

        return view;
    }

    @Override
    public void onClick(View v) {

        FragmentManager fm = getFragmentManager();
        // Detach tears down the current view and attach creates it again, so a retry after the
        // connection returns shows the content layout.
        fm.beginTransaction().detach(this).attach(this).commit();
    }

}
