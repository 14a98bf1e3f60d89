/*
 * Presents one page of two text blocks and a single image fetched with Picasso, but only when
 * theory1_fr1.hasConnection returns true. Otherwise it inflates the shared error layout and makes
 * its image a retry button. A retry runs a transaction that detaches and reattaches this fragment,
 * so onCreateView is called again and the branch is chosen once more from a fresh check.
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

public class theory23_fr3 extends Fragment implements View.OnClickListener {
    /**
     * Filled only when the content layout is inflated; each retry replaces the view they point
     * into.
     */
    TextView text_0,text_1;
    ImageView i_1;
    View view;
    ImageView error_im;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context tempContext = getActivity().getApplicationContext();
        if(theory1_fr1.hasConnection(tempContext)) {
            view = inflater.inflate(R.layout.theory23_page3, container, false);
            // findViewById searches only the layout just inflated, so each id resolves inside this
            // page's layout.
            i_1 = view.findViewById(R.id.e_23_i4);
            text_0 = view.findViewById(R.id.e_23_text7);
            text_1 = view.findViewById(R.id.e_23_text8);
            text_0.setText(R.string.e23_6);
            text_1.setText(R.string.e23_7);
            // The call returns at once; the progress animation stays in i_1 until the image has
            // loaded.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/105.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // The error image is the only view with a click listener, so onClick is reached solely
            // through it.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        // Rebuilding the view this way repeats the whole onCreateView decision; commit schedules
        // the change rather than applying it synchronously.
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }
}
