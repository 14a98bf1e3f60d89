/*
 * Fills the fourth page of the lesson with four string resources and two remote images, or shows
 * the error layout when theory1_fr1.hasConnection returns false. Tapping the error image detaches
 * and reattaches this fragment, so onCreateView runs again and repeats the check, the text setup
 * and the downloads.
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

public class theory14_fr4 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_1,text_2,text_3,text_4;
    ImageView error_im,i_1,i_2;

    public theory14_fr4() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rechecked on every view creation, including each retry from onClick.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory14_page4, container, false);
            text_1 = view.findViewById(R.id.e_14_text12);
            text_2 = view.findViewById(R.id.e_14_text13);
            text_3 = view.findViewById(R.id.e_14_text14);
            // text_4 is bound to e_14_text12_1 and receives e14_11_1, so it is the counterpart of
            // text_1 and not a fifth item in the sequence.
            text_4 = view.findViewById(R.id.e_14_text12_1);
            i_1 = view.findViewById(R.id.e_14_i8);
            i_2 = view.findViewById(R.id.e_14_i9);
            text_1.setText(R.string.e14_11);
            text_2.setText(R.string.e14_12);
            text_3.setText(R.string.e14_13);
            text_4.setText(R.string.e14_11_1);
            // Both Picasso requests show progress_animation immediately and fill their views
            // asynchronously, possibly after onCreateView has returned.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/119.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/160.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // Detach and attach together make the fragment manager destroy and recreate this view; the
        // commit runs the transaction later on the main thread.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
