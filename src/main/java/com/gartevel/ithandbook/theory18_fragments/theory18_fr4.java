package com.gartevel.ithandbook.theory18_fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.squareup.picasso.Picasso;

public class theory18_fr4 extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        FragmentManager man = getFragmentManager();
        // Detaching and then attaching in a single commit forces a fresh onCreateView, so the
        // connection is checked again on each tap.
        man.beginTransaction().detach(this).attach(this).commit();
    }

    View view;

    ImageView i_1;
    ImageView i_2;

    TextView text_1;
    TextView text_2;
    TextView text_3;
    TextView text_4;

    ImageView error_im;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // The fields are looked up only after this inflate, because findViewById searches the
            // newly created hierarchy.
            view = inflater.inflate(R.layout.theory18_page4, container, false);

            i_1 = view.findViewById(R.id.e_18_i10);
            i_2 = view.findViewById(R.id.e_18_i11);

            // Only text_1 to text_3 are looked up, for the ids e_18_text16 to e_18_text18, and
            // each gets the e18 string with the matching number.
            text_1 = view.findViewById(R.id.e_18_text16);
            text_2 = view.findViewById(R.id.e_18_text17);
            text_3 = view.findViewById(R.id.e_18_text18);

            text_1.setText(R.string.e18_16);
            text_2.setText(R.string.e18_17);
            text_3.setText(R.string.e18_18);

            // Picasso.with uses the image view's context; loading starts at once and continues
            // after this method returns.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/151.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/152.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            // This image becomes the retry control: tapping it calls onClick on this fragment.
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
}
