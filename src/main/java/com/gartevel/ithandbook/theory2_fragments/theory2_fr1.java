/*
 * Shows a page of four text resources and three remotely loaded images when
 * theory1_fr1.hasConnection returns true, and an error layout otherwise. The check runs every time
 * onCreateView is called. Tapping the error image calls onClick, which detaches and reattaches the
 * fragment so the page is built again from the start. The view fields are written only by
 * onCreateView and are not read by other code in this class.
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

public class theory2_fr1 extends Fragment implements View.OnClickListener {
    View view;
    /**
     * These are assigned only in the online branch; the error branch sets only view and
     * errorImage.
     */
    TextView textView1, textView2, textView3, textView4;
    ImageView imageView1, imageView2, imageView3, errorImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (com.gartevel.ithandbook.theory1_fragments.theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            view = inflater.inflate(R.layout.theory2_page1, container, false);

            // The layout ids are fixed per page. If a view is renamed or removed in theory2_page1,
            // findViewById returns null, and the setText or Picasso call on it then fails.
            textView1 = view.findViewById(R.id.e_2_text1);
            textView2 = view.findViewById(R.id.e_2_text2);
            textView3 = view.findViewById(R.id.e_2_text3);
            textView4 = view.findViewById(R.id.e_2_text4);

            imageView1 = view.findViewById(R.id.e_2_i1);
            imageView2 = view.findViewById(R.id.e_2_i2);
            imageView3 = view.findViewById(R.id.e_2_i3);

            textView1.setText(R.string.e2_1);
            textView2.setText(R.string.e2_2);
            textView3.setText(R.string.e2_3);
            textView4.setText(R.string.e2_4);

            // Each of the three requests is independent and asynchronous. Every image shows
            // progress_animation until its own download completes, so they can finish in any
            // order.
            Picasso.with(imageView1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/40.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView1);
            Picasso.with(imageView2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/41.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView2);
            Picasso.with(imageView3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/42.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView3);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // This fragment handles the tap in onClick, which is the only way to retry from the
            // error layout.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // The detach and attach in one transaction destroy and recreate the view, so onCreateView
        // runs the connection check again. commit schedules the work on the main thread rather
        // than running it at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
