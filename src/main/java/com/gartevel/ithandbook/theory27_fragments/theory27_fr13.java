/*
 * Presents one page: online, it fills a text and loads a remote image into the page layout;
 * offline, it inflates the error layout. Tapping the error image recreates the fragment's view,
 * which repeats the connectivity check.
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

public class theory27_fr13 extends Fragment implements View.OnClickListener{
    TextView textView;
    ImageView pageImage;
    ImageView error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Since this runs for every new view, the chosen layout can differ between two creations
        // of the same fragment.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory27_page13, container, false);
            textView = view.findViewById(R.id.e_27_text16);
            pageImage = view.findViewById(R.id.e_27_i14);
            // The image load is asynchronous and may finish after the view is returned; the
            // progress drawable fills the gap.
            Picasso.with(pageImage.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/240.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(pageImage);
            textView.setText(R.string.e27_17);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    @Override
    public void onClick(View view) {
        // Detach and attach in one transaction drop the current view and rebuild it through
        // onCreateView.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
