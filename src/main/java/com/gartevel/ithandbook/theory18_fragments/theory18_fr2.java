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

public class theory18_fr2 extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Detach tears down the view hierarchy and attach recreates it within one transaction, so
        // the fragment instance survives and only its view is rebuilt. commit schedules this on
        // the main thread instead of running it immediately.
        FragmentManager man = getFragmentManager();
        man.beginTransaction().detach(this).attach(this).commit();
    }

    /**
     * Each branch fills only the fields it uses. After an offline rebuild, the content fields
     * still hold what the previous online inflation stored, or null if there was none.
     */
    View view;

    TextView text_1;
    TextView text_2;
    TextView text_3;
    TextView text_4;
    TextView text_5;
    TextView text_6;

    ImageView i_1;
    ImageView i_2;
    ImageView i_3;
    ImageView i_4;

    ImageView error_im;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            view = inflater.inflate(R.layout.theory18_page2, container, false);

            text_1 = view.findViewById(R.id.e_18_text6);
            text_2 = view.findViewById(R.id.e_18_text7);
            text_3 = view.findViewById(R.id.e_18_text8);
            text_4 = view.findViewById(R.id.e_18_text9);
            text_5 = view.findViewById(R.id.e_18_text10);
            text_6 = view.findViewById(R.id.e_18_text11);

            // The fields i_1 to i_4 map to the layout ids e_18_i4 to e_18_i7, which continue the
            // numbering from the first page; renaming a layout id means updating these lookups.
            i_1 = view.findViewById(R.id.e_18_i4);
            i_2 = view.findViewById(R.id.e_18_i5);
            i_3 = view.findViewById(R.id.e_18_i6);
            i_4 = view.findViewById(R.id.e_18_i7);

            text_1.setText(R.string.e18_6);
            text_2.setText(R.string.e18_7);
            text_3.setText(R.string.e18_8);
            text_4.setText(R.string.e18_9);
            text_5.setText(R.string.e18_10);
            text_6.setText(R.string.e18_11);

            // The four requests are started one after another but can finish in any order, because
            // Picasso loads them off the main thread.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/145.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/146.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

            Picasso.with(i_3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/147.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_3);

            Picasso.with(i_4.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/148.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_4);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            error_im = view.findViewById(R.id.error_im);
            // Registering this fragment as the listener is what makes tapping the error image
            // rebuild the page through onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
}
