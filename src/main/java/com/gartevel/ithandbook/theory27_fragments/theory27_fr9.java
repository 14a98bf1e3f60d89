/*
 * Shows one page with a text resource and one remotely loaded image when theory1_fr1.hasConnection
 * returns true, and an error layout otherwise. onCreateView picks the layout each time the view is
 * created. Tapping the error image calls onClick, which detaches and reattaches the fragment so
 * the check and the inflation run again.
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

public class theory27_fr9 extends Fragment implements View.OnClickListener {
    View view;
    ImageView imageView, errorImage;
    TextView textView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager attaches the returned view to
            // container.
            view = inflater.inflate(R.layout.theory27_page9, container, false);

            textView = view.findViewById(R.id.e_27_text12);
            imageView = view.findViewById(R.id.e_27_i10);
            // The image request is asynchronous, so setting the text after it still happens before
            // the image appears; progress_animation shows until then.
            Picasso.with(imageView.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/236.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView);
            textView.setText(R.string.e27_13);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // The tap is handled by onClick in this class, which gives the error page its only way
            // to retry.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // detach then attach in one transaction destroys and recreates this fragment's view, so
        // onCreateView runs the check again. commit only queues the transaction on the main
        // thread.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
