/*
 * Renders the third page. The connected branch inflates theory24_page3, sets one text from a
 * string resource and lets Picasso fill the image view, showing progress_animation until the
 * download arrives. When theory1_fr1.hasConnection returns false the shared error layout appears,
 * and its image is the only view this class makes clickable.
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

public class theory24_fr3 extends Fragment implements View.OnClickListener{
    View view;
    ImageView image, error_im;
    TextView text;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory24_page3, container, false);
            image = view.findViewById(R.id.e_24_i3);
            text = view.findViewById(R.id.e_24_text8);
            // The text comes from resources, so it shows at once even while the image is still
            // loading.
            text.setText(R.string.e24_7);
            Picasso.with(image.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/133.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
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
        // Rebuilding through detach and attach reruns onCreateView, the only place the connection
        // is checked.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
