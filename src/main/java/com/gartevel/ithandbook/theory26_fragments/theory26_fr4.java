/*
 * Shows the fourth page of the section. When theory1_fr1.hasConnection returns true it inflates
 * theory26_page4, sets string e26_4 in one text view and has Picasso load a remote picture into
 * i_1; when it returns false it inflates the shared error layout and wires its image to onClick,
 * which rebuilds the view and repeats the check.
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

public class theory26_fr4 extends Fragment implements View.OnClickListener{

    View view;
    TextView text_0;
    ImageView i_1;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // Passing false leaves adding the view to the container to the fragment manager.
            view = inflater.inflate(R.layout.theory26_page4, container, false);

            i_1 = view.findViewById(R.id.e_26_i4);
            text_0 = view.findViewById(R.id.e_26_text4);

            text_0.setText(R.string.e26_4);

            // The animated placeholder is shown until Picasso's background download completes.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/188.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im=view.findViewById(R.id.error_im);
            // Each tap on the error image leads to one rebuild through onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching and reattaching destroys the current view and calls onCreateView again; commit
        // runs the transaction later rather than at once.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
