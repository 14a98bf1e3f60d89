/*
 * Shows the third theory17 page and chooses its layout from theory1_fr1.hasConnection. On success
 * it shows theory17_page3 with two texts and one image loaded by Picasso; on failure it shows
 * theory_error with a clickable retry image. A tap calls onClick, whose detach-attach transaction
 * makes the framework call onCreateView again.
 */
package com.gartevel.ithandbook.theory17_fragments;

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

public class theory17_fr3 extends Fragment implements View.OnClickListener{

    /**
     * These fields are assigned only on the branch that inflates their layout. The connected path
     * leaves error_im untouched, and the error path leaves the content views untouched.
     */
    View view;
    ImageView i_1,error_im;
    TextView text_1,text_2;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {


            view = inflater.inflate(R.layout.theory17_page3, container, false);

            text_1 = view.findViewById(R.id.e_17_text6);
            text_2 = view.findViewById(R.id.e_17_text7);


            i_1 = view.findViewById(R.id.e_17_i3);

            text_1.setText(R.string.e17_5);
            text_2.setText(R.string.e17_6);

            // The request is tied to i_1. Picasso shows the progress animation placeholder there
            // and swaps in the downloaded image when it is ready, after onCreateView has already
            // returned.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/222.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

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
