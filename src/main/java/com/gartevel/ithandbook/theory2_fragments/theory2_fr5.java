/*
 * Shows one page with a text resource and one remotely loaded image when theory1_fr1.hasConnection
 * returns true, and an error layout otherwise. onCreateView repeats this choice on every view
 * creation. Tapping the error image calls onClick, which detaches and reattaches the fragment so
 * the page is rebuilt.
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

public class theory2_fr5 extends Fragment implements View.OnClickListener {
    View view;
    TextView textView;
    ImageView imageView, errorImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (com.gartevel.ithandbook.theory1_fragments.theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager attaches the returned view to
            // container.
            view = inflater.inflate(R.layout.theory2_page5, container, false);

            textView = view.findViewById(R.id.e_2_text20);
            imageView = view.findViewById(R.id.e_2_i15);
            textView.setText(R.string.e2_18);
            // Picasso loads in the background, so onCreateView returns right away and
            // progress_animation remains until the image arrives.
            Picasso.with(imageView.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/127.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(imageView);
        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            errorImage = view.findViewById(R.id.error_im);
            // Making this fragment the click listener sends the tap to onClick, the only retry
            // path.
            errorImage.setOnClickListener(this);
            errorImage.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // The detach and attach in one transaction rebuild the view and call onCreateView again;
        // commit applies the change later on the main thread, not at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
