/*
 * Shows the second page of this theory section. The connection check in theory1_fr1 picks between
 * theory7_page2 (four texts and one remote image) and the theory_error layout. Tapping the error
 * image reruns onCreateView by detaching and reattaching the fragment.
 */
package com.gartevel.ithandbook.theory7_fragments;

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

public class theory7_fr2 extends Fragment implements View.OnClickListener {
    View view;
    ImageView i_1, error_im;
    TextView text_0,text_1,text_2,text_3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity is called before anything else, so this method relies on the fragment being
        // attached when its view is created.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory7_page2, container, false);
            text_0=view.findViewById(R.id.e_7_text7);
            text_1=view.findViewById(R.id.e_7_text8);
            text_2=view.findViewById(R.id.e_7_text9);
            text_3=view.findViewById(R.id.e_7_text9_1);
            i_1 = view.findViewById(R.id.e_7_i3);

            text_0.setText(R.string.e7_7);
            text_1.setText(R.string.e7_8);
            text_2.setText(R.string.e7_9);
            // text_3 reads an id and a string whose names carry a _1 suffix; the layout and the
            // string resources must both define them, or the lookup or setText fails.
            text_3.setText(R.string.e7_9_1);

            // The download runs in the background, and until it ends the view shows the
            // progress_animation placeholder.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/25.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);


        } else {
            // The error layout is shared with the other pages, so error_im is looked up under the
            // common id error_im, not a page-specific one.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // The detach and attach happen in one transaction, so the fragment keeps its place in the
        // container while its view is recreated.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
