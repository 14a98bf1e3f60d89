/*
 * Shows two text blocks and one remote image when theory1_fr1.hasConnection returns true, and
 * otherwise the shared error screen with a clickable error image. A tap on that image detaches and
 * reattaches the fragment in one transaction, so onCreateView runs again and the check is
 * repeated. The content and error paths bind disjoint sets of views, and the view field always
 * holds the most recent layout.
 */
package com.gartevel.ithandbook.theory23_fragments;

import android.content.Context;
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

public class theory23_fr5 extends Fragment implements View.OnClickListener  {
              /**
               * On the content path only text_1 and text_2 are bound, to the ids e_23_text11 and
               * e_23_text12.
               */
              TextView text_0,text_1,text_2,text_3,text_4,text_5,text_6;
    ImageView i_1,i_2;
    View view;
    ImageView error_im;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context tempContext = getActivity().getApplicationContext();
        if(theory1_fr1.hasConnection(tempContext)) {
            view = inflater.inflate(R.layout.theory23_page5, container, false);
            text_1 = view.findViewById(R.id.e_23_text11);
            text_2 = view.findViewById(R.id.e_23_text12);
            i_1 = view.findViewById(R.id.e_23_i6);
            // The image load is asynchronous, so starting it before the text is set does not hold
            // up the text; the placeholder shows until the download completes.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/179.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            text_1.setText(R.string.e23_11);
            text_2.setText(R.string.e23_12);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // This listener is the only route into onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    @Override
    public void onClick(View v) {
        // Recreating the view through detach and attach reruns onCreateView, which decides between
        // content and error afresh; commit only schedules the change.
        getFragmentManager()
                .beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }
}
