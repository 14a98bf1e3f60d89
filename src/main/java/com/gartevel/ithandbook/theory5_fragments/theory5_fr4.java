/*
 * Shows a two-text theory page when a connectivity check passes, and a tappable error image
 * otherwise. The connected path inflates theory5_page4 and sets both texts from string resources.
 * Tapping the error image detaches and reattaches the fragment, which runs onCreateView again and
 * repeats the check.
 */
package com.gartevel.ithandbook.theory5_fragments;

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

public class theory5_fr4 extends Fragment implements View.OnClickListener {
    TextView  text_0, text_1;
    ImageView  i_1, error_im;

    View view;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked once per view creation; a connection that appears later is picked up only
        // through the retry click.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {

            view = inflater.inflate(R.layout.theory5_page4, container, false);


            // text_1 gets e_5_text14 with e5_9 and text_0 gets e_5_text15 with e5_10, so the id
            // and string pairing, not the field name, sets where each text appears.
            text_1 = view.findViewById(R.id.e_5_text14);
            text_0 = view.findViewById(R.id.e_5_text15);

            text_1.setText(R.string.e5_9);
            text_0.setText(R.string.e5_10);


        } else{

            view = inflater.inflate(R.layout.theory_error, container, false);
            // Only this view is bound offline; the text fields stay as they were.
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }


        return view;
    }

    @Override
    public void onClick(View view){
        // Detaching and reattaching rebuilds the view through onCreateView; commit queues the
        // change.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
