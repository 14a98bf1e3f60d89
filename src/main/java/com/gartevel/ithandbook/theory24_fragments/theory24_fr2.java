/*
 * Shows the second page of this set as a fragment, with one text view filled from a string
 * resource and an image fetched by Picasso when theory1_fr1.hasConnection returns true. Without a
 * connection it inflates the shared error layout instead and registers itself as the click
 * listener on the error image, so a tap can retry.
 */
package com.gartevel.ithandbook.theory24_fragments;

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

public class theory24_fr2 extends Fragment implements View.OnClickListener{
    View view;
    ImageView image, error_im;
    TextView text;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory24_page2, container, false);
            image = view.findViewById(R.id.e_24_i2);
            text = view.findViewById(R.id.e_24_text5);
            text.setText(R.string.e24_4);
            Picasso.with(image.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/132.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(image);
        }
        else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v){
        // Detaching and reattaching in one transaction destroys and recreates this fragment's
        // view, so onCreateView reruns and the connection check decides again which layout to
        // show.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
