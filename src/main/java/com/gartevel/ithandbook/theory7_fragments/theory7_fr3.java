/*
 * Fills the third page of this theory section. On a passing connection check it inflates
 * theory7_page3, sets three texts and starts two Picasso downloads into i_1 and i_2. On a failing
 * check it shows the theory_error image, and a tap on that image rebuilds the view through a
 * detach and reattach. Each rebuild repeats the check, so one tap is one retry.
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

public class theory7_fr3 extends Fragment implements View.OnClickListener {
    View view;
    ImageView i_1, i_2, error_im;
    TextView text_0,text_1,text_2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment's activity supplies the application context for the check, which requires
        // the fragment to be attached at this point.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory7_page3, container, false);
            text_0=view.findViewById(R.id.e_7_text10);
            text_1=view.findViewById(R.id.e_7_text11);
            // These three ids belong to theory7_page3; other pages may reuse the same id names
            // without clashing, since each fragment searches only its own inflated view.
            text_2=view.findViewById(R.id.e_7_text12);

            i_1 = view.findViewById(R.id.e_7_i5);
            i_2 = view.findViewById(R.id.e_7_i6);
            // setText with an int looks up the string resource by id, so every R.string value here
            // must be defined.
            text_0.setText(R.string.e7_10);
            text_1.setText(R.string.e7_11);
            text_2.setText(R.string.e7_12);


            // The two requests below are independent, so either image may finish first, and each
            // view keeps its placeholder until its own file arrives.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/27.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/28.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);


        } else {
            // On this path none of the content fields are touched, so they keep whatever they held
            // before.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Reattaching calls onCreateView again, which inflates either layout anew depending on the
        // fresh check.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
