/*
 * Shows the seventh page of the section, the one here with the most content: four text views and
 * four remote pictures. When theory1_fr1.hasConnection returns true it inflates theory26_page7,
 * looks up all eight views, fills the texts from e26_7 to e26_10 and starts one Picasso request
 * per picture. Otherwise it inflates the shared error layout and makes its image call onClick,
 * which recreates the view and repeats the whole check.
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

public class theory26_fr7 extends Fragment implements View.OnClickListener{

    View view;
    TextView text_0, text_1, text_2, text_3;
    ImageView i_1, i_2, i_3, i_4;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The check runs again on each rebuild triggered from onClick, so a later tap can reach
        // the content branch.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            view = inflater.inflate(R.layout.theory26_page7, container, false);

            // Every id must exist in theory26_page7; findViewById returns null for a missing id
            // and the setText or getContext calls below would then throw.
            text_0 = view.findViewById(R.id.e_26_text7);
            text_1 = view.findViewById(R.id.e_26_text8);
            text_2 = view.findViewById(R.id.e_26_text9);
            text_3 = view.findViewById(R.id.e_26_text10);
            i_1 = view.findViewById(R.id.e_26_i7);
            i_2 = view.findViewById(R.id.e_26_i8);
            i_3 = view.findViewById(R.id.e_26_i9);
            i_4 = view.findViewById(R.id.e_26_i10);

            // The texts are set before any download starts, so they show at once while the
            // pictures are still loading.
            text_0.setText(R.string.e26_7);
            text_1.setText(R.string.e26_8);
            text_2.setText(R.string.e26_9);
            text_3.setText(R.string.e26_10);

            // The four requests run independently, so the pictures may appear in any order, each
            // keeping its placeholder until its own download ends.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/191.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/192.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

            Picasso.with(i_3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/193.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_3);

            Picasso.with(i_4.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/194.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_4);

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
        // Detach then attach destroys and recreates the view, sending control back through
        // onCreateView.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
