/*
 * Shows one page of network-backed content: if the connection check passes, it fills two texts and
 * loads one remote image. Otherwise it shows a shared error layout whose image, when tapped,
 * rebuilds this fragment so the check runs again.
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

public class theory27_fr1 extends Fragment implements View.OnClickListener{
    ImageView pageImage;
    ImageView error_im;
    View view;
    TextView firstText;
    TextView secondText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check repeats on every view creation, so the layout is chosen anew each time,
        // including after a tap on the error image.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory27_page1, container, false);
            pageImage = view.findViewById(R.id.e_27_i1);
            firstText = view.findViewById(R.id.e_27_text0);
            secondText = view.findViewById(R.id.e_27_text1);
            // The first text takes string e1_5 rather than an e27 string.
            firstText.setText(R.string.e1_5);
            secondText.setText(R.string.e27_1);
            // Picasso loads the image asynchronously and shows the progress drawable until it
            // arrives, so the view is returned before the download ends.
            Picasso.with(pageImage.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/159.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(pageImage);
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
        // Detaching and reattaching the same fragment discards its view and calls onCreateView
        // again; commit only schedules this transaction.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
