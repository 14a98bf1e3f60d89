/*
 * Builds one page of a theory section as a support Fragment. When the connection check from
 * theory1_fr1 passes, it inflates the page layout, fills its text views from string resources and
 * starts downloading two images with Picasso. Otherwise it inflates an error layout whose image,
 * when tapped, detaches and reattaches the fragment, so onCreateView and the connection check run
 * again.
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

public class theory12_fr1 extends Fragment implements View.OnClickListener {

    /**
     * Holds whichever root was inflated last, the page or the error layout, and is replaced on
     * every onCreateView call.
     */
    View view;
    ImageView error_im;
    ImageView i_1;
    ImageView i_2;
    TextView text_0;
    TextView text_1;
    TextView text_2;
    TextView text_3;
    TextView text_4;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       // The check runs once per view creation, so a connection that comes back later is only
       // noticed after a retry tap re-creates the view.
       if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

      view = inflater.inflate(R.layout.theory12_page1, container, false);

      text_1 = view.findViewById(R.id.e_12_text2);
      text_0 = view.findViewById(R.id.e_12_text1);
      text_2 = view.findViewById(R.id.e_12_text3);
      text_3 = view.findViewById(R.id.e_12_text4);
      text_4 = view.findViewById(R.id.e_12_text4_2);
      i_1 = view.findViewById(R.id.e_12_i1);
      i_2 = view.findViewById(R.id.e_12_i2);

        text_1.setText(R.string.e12_2);
        text_0.setText(R.string.e1_5);
        text_2.setText(R.string.e12_3);
        text_3.setText(R.string.e12_4);
        text_4.setText(R.string.e12_4_2);
           // Picasso shows the progress animation placeholder at once and fills i_1
           // asynchronously, so the view is returned before the download finishes.
           Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/73.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                   .placeholder(R.drawable.progress_animation).into(i_1);
           Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/74.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                   .placeholder(R.drawable.progress_animation).into(i_2);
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
