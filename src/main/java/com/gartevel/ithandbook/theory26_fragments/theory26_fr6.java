/*
 * Shows the sixth page of the section. If theory1_fr1.hasConnection returns true it inflates
 * theory26_page6, fills one text view from e26_6 and loads a remote picture into i_1 with Picasso,
 * otherwise it inflates the shared error layout whose image triggers onClick. onClick rebuilds the
 * view, so the connection check repeats until the content branch is taken.
 */
package com.gartevel.ithandbook.theory26_fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.squareup.picasso.Picasso;

public class theory26_fr6 extends Fragment implements View.OnClickListener{

    View view;
    TextView text_0;
    ImageView i_1;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // The fragment manager attaches the returned view, which is why attachToRoot is false.
            view = inflater.inflate(R.layout.theory26_page6, container, false);

            text_0 = view.findViewById(R.id.e_26_text6);
            i_1 = view.findViewById(R.id.e_26_i6);

            text_0.setText(R.string.e26_6);

            // Picasso fetches asynchronously and shows the progress animation until the image is
            // ready.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/190.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im=view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching and reattaching makes the fragment build its view again through onCreateView.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
