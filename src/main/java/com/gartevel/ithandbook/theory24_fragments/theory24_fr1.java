/*
 * Builds one content page as a fragment. When theory1_fr1.hasConnection returns true it inflates
 * theory24_page1, sets two text views from string resources and loads a remote image with Picasso;
 * otherwise it inflates the shared error layout. Tapping the error image detaches and reattaches
 * the fragment, which rebuilds its view through onCreateView and so repeats the check.
 */
package com.gartevel.ithandbook.theory24_fragments;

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

public class theory24_fr1 extends Fragment implements View.OnClickListener{
    View view;
    /**
     * Only one of these is looked up per view creation: image on the connected branch and error_im
     * on the error branch, so the other keeps its earlier value or stays null.
     */
    ImageView image, error_im;
    TextView text1, text2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory24_page1, container, false);
            image = view.findViewById(R.id.e_24_i1);
            text1 = view.findViewById(R.id.e_24_text1);
            text2 = view.findViewById(R.id.e_24_text2);
            text1.setText(R.string.e1_5);
            text2.setText(R.string.e24_1);
            Picasso.with(image.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/131.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(image);
        }
        else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v){
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
