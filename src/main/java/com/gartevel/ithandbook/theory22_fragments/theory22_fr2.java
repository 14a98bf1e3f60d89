/*
 * Shows the second page of the second theory section. With a connection reported by
 * theory1_fr1.hasConnection, it binds three text views and two image views from theory22_page2,
 * sets the texts from string resources and has Picasso load the images. Without a connection it
 * shows the shared error layout, and tapping its image detaches and reattaches the fragment so the
 * whole check and build repeat.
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

public class theory22_fr2 extends Fragment implements View.OnClickListener {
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
            view = inflater.inflate(R.layout.theory22_page2, container, false);
            // Field names do not follow the view ids: text_3 is bound to e_22_text8 and receives
            // string e22_7, and i_2 is bound to e_22_i5.
            text_1 = view.findViewById(R.id.e_22_text4);
            text_2 = view.findViewById(R.id.e_22_text5);
            text_3 = view.findViewById(R.id.e_22_text8);
            i_1 = view.findViewById(R.id.e_22_i3);
            i_2 = view.findViewById(R.id.e_22_i5);

            text_1.setText(R.string.e22_4);
            text_2.setText(R.string.e22_5);
            text_3.setText(R.string.e22_7);

            // Both loads start here and finish asynchronously; until then each view shows the
            // progress placeholder.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/161.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/163.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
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
