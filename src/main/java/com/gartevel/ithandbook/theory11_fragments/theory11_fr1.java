/*
 * Builds a theory page with two strings and one remote image when theory1_fr1.hasConnection
 * reports a connection. Without one it inflates the shared theory_error layout and turns a tap on
 * its image into a retry. The retry detaches and reattaches this fragment, which calls
 * onCreateView again.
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

public class theory11_fr1 extends Fragment implements View.OnClickListener {

    View view;

    TextView text_0;
    TextView text_1;

    ImageView i_1;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            view = inflater.inflate(R.layout.theory11_page1, container, false);


            text_0 = view.findViewById(R.id.e_11_text1);
            text_1 = view.findViewById(R.id.e_11_text2);


            // The first text reuses the e1_5 string resource rather than an e11 one.
            text_0.setText(R.string.e1_5);
            text_1.setText(R.string.e11_1);

            i_1 = view.findViewById(R.id.e_11_i1);

            // Picasso is started from the image view's context, and the placeholder stays until
            // the image arrives.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/69.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(i_1);
        }
        else
        {
            // This is the same fallback layout the other theory fragments use, and only error_im
            // is bound in it.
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
        // commit schedules the transaction instead of running it at once, so the view is rebuilt
        // shortly after the tap.
        fm.beginTransaction().detach(this).attach(this).commit();
    }
}
