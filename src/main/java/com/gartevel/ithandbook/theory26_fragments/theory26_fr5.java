/*
 * Shows the fifth page of the section, with content only when theory1_fr1.hasConnection returns
 * true. That branch inflates theory26_page5, sets string e26_5 in one text view and starts a
 * Picasso download into i_1; the other branch shows the shared error image, which calls onClick to
 * rebuild the view and try again.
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

public class theory26_fr5 extends Fragment implements View.OnClickListener{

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

            view = inflater.inflate(R.layout.theory26_page5, container, false);

            // Both views must exist in theory26_page5; findViewById returns null for a missing id
            // and the calls below would then fail.
            text_0 = view.findViewById(R.id.e_26_text5);
            i_1 = view.findViewById(R.id.e_26_i5);

            text_0.setText(R.string.e26_5);

            // The progress drawable stays in i_1 while Picasso fetches the picture in the
            // background.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/189.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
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
        // The detach and attach in one transaction recreate the view, so onCreateView checks the
        // connection again.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
