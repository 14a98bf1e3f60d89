/*
 * Builds a page with one downloaded image and two text blocks when theory1_fr1.hasConnection
 * returns true, or the shared error layout when it returns false. The error image is wired to
 * onClick, which runs a detach/attach transaction on this fragment. That rebuilds the view, so
 * onCreateView executes again and the check is repeated until it passes.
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

public class theory23_fr6 extends Fragment implements View.OnClickListener {
                 /**
                  * Bound only when the content layout is chosen; the error path never looks them
                  * up.
                  */
                 TextView text_1,text_2;
    ImageView i_1;
    View view;
    ImageView error_im;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The application context, not the activity, is what the check receives.
        Context tempContext = getActivity().getApplicationContext();
        if(theory1_fr1.hasConnection(tempContext)) {
            view = inflater.inflate(R.layout.theory23_page6, container, false);
            i_1 = view.findViewById(R.id.e_23_i7);
            text_1 = view.findViewById(R.id.e_23_text13);
            text_2 = view.findViewById(R.id.e_23_text14);
            // Picasso shows the progress animation in i_1 and replaces it once the background
            // download finishes, after onCreateView has returned.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/178.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            text_1.setText(R.string.e23_13);
            text_2.setText(R.string.e23_14);
        }else{

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // Making the error image clickable is the only way this page offers a retry.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        // Detaching and reattaching recreates the view and triggers a new onCreateView; commit
        // queues the transaction rather than executing it immediately.
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }
}
