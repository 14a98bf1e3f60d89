/*
 * Shows a page with two texts and one remote image when the connection check passes, otherwise the
 * error layout. Tapping the error image rebuilds the fragment so the check repeats; the fields
 * point into whichever layout was inflated last.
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

public class theory27_fr6 extends Fragment implements View.OnClickListener{
    TextView firstText;
    TextView secondText;
    ImageView pageImage;
    ImageView error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Re-evaluated every time the view is created, including after the refresh triggered by a
        // tap.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory27_page6, container, false);
            firstText = view.findViewById(R.id.e_27_text8);
            secondText = view.findViewById(R.id.e_27_text9);
            pageImage = view.findViewById(R.id.e_27_i7);
            firstText.setText(R.string.e27_9);
            secondText.setText(R.string.e27_10);
            // The image loads asynchronously; the progress drawable stays in pageImage until it is
            // replaced.
            Picasso.with(pageImage.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/233.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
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
        // Detach and attach in one transaction destroy and recreate this view, which re-enters
        // onCreateView; the clicked view passed in is ignored.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
