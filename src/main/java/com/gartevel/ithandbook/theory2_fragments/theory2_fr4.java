/*
 * Shows a page of four text resources and two remotely loaded images when
 * theory1_fr1.hasConnection returns true, and an error layout otherwise. The check runs again on
 * every onCreateView call. Tapping the error image calls onClick, which detaches and reattaches
 * this fragment so a new onCreateView can show the content.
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

public class theory2_fr4 extends Fragment implements View.OnClickListener {
    View view;
    TextView textView1, textView2, textView3, textView4;
    ImageView imageView1, imageView2, errorImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (com.gartevel.ithandbook.theory1_fragments.theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager adds the view to container
            // itself.
            view = inflater.inflate(R.layout.theory2_page4, container, false);

            textView1 = view.findViewById(R.id.e_2_text10);
            textView2 = view.findViewById(R.id.e_2_text11);
            textView3 = view.findViewById(R.id.e_2_text12);
            // The fourth text uses the id e_2_text12_1, and the string set on it below is e2_11_1;
            // both names must stay in step with theory2_page4 and the string resources.
            textView4 = view.findViewById(R.id.e_2_text12_1);

            imageView1 = view.findViewById(R.id.e_2_i7);
            imageView2 = view.findViewById(R.id.e_2_i8);

            textView1.setText(R.string.e2_9);
            textView2.setText(R.string.e2_10);
            textView3.setText(R.string.e2_11);
            textView4.setText(R.string.e2_11_1);

            // The loads are asynchronous and independent; each shows progress_animation until its
            // image has downloaded.
            Picasso.with(imageView1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/46.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView1);
            Picasso.with(imageView2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/47.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView2);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // The tap on the error image is handled by onClick in this class, the page's only
            // retry.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // One transaction that detaches and reattaches the fragment destroys and recreates its
        // view, so the check runs again. commit queues the transaction on the main thread.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
