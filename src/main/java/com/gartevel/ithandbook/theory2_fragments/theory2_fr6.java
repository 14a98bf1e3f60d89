/*
 * Shows a page of four text resources and three remotely loaded images when
 * theory1_fr1.hasConnection returns true, and an error layout otherwise. onCreateView makes this
 * choice on every call. The error image sends taps to onClick, which detaches and reattaches the
 * fragment so that the check and the inflation run again. The widget fields are written only in
 * onCreateView, each in one branch, and are not read by other code in this class.
 */
package com.gartevel.ithandbook.theory2_fragments;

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

public class theory2_fr6 extends Fragment implements View.OnClickListener {
    View view;
    TextView textView1, textView2, textView3, textView4;
    /**
     * errorImage is assigned only in the error branch, and the other image fields only in the
     * online branch.
     */
    ImageView imageView1, imageView2, imageView3, errorImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (com.gartevel.ithandbook.theory1_fragments.theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager inserts the returned view into
            // container.
            view = inflater.inflate(R.layout.theory2_page6, container, false);

            // Ids text21 to text24 map in order to strings e2_20 to e2_23 below, so each id is one
            // number ahead of its string; adding a view means updating both lists.
            textView1 = view.findViewById(R.id.e_2_text21);
            textView2 = view.findViewById(R.id.e_2_text22);
            textView3 = view.findViewById(R.id.e_2_text23);
            textView4 = view.findViewById(R.id.e_2_text24);

            imageView1 = view.findViewById(R.id.e_2_i16);
            imageView2 = view.findViewById(R.id.e_2_i17);
            imageView3 = view.findViewById(R.id.e_2_i18);

            textView1.setText(R.string.e2_20);
            textView2.setText(R.string.e2_21);
            textView3.setText(R.string.e2_22);
            textView4.setText(R.string.e2_23);

            // The three requests run in the background, each with its own progress_animation
            // placeholder, so the images can appear in any order.
            Picasso.with(imageView1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/219.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView1);
            Picasso.with(imageView2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/220.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView2);
            Picasso.with(imageView3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/221.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView3);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // This fragment receives the tap in onClick, which is the only way to retry from the
            // error layout.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching and reattaching in one transaction recreates the view, so onCreateView runs
        // the check again. commit schedules the transaction on the main thread.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
