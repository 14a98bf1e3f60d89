/*
 * Builds the fourth theory16 page when theory1_fr1.hasConnection returns true. It inflates
 * theory16_page4, requests two images through Picasso and sets four texts from string resources,
 * setting text_1 before the downloads start and the rest after. Without a connection the
 * theory_error layout is used instead, and its image becomes a retry button. Its onClick detaches
 * and re-attaches this fragment so that onCreateView runs again.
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

public class theory16_fr4 extends Fragment implements View.OnClickListener{

    /**
     * Holds whichever layout onCreateView last inflated. It is overwritten on each rebuild and is
     * the value returned to the framework.
     */
    View view;
    ImageView i_1,i_2,error_im;
    TextView text_1,text_2,text_3,text_4;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            view = inflater.inflate(R.layout.theory16_page4, container, false);

        i_1 = view.findViewById(R.id.e_16_i20);
        i_2 = view.findViewById(R.id.e_16_i21);

        text_1 = view.findViewById(R.id.e_16_text20);
        text_2 = view.findViewById(R.id.e_16_text21);
        text_3 = view.findViewById(R.id.e_16_text22);
        text_4 = view.findViewById(R.id.e_16_text20_1);

            text_1.setText(R.string.e16_12);

            // The setText calls around these loads do not wait for them. Picasso fetches in the
            // background and fills i_1 and i_2 only once each image has been decoded.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/167.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/168.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

            text_2.setText(R.string.e16_13);
            text_3.setText(R.string.e16_14);
            text_4.setText(R.string.e16_12_1);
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
