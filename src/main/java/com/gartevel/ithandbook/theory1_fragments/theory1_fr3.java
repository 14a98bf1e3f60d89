/*
 * Shows the third theory page. With a connection reported by theory1_fr1.hasConnection, it
 * inflates the content layout, fills seven text views from string resources and has Picasso load
 * two remote images, each behind a progress placeholder. Without a connection it inflates the
 * shared error layout. Tapping that layout's image detaches and reattaches the fragment, so the
 * view is rebuilt and the check is repeated.
 */
package com.gartevel.ithandbook.theory1_fragments;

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
import com.squareup.picasso.Picasso;

public class theory1_fr3 extends Fragment implements View.OnClickListener {
    View view;
    TextView text_5;
    TextView text_6;
    TextView text_7;
    TextView text_8;
    TextView text_9;
    TextView text7_1;
    TextView text9_1;
    ImageView i_5;
    ImageView i_6;
    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory1_page3, container, false);
            i_5 = view.findViewById(R.id.e_1_i5);
            i_6 = view.findViewById(R.id.e_1_i6);
            // Each lookup must match a view id in theory1_page3; a missing id returns null here,
            // and the matching setText below would then throw.
            text_5 = view.findViewById(R.id.e_1_text5);
            text_6 = view.findViewById(R.id.e_1_text6);
            text_7 = view.findViewById(R.id.e_1_text7);
            text_8 = view.findViewById(R.id.e_1_text8);
            text_9 = view.findViewById(R.id.e_1_text9);
            text7_1 = view.findViewById(R.id.e_1_text7_1);
            text9_1 = view.findViewById(R.id.e_1_text9_1);

            text_5.setText(R.string.e1_5);
            text_6.setText(R.string.e1_6);
            text_7.setText(R.string.e1_7);
            text_8.setText(R.string.e1_8);
            text_9.setText(R.string.e1_9);
            text7_1.setText(R.string.e1_7_1);
            text9_1.setText(R.string.e1_9_1);

            // The two loads run independently, so either image may appear first while the other
            // still shows its placeholder.
            Picasso.with(i_5.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/1_1.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_5);
            Picasso.with(i_6.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/1_2.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_6);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            // Same error layout and retry wiring as the other theory pages; no content field is
            // touched in this branch.
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Detach and reattach to rebuild the view
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // On the next onCreateView only the fields of the branch taken are reassigned; the others
        // keep their earlier values.
        ft.detach(this).attach(this).commit();
    }
}
