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

public class theory18_fr3 extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        FragmentManager man = getFragmentManager();
        // commit is asynchronous, so the rebuilt view appears on a later main-thread pass, not
        // inside this click callback.
        man.beginTransaction().detach(this).attach(this).commit();
    }

    View view;

    ImageView i_1;
    ImageView i_2;

    TextView text_1;
    TextView text_2;
    TextView text_3;
    TextView text_4;
    TextView text_5;

    ImageView error_im;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            view = inflater.inflate(R.layout.theory18_page3, container, false);

            i_1 = view.findViewById(R.id.e_18_i8);
            i_2 = view.findViewById(R.id.e_18_i9);

            text_1 = view.findViewById(R.id.e_18_text12);
            text_2 = view.findViewById(R.id.e_18_text13);
            text_3 = view.findViewById(R.id.e_18_text14);
            text_4 = view.findViewById(R.id.e_18_text15);
            // The fifth text uses e_18_text15_1 and e18_15_1 as a sub-entry of the fifteenth item;
            // the next page resumes at e_18_text16.
            text_5 = view.findViewById(R.id.e_18_text15_1);

            text_1.setText(R.string.e18_12);
            text_2.setText(R.string.e18_13);
            text_3.setText(R.string.e18_14);
            text_4.setText(R.string.e18_15);
            text_5.setText(R.string.e18_15_1);

            // Only two downloads here; the progress_animation placeholder fills each image until
            // its download completes.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/149.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/150.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

        } else {
            // Same shared error layout as the sibling pages; the listener set below lets the user
            // return to the content from here.
            view = inflater.inflate(R.layout.theory_error, container, false);

            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
}
