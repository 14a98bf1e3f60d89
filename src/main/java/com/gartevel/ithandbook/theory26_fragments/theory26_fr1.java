/*
 * Builds one page of the section and picks its layout from theory1_fr1.hasConnection each time the
 * view is created. When that returns true it inflates theory26_page1, sets two text views from
 * string resources and has Picasso fetch a remote picture into i_1. Otherwise it inflates the
 * shared theory_error layout, whose image calls onClick, and onClick rebuilds the view so the
 * check runs again.
 */
package com.gartevel.ithandbook.theory26_fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.squareup.picasso.Picasso;

public class theory26_fr1 extends Fragment implements View.OnClickListener {

    TextView text_0,text_1,text_2,text_3;
    ImageView i_1;
    View view;

    ImageView error_im;
    FloatingActionButton b_download;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The check runs on every view creation, including the rebuild started from onClick, so a
        // tap can switch this page from the error layout to the content layout.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // The last argument is false because the fragment manager adds the returned view to
            // the container itself.
            view = inflater.inflate(R.layout.theory26_page1, container, false);

            text_0 = view.findViewById(R.id.e_26_text0);
            text_1 = view.findViewById(R.id.e_26_text1);

            text_0.setText(R.string.e1_5);
            text_1.setText(R.string.e26_1);

            i_1 = view.findViewById(R.id.e_26_i1);

            // Picasso downloads in the background and shows the progress animation in i_1 until
            // the picture arrives.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/138.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im=view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching destroys this fragment's view and attaching creates it again, so onCreateView
        // runs anew; commit only schedules the transaction.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
