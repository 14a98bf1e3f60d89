/*
 * Shows one page with a text resource and one remotely loaded image when theory1_fr1.hasConnection
 * returns true, and an error layout otherwise. onCreateView makes that choice every time the view
 * is created. Tapping the error image calls onClick, which detaches and reattaches this fragment
 * so that onCreateView runs the check again.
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

public class theory27_fr7 extends Fragment implements View.OnClickListener {
    View view;
    ImageView imageView, errorImage;
    TextView textView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself; passing true would add it a second time.
            view = inflater.inflate(R.layout.theory27_page7, container, false);

            textView = view.findViewById(R.id.e_27_text10);
            imageView = view.findViewById(R.id.e_27_i8);
            textView.setText(R.string.e27_11);
            // Picasso loads the image asynchronously, so onCreateView returns at once and
            // progress_animation stays in imageView until the download finishes.
            Picasso.with(imageView.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/234.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // This fragment is the click listener, so a tap reaches onClick below; it is the only
            // retry path while the error layout is shown.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // In one transaction, detach destroys this fragment's view and attach creates a new one,
        // so onCreateView runs the connection check again. commit schedules this on the main
        // thread rather than running it immediately.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
