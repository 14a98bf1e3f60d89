/*
 * Fills the first page of the next lesson with five string resources and three remote images, or
 * shows the error layout when theory1_fr1.hasConnection returns false. Fields are paired with
 * layout ids by assignment rather than by the digits in their names. The error image's listener is
 * this fragment, and its onClick rebuilds the view so that the check and all three downloads run
 * again.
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

public class theory14_fr1 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_0,text_1,text_2,text_3,text_4;
    ImageView error_im,i_1,i_2,i_3;

    public theory14_fr1() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Evaluated before inflating, so each rebuild can switch between content and error
        // layouts.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory14_page1, container, false);
            // text_1 is bound to e_14_text0 and text_0 to e_14_text1, so edits must follow the id
            // on each line rather than the field's number.
            text_1 = view.findViewById(R.id.e_14_text0);
            text_0 = view.findViewById(R.id.e_14_text1);
            text_2 = view.findViewById(R.id.e_14_text2);
            text_3 = view.findViewById(R.id.e_14_text3);
            text_4 = view.findViewById(R.id.e_14_text4);
            text_1.setText(R.string.e14_0);
            text_0.setText(R.string.e14_1);
            text_2.setText(R.string.e14_2);
            text_3.setText(R.string.e14_3);
            text_4.setText(R.string.e14_4);
            // The image views are looked up only after all the texts are set; each lookup still
            // comes before the Picasso call that loads into it.
            i_1 = view.findViewById(R.id.e_14_i1);
            i_2 = view.findViewById(R.id.e_14_i2);
            i_3 = view.findViewById(R.id.e_14_i3);
            // The three Picasso requests run independently, each showing progress_animation until
            // its own image arrives, and they may finish in any order.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/106.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/107.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
            Picasso.with(i_3.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/108.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_3);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // Reattaching right after detaching recreates the view through onCreateView, which repeats
        // the connection check and reloads all three images.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
