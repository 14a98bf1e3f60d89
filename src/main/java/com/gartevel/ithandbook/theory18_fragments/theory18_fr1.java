/*
 * Builds one page of a theory section as a support-library fragment. When
 * theory1_fr1.hasConnection returns true for the application context, it inflates theory18_page1,
 * fills six text views from string resources and starts three Picasso image downloads. Otherwise
 * it inflates the shared error layout, which shows a single image. The choice is made again on
 * every onCreateView call, and the view fields hold references only from the most recent
 * inflation.
 */
package com.gartevel.ithandbook.theory18_fragments;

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

public class theory18_fr1 extends Fragment {

    /**
     * Root of whichever layout was inflated last; it is replaced on every onCreateView call and is
     * what the fragment manager displays.
     */
    View view;

    TextView text_0;
    TextView text_1;
    TextView text_2;
    TextView text_3;
    TextView text_4;
    TextView text_5;

    ImageView i_1;
    ImageView i_2;
    ImageView i_3;

    /**
     * Set only in the offline branch; unlike the sibling pages in this package, it gets no click
     * listener here.
     */
    ImageView error_im;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; the container is passed only so the root's layout parameters can
            // be resolved.
            view = inflater.inflate(R.layout.theory18_page1, container, false);

            text_0 = view.findViewById(R.id.e_18_text0);
            text_1 = view.findViewById(R.id.e_18_text1);
            text_2 = view.findViewById(R.id.e_18_text2);
            text_3 = view.findViewById(R.id.e_18_text3);
            text_4 = view.findViewById(R.id.e_18_text4);
            text_5 = view.findViewById(R.id.e_18_text5);

            i_1 = view.findViewById(R.id.e_18_i1);
            i_2 = view.findViewById(R.id.e_18_i2);
            i_3 = view.findViewById(R.id.e_18_i3);


            // text_0 draws on R.string.e1_5 rather than an e18 string; the ids are used as they
            // stand.
            text_0.setText(R.string.e1_5);
            text_1.setText(R.string.e18_1);
            text_2.setText(R.string.e18_2);
            text_3.setText(R.string.e18_3);
            text_4.setText(R.string.e18_4);
            text_5.setText(R.string.e18_5);

            // Picasso loads each URL asynchronously and shows the progress_animation drawable in
            // the target meanwhile, so onCreateView returns before any image has arrived.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/139.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/140.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

            Picasso.with(i_3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/141.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_3);

        } else {
            // No lookups are done for the content fields in this branch, so they keep any earlier
            // values or stay null.
            view = inflater.inflate(R.layout.theory_error, container, false);

            error_im = view.findViewById(R.id.error_im);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
}
