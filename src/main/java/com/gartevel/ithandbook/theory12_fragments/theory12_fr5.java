/*
 * Displays a page of the theory section with three text blocks and two images loaded through
 * Picasso when theory1_fr1 reports a connection; otherwise it shows the shared error layout.
 * Tapping the error image calls onClick, which detaches and reattaches the fragment so that
 * onCreateView rebuilds the view and checks the connection again.
 */
package com.gartevel.ithandbook.theory12_fragments;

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

public class theory12_fr5 extends Fragment implements View.OnClickListener {

    /**
     * Root view returned by onCreateView. It is reassigned on each call, so after a retry it
     * refers to the newly inflated layout.
     */
    View view;
    ImageView error_im;
    ImageView i_1;
    ImageView i_2;
    TextView text_0;
    TextView text_1;
    TextView text_2;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

       view = inflater.inflate(R.layout.theory12_page5, container, false);


       text_0 = view.findViewById(R.id.e_12_text16);
       text_1 = view.findViewById(R.id.e_12_text17);
       text_2 = view.findViewById(R.id.e_12_text18);

       i_1 = view.findViewById(R.id.e_12_i11);
       i_2 = view.findViewById(R.id.e_12_i12);

        text_0.setText(R.string.e12_16);
        text_1.setText(R.string.e12_17);
        text_2.setText(R.string.e12_18);


       // Picasso returns immediately and fills i_1 later, so this method returns the page with
       // placeholders in place while both downloads run.
       Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/180.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
               placeholder(R.drawable.progress_animation).into(i_1);
       Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/181.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
               placeholder(R.drawable.progress_animation).into(i_2);
        }  else {
            // The error layout is inflated into the same container with attachToRoot false, as for
            // the page layout.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Re-create the fragment's view, e.g. to retry after a connection error
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
