/*
 * Shows the ninth page of the section. If theory1_fr1.hasConnection returns true it inflates
 * theory26_page9, sets string e26_13 in one text view and lets Picasso load a remote picture into
 * i_1; otherwise it inflates the shared error layout. Its image is wired to onClick, which
 * recreates the view and runs the check again.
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

public class theory26_fr9 extends Fragment implements View.OnClickListener{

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

            // The view is returned unattached; the fragment manager adds it to the container.
            view = inflater.inflate(R.layout.theory26_page9, container, false);

            text_0 = view.findViewById(R.id.e_26_text14);
            text_0.setText(R.string.e26_13);

            i_1 = view.findViewById(R.id.e_26_i14);

            // The method returns before the picture arrives, and the progress drawable shows until
            // Picasso's download finishes.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/198.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {

            view = inflater.inflate(R.layout.theory_error, container, false);
            // The error image is the only retry control on this screen, and it triggers onClick
            // through this fragment.
            error_im=view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // One transaction detaches and reattaches the fragment, destroying the view and calling
        // onCreateView again.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
