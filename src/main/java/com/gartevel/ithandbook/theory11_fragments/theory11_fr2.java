/*
 * Second page of the section: with a connection it fills two text views from string resources and
 * loads two remote images through Picasso. Each image shows an animated placeholder while it
 * downloads. Without a connection it shows the shared error layout. Tapping that image detaches
 * and reattaches the fragment, so onCreateView reruns and the connection is checked again.
 */
package com.gartevel.ithandbook.theory11_fragments;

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

public class theory11_fr2 extends Fragment implements View.OnClickListener {

    View view;

    TextView text_1;
    TextView text_2;

    ImageView i_1;
    ImageView i_2;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // All four views come from theory11_page2, and a missing ID there would leave a null
            // view that makes the following setText or Picasso call throw.
            view = inflater.inflate(R.layout.theory11_page2, container, false);


            text_1 = view.findViewById(R.id.e_11_text3);
            text_2 = view.findViewById(R.id.e_11_text4);

            i_1 = view.findViewById(R.id.e_11_i2);
            i_2 = view.findViewById(R.id.e_11_i3);

            text_1.setText(R.string.e11_2);
            text_2.setText(R.string.e11_3);

            // Each load runs on its own, so one image may appear before the other.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/70.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(i_1);

            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/72.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(i_2);

        }
        else
        {
            // Only the image is bound here, with this fragment as its click handler.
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
        fm.beginTransaction().detach(this).attach(this).commit();
    }
}
