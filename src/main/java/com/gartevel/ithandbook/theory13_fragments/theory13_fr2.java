/*
 * Fills the second page of the lesson with four string resources and two remote images loaded by
 * Picasso, or shows an error image when theory1_fr1.hasConnection returns false. The error image's
 * click listener is this fragment itself. Its onClick rebuilds the view by detaching and
 * reattaching the fragment, so the connection check, the text setup and both downloads all start
 * over.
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

public class theory13_fr2 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_0,text_1,text_2,text_3;
    /**
     * error_im is assigned only on the error path, and i_1 and i_2 only on the content path; the
     * group that was not used stays null or stale.
     */
    ImageView error_im,i_1,i_2;

    public theory13_fr2() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check runs before inflation, so the layout it picks decides which of the ids below
        // exist.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory13_page2, container, false);
            text_0 = view.findViewById(R.id.e_13_text4);
            text_1 = view.findViewById(R.id.e_13_text5);
            text_2 = view.findViewById(R.id.e_13_text6);
            text_3 = view.findViewById(R.id.e_13_text8);
            i_1 = view.findViewById(R.id.e_13_i3);
            i_2 = view.findViewById(R.id.e_13_i4);
            text_0.setText(R.string.e13_8);
            text_1.setText(R.string.e13_3);
            text_2.setText(R.string.e13_4);
            text_3.setText(R.string.e13_5);
            // Picasso shows the progress_animation drawable at once and puts the downloaded image
            // into i_1 asynchronously, so the download usually finishes after onCreateView has
            // returned.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/83.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/84.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // Forces a fresh onCreateView, which rechecks the connection and, if the check now returns
        // true, starts both image downloads again.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
