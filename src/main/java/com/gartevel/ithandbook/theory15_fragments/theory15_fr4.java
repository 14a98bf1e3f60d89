/*
 * Displays the fourth page of the section: when theory1_fr1.hasConnection returns true it inflates
 * the page layout, sets two text views from resources and loads one remote image via Picasso; when
 * it returns false it inflates the error layout instead. A tap on the error image recreates the
 * fragment so that onCreateView runs again with a fresh check.
 */
package com.gartevel.ithandbook.theory15_fragments;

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

public class theory15_fr4 extends Fragment implements View.OnClickListener  {
    TextView text_0, text_1;
    ImageView i_1, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Deciding here, before inflating, means only one of the two layouts is ever built per
        // call.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {
            view = inflater.inflate(R.layout.theory15_page4, container, false);

            text_0 = view.findViewById(R.id.e_15_text9);
            text_1 = view.findViewById(R.id.e_15_text10);

            i_1 = view.findViewById(R.id.e_15_i6);

            text_0.setText(R.string.e15_9);
            text_1.setText(R.string.e15_10);

            // The placeholder is shown immediately and replaced once the download completes.
            Picasso
                    .with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/129.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    /**
     * Reached only from error_im, since no view on the page layout registers this listener.
     */
    @Override
    public void onClick(View v) {
        // Пересоздаем фрагмент
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
