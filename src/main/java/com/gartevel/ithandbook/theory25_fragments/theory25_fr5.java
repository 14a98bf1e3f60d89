/*
 * Builds either a content page or a retry screen, depending on what theory1_fr1.hasConnection
 * returns for the application context. The content page shows two string resources and one image
 * that Picasso downloads in the background. The retry screen is the shared error layout. Its image
 * calls onClick, which detaches and reattaches the fragment so that onCreateView runs again with a
 * fresh check.
 */
package com.gartevel.ithandbook.theory25_fragments;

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

public class theory25_fr5 extends Fragment implements View.OnClickListener{
    /**
     * Each onCreateView stores its newly inflated layout here, replacing the one from the previous
     * call.
     */
    View view;
    /**
     * Set according to the branch taken: i_1 on success, error_im on failure; the unused field is
     * left as it was.
     */
    ImageView i_1, error_im;
    TextView text_0, text_1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked on each onCreateView, so a retry sees the connection state at that moment.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            String i_1_loc = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/123.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

            // The fragment manager, not inflate, attaches this view to container, hence
            // attachToRoot false.
            view = inflater.inflate(R.layout.theory25_page5, container, false);
            text_0=view.findViewById(R.id.e_25_text10);
            text_1=view.findViewById(R.id.e_25_text11);
            i_1=view.findViewById(R.id.e_25_i5);
            text_0.setText(R.string.e25_9);
            text_1.setText(R.string.e25_10);

            // onCreateView returns before the image arrives; until then the progress drawable is
            // shown.
            Picasso.with(i_1.getContext())
                    .load(i_1_loc)
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }

        return view;
    }

    // Rebuilds the view so the connection check runs again
    @Override
    public void onClick(View v) {
        // detach removes the current view and attach calls onCreateView to build a new one; commit
        // schedules both steps on the main thread.
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }
}
