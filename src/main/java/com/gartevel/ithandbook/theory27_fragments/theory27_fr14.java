/*
 * Shows a page with two texts and one remote image when the connection check passes, otherwise an
 * error layout. Tapping its image recreates the view, so the check runs again; the view fields
 * reflect only the latest inflation.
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

public class theory27_fr14 extends Fragment implements View.OnClickListener{
    ImageView pageImage;
    ImageView error_im;
    View view;
    TextView firstText;
    TextView secondText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Evaluated anew each time the view is created, including after a tap on the error image.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory27_page14, container, false);
            firstText = view.findViewById(R.id.e_27_text17_0);
            secondText = view.findViewById(R.id.e_27_text17);
            pageImage = view.findViewById(R.id.e_27_i15);
            // Picasso fetches the image in the background and shows the progress drawable until it
            // is ready.
            Picasso.with(pageImage.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/241.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(pageImage);
            // The two texts are independent views, so setting the second before the first changes
            // nothing on screen.
            secondText.setText(R.string.e27_19);
            firstText.setText(R.string.e27_18);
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
        // Rebuilds the view by detaching and reattaching this fragment, which triggers
        // onCreateView again after the commit runs.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
