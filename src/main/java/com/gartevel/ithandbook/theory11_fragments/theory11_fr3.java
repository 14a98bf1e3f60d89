/*
 * Third page of the section, showing one string and one remote image when
 * theory1_fr1.hasConnection reports a connection. Otherwise it shows the shared error layout. A
 * tap on the error image detaches and reattaches the fragment, so its view is rebuilt and the
 * check repeats.
 */
package com.gartevel.ithandbook.theory11_fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.squareup.picasso.Picasso;

public class theory11_fr3 extends Fragment implements View.OnClickListener {

    View view;

    TextView text_0;
    TextView text_1;
    TextView text_2;
    TextView text_3;
    TextView text_4;
    TextView text_5;
    TextView text_6;

    ImageView i_1;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory11_page3, container, false);

            text_1 = view.findViewById(R.id.e_11_text5);

            i_1 = view.findViewById(R.id.e_11_i4);

            text_1.setText(R.string.e11_4);

            // Picasso loads asynchronously, so onCreateView returns the view while the
            // progress_animation placeholder is still shown.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/71.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(i_1);
        }
        else
        {
            // When the check fails, this layout stands in for the content page until a retry finds
            // a connection.
            view = inflater.inflate(R.layout.theory_error, container, false);

            error_im = view.findViewById(R.id.error_im);

            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }

        return view;
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getFragmentManager();
        // getFragmentManager returns the manager this fragment is attached to, and detach plus
        // attach in one transaction recreate its view.
        fm.beginTransaction().detach(this).attach(this).commit();
    }
}
