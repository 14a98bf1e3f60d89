/*
 * Builds a larger page: when the connection check passes, it fills four texts and loads two remote
 * images into separate views. When the check fails, it shows the shared error layout, and a tap on
 * its image rebuilds the view so the check runs again. The fields only hold references from the
 * most recent inflation.
 */
package com.gartevel.ithandbook.theory27_fragments;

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

public class theory27_fr5 extends Fragment implements View.OnClickListener{
    TextView firstText;
    TextView secondText;
    TextView thirdText;
    TextView fourthText;
    ImageView firstImage;
    ImageView secondImage;
    ImageView error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Repeated for each view creation, so the page can recover from the error layout after a
        // tap.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory27_page5, container, false);
            firstImage = view.findViewById(R.id.e_27_i5);
            secondImage = view.findViewById(R.id.e_27_i6);
            // The ids and strings do not line up one to one: the first text uses id e_27_text5_0
            // with string e27_5, and the next three use text5, text6 and text7 with strings e27_6
            // to e27_8.
            firstText = view.findViewById(R.id.e_27_text5_0);
            secondText = view.findViewById(R.id.e_27_text5);
            thirdText = view.findViewById(R.id.e_27_text6);
            fourthText = view.findViewById(R.id.e_27_text7);
            firstText.setText(R.string.e27_5);
            secondText.setText(R.string.e27_6);
            thirdText.setText(R.string.e27_7);
            fourthText.setText(R.string.e27_8);
            // Each image is its own Picasso request with its own placeholder, so the two may
            // finish in either order, and one can fail without affecting the other.
            Picasso.with(firstImage.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/231.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(firstImage);
            Picasso.with(secondImage.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/232.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(secondImage);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    @Override
    public void onClick(View view) {
        // Detaching then reattaching this fragment discards its view and calls onCreateView again
        // once the transaction runs.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
