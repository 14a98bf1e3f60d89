/*
 * Builds a page of the theory section that shows four text blocks and three images fetched over
 * the network with Picasso, and falls back to an error layout when theory1_fr1.hasConnection
 * returns false. The fields hold views found in whichever layout was inflated, and during a given
 * call only the fields for the chosen layout are assigned. A tap on the error image triggers
 * onClick, which detaches and reattaches the fragment to rebuild the view and run the check again.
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

public class theory12_fr4 extends Fragment implements View.OnClickListener {

    View view;
    ImageView error_im;
    ImageView i_1;
    ImageView i_2;
    ImageView i_3;
    TextView text_0;
    TextView text_1;
    TextView text_2;
    TextView text_3;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       // getActivity() supplies the application context, which relies on the fragment being
       // attached when its view is created; the framework ensures this for onCreateView.
       if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

      view = inflater.inflate(R.layout.theory12_page4, container, false);

      i_1 = view.findViewById(R.id.e_12_i8);
      i_2 = view.findViewById(R.id.e_12_i9);
      i_3 = view.findViewById(R.id.e_12_i10);

      text_0 = view.findViewById(R.id.e_12_text12);
      text_1 = view.findViewById(R.id.e_12_text13);
      text_2 = view.findViewById(R.id.e_12_text14);
      text_3 = view.findViewById(R.id.e_12_text15);
        text_0.setText(R.string.e12_12);
        text_1.setText(R.string.e12_13);
        text_2.setText(R.string.e12_14);
        text_3.setText(R.string.e12_15);


      // Each call binds one URL to one image view, and the progress animation shows in that view
      // until the download completes.
      Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/82.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
              placeholder(R.drawable.progress_animation).into(i_1);
      Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/80.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
              placeholder(R.drawable.progress_animation).into(i_2);
      Picasso.with(i_3.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/81.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
              placeholder(R.drawable.progress_animation).into(i_3);
        }  else {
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
