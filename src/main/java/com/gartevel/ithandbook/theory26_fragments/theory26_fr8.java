/*
 * Shows the eighth page of the section with three text views and three remote pictures. When
 * theory1_fr1.hasConnection returns true it inflates theory26_page8, finds all six views, fills
 * the texts from string resources and starts one Picasso request per picture. Otherwise it shows
 * the shared error layout, whose image calls onClick to recreate the view and run the check again.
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

public class theory26_fr8 extends Fragment implements View.OnClickListener{

    View view;
    TextView text_0, text_1, text_2;
    ImageView i_1, i_2, i_3;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            view = inflater.inflate(R.layout.theory26_page8, container, false);

            // All six ids must be present in theory26_page8, since findViewById returns null for a
            // missing id and the calls below would then fail.
            i_1 = view.findViewById(R.id.e_26_i11);
            i_2 = view.findViewById(R.id.e_26_i12);
            i_3 = view.findViewById(R.id.e_26_i13);

            text_0 = view.findViewById(R.id.e_26_text11);
            text_1 = view.findViewById(R.id.e_26_text12);
            text_2 = view.findViewById(R.id.e_26_text13);

            // The texts appear straight away; only the pictures wait on the network.
            text_0.setText(R.string.e26_11);
            text_1.setText(R.string.e26_12);
            text_2.setText(R.string.e26_10);

            // Each request is independent and shows the progress animation in its own view until
            // that picture is downloaded, so the three may finish in any order.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/195.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/196.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

            Picasso.with(i_3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/197.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_3);

        } else {

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im=view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching and reattaching the fragment rebuilds its view, which is how a tap on the
        // error image retries.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
