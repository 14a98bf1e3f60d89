/*
 * Shows the third page of the second theory section. With a connection reported by
 * theory1_fr1.hasConnection, it binds three text views and two image views from theory22_page3,
 * sets the texts from string resources and has Picasso load the images. Without a connection it
 * shows the shared error layout, and tapping its image detaches and reattaches the fragment so the
 * check and build repeat.
 */
package com.gartevel.ithandbook.theory22_fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class theory22_fr3 extends Fragment implements View.OnClickListener {
    View view;
    TextView text_1;
    TextView text_2;
    TextView text_3;
    ImageView i_1;
    ImageView i_2;
    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory22_page3, container, false);
            // Field names do not follow the view ids: text_2 shows string e22_8 in view
            // e_22_text7, and text_3 shows e22_9 in e_22_text9.
            text_1 = view.findViewById(R.id.e_22_text6);
            text_2 = view.findViewById(R.id.e_22_text7);
            text_3 = view.findViewById(R.id.e_22_text9);
            i_1 = view.findViewById(R.id.e_22_i4);
            i_2 = view.findViewById(R.id.e_22_i6);

            text_1.setText(R.string.e22_6);
            text_2.setText(R.string.e22_8);
            text_3.setText(R.string.e22_9);

            // Both loads are asynchronous; each view keeps the progress placeholder until its own
            // image arrives.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/162.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/164.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            // error_im is the only view that reaches this fragment's onClick.
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Detach and reattach to rebuild the view
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The detach and attach in one transaction make the framework call onCreateView again,
        // which re-runs hasConnection.
        ft.detach(this).attach(this).commit();
    }
}
