/*
 * Fills the third page of the lesson with four string resources and one remote image, or shows the
 * error layout when theory1_fr1.hasConnection returns false. Tapping the error image rebuilds the
 * view by detaching and reattaching this fragment, which makes the same choice again.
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

public class theory14_fr3 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_1,text_2,text_3,text_4;
    ImageView error_im,i_1;

    public theory14_fr3() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Evaluated before inflation, since the ids used below exist only in the layout this test
        // selects.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory14_page3, container, false);
            i_1 = view.findViewById(R.id.e_14_i7);
            text_1 = view.findViewById(R.id.e_14_text10);
            text_2 = view.findViewById(R.id.e_14_text11);
            text_3 = view.findViewById(R.id.e_14_text10_1);
            text_4 = view.findViewById(R.id.e_14_text10_2);
            // The image request starts before the texts are set. Picasso only queues the download
            // and shows progress_animation, so this order does not delay the text.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/113.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            text_1.setText(R.string.e14_9);
            text_2.setText(R.string.e14_10);
            // e_14_text10_1 and e_14_text10_2 take the strings e14_9_1 and e14_9_2, so a view's id
            // suffix and its string's suffix differ.
            text_3.setText(R.string.e14_9_1);
            text_4.setText(R.string.e14_9_2);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // Rebuilding the view reruns onCreateView, which rechecks connectivity and, if the check
        // passes, requests the image again.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
