/*
 * Fills the fourth page of this theory section with two texts and one remote image under
 * theory8_page4. When the connection check fails, it shows the theory_error image instead, and a
 * tap on that image rebuilds the view and reruns the check.
 */
package com.gartevel.ithandbook.theory8_fragments;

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

public class theory8_fr4 extends Fragment implements View.OnClickListener {
    View view;

    ImageView i_1, error_im;
    TextView text_0,text_1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory8_page4, container, false);
            // The image view is looked up first, but its download starts only after both texts are
            // set.
            i_1 = view.findViewById(R.id.e_8_i9);
            text_0=view.findViewById(R.id.e_8_text12);
            text_1=view.findViewById(R.id.e_8_text13);
            // text_1 is set before text_0; the order does not matter because both calls finish
            // before the view is returned.
            text_1.setText(R.string.e8_13);
            text_0.setText(R.string.e8_12);

            // Loading into i_1 needs the id e_8_i9 to exist in theory8_page4, because a null view
            // would make into fail.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/37.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);


        } else {
            // This branch leaves i_1 and both text fields untouched.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // A tap on the error image is the only event that leads here, because the listener is set
        // only on that view.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
