/*
 * Shows the third page of the section, choosing between content and an error screen by the result
 * of theory1_fr1.hasConnection. The content branch inflates theory26_page3, puts string e26_3 into
 * one text view and fetches a remote picture into i_1 with Picasso. The error branch makes its
 * image clickable, and onClick recreates the view so the choice is made again.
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

public class theory26_fr3 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_0, text_1, text_2, text_3, text_4, text_5, text_6;
    ImageView i_1, i_2;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // The layout is not attached to the container here; the fragment manager adds the
            // returned view.
            view = inflater.inflate(R.layout.theory26_page3, container, false);

            i_1 = view.findViewById(R.id.e_26_i3);
            text_0 = view.findViewById(R.id.e_26_text3);

            text_0.setText(R.string.e26_3);

            // Loading is asynchronous, so the method returns before the picture is shown and the
            // progress drawable fills the gap.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/166.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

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
        // Detach then attach forces a fresh onCreateView, which is how the error screen retries.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
