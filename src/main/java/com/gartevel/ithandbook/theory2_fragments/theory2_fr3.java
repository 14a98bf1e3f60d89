/*
 * Shows a page of five text resources and two remotely loaded images when
 * theory1_fr1.hasConnection returns true, and an error layout otherwise. Each onCreateView call
 * runs the check and inflates one of the two layouts. Tapping the error image calls onClick, which
 * detaches and reattaches the fragment so the page is built again.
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

public class theory2_fr3 extends Fragment implements View.OnClickListener {
    View view;
    TextView textView1, textView2, textView3, textView4, textView5;
    ImageView imageView1, imageView2, errorImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (com.gartevel.ithandbook.theory1_fragments.theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager attaches the returned view to
            // container itself.
            view = inflater.inflate(R.layout.theory2_page3, container, false);

            // Ids and string resources are not paired by number: e_2_text9 gets e1_5, e_2_text16
            // gets e2_15, and e_2_text19 gets e2_19. Changing a line here must keep the matching
            // setText line below in step.
            textView1 = view.findViewById(R.id.e_2_text9);
            textView2 = view.findViewById(R.id.e_2_text17);
            textView3 = view.findViewById(R.id.e_2_text18);
            textView4 = view.findViewById(R.id.e_2_text16);
            textView5 = view.findViewById(R.id.e_2_text19);

            imageView1 = view.findViewById(R.id.e_2_i12);
            imageView2 = view.findViewById(R.id.e_2_i13);


            textView1.setText(R.string.e1_5);
            textView2.setText(R.string.e2_16);
            textView3.setText(R.string.e2_17);
            textView4.setText(R.string.e2_15);
            textView5.setText(R.string.e2_19);


            // Both requests are asynchronous and show progress_animation until their own image
            // arrives.
            Picasso.with(imageView1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/54.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView1);
            Picasso.with(imageView2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/55.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView2);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // This fragment is the listener, so the tap reaches onClick and triggers a retry.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // detach followed by attach in one transaction recreates the view, which runs onCreateView
        // and its check again. commit only schedules the work.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
