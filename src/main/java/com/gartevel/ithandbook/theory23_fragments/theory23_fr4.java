/*
 * Displays a page of four text blocks and one remote image when theory1_fr1.hasConnection returns
 * true for the application context. If the check fails, the fragment shows the shared error layout
 * instead. Tapping the error image detaches and reattaches the fragment, which recreates the view
 * and repeats the check. Text views and the image view are bound only on the content path, and the
 * error image only on the error path.
 */
package com.gartevel.ithandbook.theory23_fragments;

import android.content.Context;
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

public class theory23_fr4 extends Fragment implements View.OnClickListener {
    /**
     * text_4 maps to the id e_23_text9_1, so the field number does not follow the id number.
     */
    TextView text_1,text_2,text_3,text_4;
    ImageView i_1;
    View view;
    ImageView error_im;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context tempContext = getActivity().getApplicationContext();
        if(theory1_fr1.hasConnection(tempContext)) {
            view = inflater.inflate(R.layout.theory23_page4, container, false);
            // The id is looked up only inside theory23_page4, the layout just inflated, so an id
            // name shared with another page's layout resolves to this page's view.
            i_1 = view.findViewById(R.id.e_23_i4);
            text_1 = view.findViewById(R.id.e_23_text9);
            text_2 = view.findViewById(R.id.e_23_text10);
            text_3 = view.findViewById(R.id.e_23_text11);
            text_4 = view.findViewById(R.id.e_23_text9_1);
            // Each call targets a different view, so the order of these four assignments does not
            // change what is shown.
            text_2.setText(R.string.e23_9);
            text_1.setText(R.string.e23_8);
            text_3.setText(R.string.e23_10);
            text_4.setText(R.string.e23_8_1);
            // Picasso fetches in the background and keeps the progress animation in i_1 until the
            // image is ready.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/177.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);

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
        // A detach and attach in one committed transaction recreates the view and calls
        // onCreateView again.
        getFragmentManager()

                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }
}
