/*
 * Renders the third theory16 page or an error page, depending on theory1_fr1.hasConnection for the
 * application context. On the connected path it inflates theory16_page3, binds five text views and
 * three image views, and starts a Picasso load for each image before filling the texts from string
 * resources. The texts appear at once and the images arrive later. On the other path it inflates
 * theory_error and sets this fragment as the error image's click listener, so a tap rebuilds the
 * fragment through onClick and the connection check runs again.
 */
package com.gartevel.ithandbook.theory16_fragments;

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

public class theory16_fr3 extends Fragment implements View.OnClickListener{

    View view;
    ImageView i_1,i_2,i_3,error_im;
    TextView text_1,text_2,text_3,text_4,text_5;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

        view = inflater.inflate(R.layout.theory16_page3, container, false);

        text_1 = view.findViewById(R.id.e_16_text10);
        text_2 = view.findViewById(R.id.e_16_text11);
        text_3 = view.findViewById(R.id.e_16_text12);
        text_4 = view.findViewById(R.id.e_16_text13);

            // Each findViewById here must match an id inside theory16_page3. A missing id yields
            // null, and the matching setText or Picasso call below would then throw a
            // NullPointerException.
            text_5 = view.findViewById(R.id.e_16_text12_1);

        i_1 = view.findViewById(R.id.e_16_i4);
        i_2 = view.findViewById(R.id.e_16_i5);
        i_3 = view.findViewById(R.id.e_16_i6);

            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/156.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/157.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

            // Each Picasso request is independent, so the three images may finish in any order.
            // The same placeholder animation stays in each view until its own download completes.
            Picasso.with(i_3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/158.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_3);

        text_1.setText(R.string.e16_8);
        text_2.setText(R.string.e16_9);
        text_3.setText(R.string.e16_10);
        text_4.setText(R.string.e16_11);
        text_5.setText(R.string.e16_9_1);
        }
        else {

            view = inflater.inflate(R.layout.theory_error, container, false);


            error_im = view.findViewById(R.id.error_im);

            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    // Re-attaches the fragment so the page is rebuilt
    @Override
    public void onClick(View v) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
