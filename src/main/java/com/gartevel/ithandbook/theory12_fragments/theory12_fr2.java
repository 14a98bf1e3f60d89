/*
 * Shows another page of the same theory section. With a connection, as judged by
 * theory1_fr1.hasConnection, it inflates the page layout, sets four text views from string
 * resources and asks Picasso to load three remote images into their image views; without one it
 * inflates the shared error layout instead. Tapping the error image detaches and reattaches this
 * fragment, which rebuilds the view and repeats the connection check.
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

public class theory12_fr2 extends Fragment implements View.OnClickListener {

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
       if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

      // findViewById must run on this freshly inflated root before the setText and Picasso calls
      // below, since those fields would otherwise be null on the first call or still point at
      // views from an earlier inflation.
      view = inflater.inflate(R.layout.theory12_page2, container, false);

        text_0 = view.findViewById(R.id.e_12_text5);
        text_1 = view.findViewById(R.id.e_12_text6);
        text_2 = view.findViewById(R.id.e_12_text7);
        text_3 = view.findViewById(R.id.e_12_text8);
        i_1 = view.findViewById(R.id.e_12_i3);
        i_2 = view.findViewById(R.id.e_12_i4);
        i_3 = view.findViewById(R.id.e_12_i5);

        text_0.setText(R.string.e12_5);
        text_1.setText(R.string.e12_6);
        text_2.setText(R.string.e12_7);
        text_3.setText(R.string.e12_8);

           // Each load shows the progress animation until Picasso delivers the image.
           Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/75.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
                   placeholder(R.drawable.progress_animation).into(i_1);
           Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/76.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
                   placeholder(R.drawable.progress_animation).into(i_2);
           Picasso.with(i_3.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/77.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
                   placeholder(R.drawable.progress_animation).into(i_3);
        }  else {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // Only the error image gets this fragment as its click listener, so onClick can be
            // reached only from the error layout.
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
