/*
 * Shows one page with a text resource and one remotely loaded image when theory1_fr1.hasConnection
 * returns true, and an error layout otherwise. Each call to onCreateView repeats the check. A tap
 * on the error image triggers onClick, which detaches and reattaches the fragment so a fresh
 * onCreateView can reach the content layout once the check passes.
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

public class theory27_fr8 extends Fragment implements View.OnClickListener {
    View view;
    ImageView imageView, errorImage;
    TextView textView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // The view is not attached here (attachToRoot false); container only supplies layout
            // parameters, and the fragment manager inserts the view.
            view = inflater.inflate(R.layout.theory27_page8, container, false);

            textView = view.findViewById(R.id.e_27_text11);
            imageView = view.findViewById(R.id.e_27_i9);
            textView.setText(R.string.e27_12);
            // The request runs in the background; progress_animation fills imageView until the
            // image arrives.
            Picasso.with(imageView.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/235.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // Registering this fragment as the listener routes the tap to onClick, the only retry
            // path on the error page.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // detach followed by attach in the same transaction rebuilds the view and calls
        // onCreateView again; commit is asynchronous, so the rebuild happens after this method
        // returns.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
