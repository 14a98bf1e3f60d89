/*
 * Fills a page of five text views and three remote images when theory1_fr1.hasConnection returns
 * true, or shows the shared error layout with a retry image otherwise. Text comes from string
 * resources, and each image comes from its own Picasso request with a progress placeholder.
 * Retrying rebuilds the view by detaching and reattaching this fragment, which runs the check
 * again.
 */
package com.gartevel.ithandbook.theory9_fragments;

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

public class theory9_fr3 extends Fragment implements View.OnClickListener {
    /**
     * The five views map to ids e_9_text5, 6, 7, 9 and 10; there is no text8.
     */
    TextView text5, text6, text7, text9, text10;
    ImageView image5, image6, image7, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(this.getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory9_page3, container, false);
            text5 = view.findViewById(R.id.e_9_text5);
            text6 = view.findViewById(R.id.e_9_text6);
            text7 = view.findViewById(R.id.e_9_text7);
            text9 = view.findViewById(R.id.e_9_text9);
            text10 = view.findViewById(R.id.e_9_text10);
            image5 = view.findViewById(R.id.e_9_i5);
            image6 = view.findViewById(R.id.e_9_i6);
            image7 = view.findViewById(R.id.e_9_i7);
            // text5 takes a string from the e1 group rather than e9, so changing e1_5 also changes
            // this page.
            text5.setText(R.string.e1_5);
            text6.setText(R.string.e9_5);
            text7.setText(R.string.e9_6);
            text9.setText(R.string.e9_7);
            text10.setText(R.string.e9_8);
            // Three separate requests start here, and any one of them can finish first.
            Picasso.with(image5.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/60.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image5);
            Picasso.with(image6.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/61.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image6);
            Picasso.with(image7.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/62.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image7);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Because commit is asynchronous, the rebuilt view appears after the current click
        // handling returns.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
