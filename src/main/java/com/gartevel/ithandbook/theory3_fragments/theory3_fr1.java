/*
 * Shows one page of text with two remote pictures when theory1_fr1.hasConnection reports true, and
 * a tappable error image when it reports false. onCreateView picks and fills one of these two
 * layouts and returns it. onClick detaches and reattaches this same fragment, so the system calls
 * onCreateView again and the check is redone.
 */
package com.gartevel.ithandbook.theory3_fragments;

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

public class theory3_fr1 extends Fragment implements View.OnClickListener{
    /**
     * These fields hold views from the most recent onCreateView only; the text and image fields
     * are set in the content branch, and error_im only in the error branch.
     */
    TextView text_0,text_1,text_2,text_3,text_4,text_5,text_6;
    ImageView i_1, i_2,error_im;
    View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check runs each time the view is created, not once per fragment, so a retry from
        // onClick can move from the error layout to the content layout.
        if ((theory1_fr1.hasConnection(getActivity().getApplicationContext()))) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            view = inflater.inflate(R.layout.theory3_page1, container, false);
            i_1 = view.findViewById(R.id.e_3_i1);
            i_2 = view.findViewById(R.id.e_3_i2);
            text_0 = view.findViewById(R.id.e_3_text1);
            text_1 = view.findViewById(R.id.e_3_text2);
            text_2 = view.findViewById(R.id.e_3_text3);
            text_3 = view.findViewById(R.id.e_3_text4);
            text_4 = view.findViewById(R.id.e_3_text5);
            text_5 = view.findViewById(R.id.e_3_text6);
            text_6 = view.findViewById(R.id.e_3_text6_1);

            text_6.setText(R.string.e3_4_2);
            text_5.setText(R.string.e3_4);
            text_4.setText(R.string.e3_3);
            // The same string resource e1_5 is also shown by theory4_fr1.
            text_3.setText(R.string.e1_5);
            text_2.setText(R.string.e3_2);
            text_1.setText(R.string.e3_1);
            text_0.setText(R.string.e3_0);

            // Picasso loads in the background, so onCreateView returns at once; i_1 shows the
            // progress_animation drawable until the download completes.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/6.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);

        }
        else
        {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // The fragment itself is the listener, so a tap on the error image goes to onClick
            // below.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching and then attaching in one transaction destroys this fragment's view and builds
        // a new one, which runs onCreateView and its connection check again; commit schedules this
        // rather than running it at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
