/*
 * Fills the second page of the lesson with five string resources and three remote images, or shows
 * the error layout with tap-to-retry when theory1_fr1.hasConnection returns false. All lookups are
 * done before any view is filled, then the texts are set, then the image downloads start. Tapping
 * the error image detaches and reattaches this fragment, which runs onCreateView and its layout
 * choice again.
 */
package com.gartevel.ithandbook.theory14_fragments;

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

public class theory14_fr2 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_1,text_2,text_3,text_4,text_5;
    ImageView error_im,i_1,i_2,i_3;

    public theory14_fr2() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rechecked on every view creation, so a retry that finds the check true inflates
        // theory14_page2 instead of the error layout.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory14_page2, container, false);
            text_1 = view.findViewById(R.id.e_14_text5);
            text_2 = view.findViewById(R.id.e_14_text6);
            text_3 = view.findViewById(R.id.e_14_text7);
            text_4 = view.findViewById(R.id.e_14_text8);
            text_5 = view.findViewById(R.id.e_14_text9);
            // The image views must be found here, before the Picasso calls below use them as
            // targets.
            i_1 = view.findViewById(R.id.e_14_i4);
            i_2 = view.findViewById(R.id.e_14_i5);
            i_3 = view.findViewById(R.id.e_14_i6);
            text_1.setText(R.string.e1_5);
            text_2.setText(R.string.e14_5);
            text_3.setText(R.string.e14_6);
            text_4.setText(R.string.e14_7);
            text_5.setText(R.string.e14_8);
            // Each load shows progress_animation at once and fills its view asynchronously; the
            // three downloads do not wait for one another.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/109.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/110.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
            Picasso.with(i_3.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/111.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_3);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // A detach and attach in one transaction makes the fragment manager call onCreateView
        // again; commit queues the transaction rather than executing it immediately.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
