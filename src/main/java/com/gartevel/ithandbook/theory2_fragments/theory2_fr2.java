/*
 * Shows a page of four text resources and three remotely loaded images when
 * theory1_fr1.hasConnection returns true, and an error layout otherwise. The choice is made again
 * on every onCreateView call. The error image's click listener is this fragment, and its onClick
 * detaches and reattaches the fragment to force a new onCreateView. The widget fields are filled
 * only during onCreateView and are not read by other code in this class.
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

public class theory2_fr2 extends Fragment implements View.OnClickListener {
    View view;
    TextView textView1, textView2, textView3, textView4;
    /**
     * errorImage is set only in the error branch, and the other three image fields only in the
     * online branch.
     */
    ImageView imageView1, imageView2, imageView3, errorImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (com.gartevel.ithandbook.theory1_fragments.theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager inserts the view into container;
            // container only provides layout parameters.
            view = inflater.inflate(R.layout.theory2_page2, container, false);

            // Each field is paired with one id from theory2_page2. The texts are set in the same
            // order below: text5 gets e2_5, and text8 gets e2_8.
            textView1 = view.findViewById(R.id.e_2_text5);
            textView2 = view.findViewById(R.id.e_2_text6);
            textView3 = view.findViewById(R.id.e_2_text7);
            textView4 = view.findViewById(R.id.e_2_text8);

            imageView1 = view.findViewById(R.id.e_2_i4);
            imageView2 = view.findViewById(R.id.e_2_i5);
            imageView3 = view.findViewById(R.id.e_2_i6);

            textView1.setText(R.string.e2_5);
            textView2.setText(R.string.e2_6);
            textView3.setText(R.string.e2_7);
            textView4.setText(R.string.e2_8);

            // Each load runs in the background with its own progress_animation placeholder, so the
            // three images can appear in any order.
            Picasso.with(imageView1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/43.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView1);
            Picasso.with(imageView2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/44.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView2);
            Picasso.with(imageView3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/45.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView3);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // A tap on the error image reaches onClick below, the only retry path on this page.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Rebuilding the view in one detach-attach transaction calls onCreateView again and
        // repeats the connection check. commit is asynchronous and runs on the main thread.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
