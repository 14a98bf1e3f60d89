/*
 * Builds one page of a theory section: when theory1_fr1.hasConnection returns true it inflates the
 * page layout, fills four text views from string resources and has Picasso download two images
 * into them; otherwise it inflates a shared error layout whose image works as a retry button. A
 * tap on that image detaches and reattaches this fragment, so the framework calls onCreateView
 * again and the connection check and layout choice are repeated on every retry.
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

public class theory15_fr1 extends Fragment implements View.OnClickListener {
    /**
     * Only the fields used by the branch taken in onCreateView get assigned; on the offline path
     * these text and image fields stay null.
     */
    TextView text_0, text_1, text_2, text_3;
    ImageView i_1, i_2, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check runs once per view creation, so a connection that comes back later is only
        // noticed after a retry tap rebuilds the view.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {
            view = inflater.inflate(R.layout.theory15_page1, container, false);

            text_0 = view.findViewById(R.id.e_15_text0);
            text_1 = view.findViewById(R.id.e_15_text1);
            text_0.setText(R.string.e15_0);
            text_1.setText(R.string.e15_1);

            text_2 = view.findViewById(R.id.e_15_text2);
            text_2.setText(R.string.e15_2);

            text_3 = view.findViewById(R.id.e_15_text3);
            text_3.setText(R.string.e15_3);


            i_1 = view.findViewById(R.id.e_15_i1);
            i_2 = view.findViewById(R.id.e_15_i2);

            // Picasso loads asynchronously and shows the placeholder until the download ends; the
            // two requests run independently, so either image may appear first.
            Picasso
                    .with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/120.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);
            Picasso
                    .with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/122.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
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
     * Only error_im registers this listener, so clicks arrive only from the offline layout; the
     * transaction is committed asynchronously and rebuilds the view through onCreateView.
     */
    @Override
    public void onClick(View v) {
        // Пересоздаем фрагмент
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
