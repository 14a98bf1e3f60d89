/*
 * Fills the fourth page of the lesson with three string resources and two remote images, or shows
 * the error layout when theory1_fr1.hasConnection returns false. A tap on the error image detaches
 * and reattaches this fragment, so the view is inflated again and the connection check decides the
 * layout again.
 */
package com.gartevel.ithandbook.theory13_fragments;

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

public class theory13_fr4 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_1,text_2,text_3;
    ImageView error_im,i_1,i_2;

    public theory13_fr4() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, including each rebuild that onClick triggers.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory13_page4, container, false);
            // Here the images are looked up before the texts. The order of the lookups has no
            // effect; what matters is that each field is assigned before its setText or Picasso
            // call uses it.
            i_1 = view.findViewById(R.id.e_13_i7);
            i_2 = view.findViewById(R.id.e_13_i8);
            text_1 = view.findViewById(R.id.e_13_text11);
            text_2 = view.findViewById(R.id.e_13_text12);
            text_3 = view.findViewById(R.id.e_13_text13);
            text_1.setText(R.string.e13_10);
            text_2.setText(R.string.e13_11);
            text_3.setText(R.string.e13_12);
            // Starts an asynchronous download into i_1 and shows progress_animation until the
            // download ends; onCreateView returns without waiting for it.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/87.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/88.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // Detach destroys the current view and attach creates a new one through onCreateView; the
        // transaction runs after commit schedules it.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
