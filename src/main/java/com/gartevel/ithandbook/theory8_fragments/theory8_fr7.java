/*
 * Shows a page with two texts from string resources and one image fetched through Picasso when
 * theory1_fr1.hasConnection returns true. Otherwise it shows an error layout whose image retries
 * by rebuilding the fragment's view.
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

public class theory8_fr7 extends Fragment implements View.OnClickListener {
    TextView text20, text21;
    /**
     * error_im is set only in the offline branch and image13 only in the online one; whichever
     * field the other branch would set keeps an earlier value or stays null.
     */
    ImageView image13, error_im;
    /**
     * Overwritten on each onCreateView call, so it holds the layout returned most recently.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(this.getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory8_page7, container, false);
            image13 = view.findViewById(R.id.e_8_i13);
            text20 = view.findViewById(R.id.e_8_text20);
            text21 = view.findViewById(R.id.e_8_text21);
            text20.setText(R.string.e8_21);
            text21.setText(R.string.e8_22);
            // Picasso.with gives a shared instance for the context; the placeholder drawable fills
            // image13 until the request completes.
            Picasso.with(image13.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/183.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image13);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // Registering the fragment itself as the listener sends taps on the error image to
            // onClick below.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Re-running onCreateView through detach and attach is what makes the tap a retry of the
        // connection check.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
