/*
 * Shows the second page of the same section in the same way as the first: a true result from
 * theory1_fr1.hasConnection selects the page layout, four text views get their string resources
 * and Picasso fetches two remote images, while a false result selects the shared error layout. The
 * error image is the only view wired to onClick, and clicking it recreates the fragment so that
 * the check runs again. All state lives in the view fields, which are rebound on each call to
 * onCreateView.
 */
package com.gartevel.ithandbook.theory15_fragments;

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

public class theory15_fr2 extends Fragment implements View.OnClickListener {
    ImageView i_1, i_2, error_im;
    TextView text_0, text_1, text_2, text_3;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Evaluated on each onCreateView call; getActivity() is used here because onCreateView
        // only runs while the fragment is attached.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {
            view = inflater.inflate(R.layout.theory15_page2, container, false);

            // Field numbering does not follow the id numbering: i_1 and i_2 are bound to e_15_i3
            // and e_15_i4, and text_3 to e_15_text4_1, so check the id before editing a field.
            i_1 = view.findViewById(R.id.e_15_i3);
            i_2 = view.findViewById(R.id.e_15_i4);

            text_0 = view.findViewById(R.id.e_15_text4);
            text_1 = view.findViewById(R.id.e_15_text5);
            text_2 = view.findViewById(R.id.e_15_text6);
            text_3 = view.findViewById(R.id.e_15_text4_1);

            text_0.setText(R.string.e15_4);
            text_1.setText(R.string.e15_5);
            text_2.setText(R.string.e15_6);
            text_3.setText(R.string.e15_4_1);


            // The placeholder animation stays visible until Picasso finishes loading; each request
            // targets its own view.
            Picasso
                    .with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/124.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);
            Picasso
                    .with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/125.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    /**
     * Detaching and then attaching in one transaction destroys the current view hierarchy and
     * inflates a new one, choosing between page and error layout afresh.
     */
    @Override
    public void onClick(View v) {
    // Пересоздаем фрагмент
    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
