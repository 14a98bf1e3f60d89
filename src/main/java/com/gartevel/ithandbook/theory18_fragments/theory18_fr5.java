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

public class theory18_fr5 extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        FragmentManager man = getFragmentManager();
        // getFragmentManager returns the manager this fragment is added to; the transaction it
        // builds is committed and then runs on the main thread.
        man.beginTransaction().detach(this).attach(this).commit();
    }

    /**
     * Returned to the fragment manager at the end of onCreateView; it is the root of either
     * theory18_page5 or theory_error.
     */
    View view;

    ImageView i_1;
    ImageView i_2;
    ImageView i_3;
    ImageView i_4;
    ImageView i_5;

    TextView text_1;
    TextView text_2;
    TextView text_3;
    TextView text_4;
    TextView text_5;
    TextView text_6;

    ImageView error_im;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // A null container is allowed by the signature; inflate then still returns the layout
            // root, just without parent layout parameters.
            view = inflater.inflate(R.layout.theory18_page5, container, false);

            // The view ids continue the section's numbering from page four, running text19 to
            // text24 and i12 to i16.
            text_1 = view.findViewById(R.id.e_18_text19);
            text_2 = view.findViewById(R.id.e_18_text20);
            text_3 = view.findViewById(R.id.e_18_text21);
            text_4 = view.findViewById(R.id.e_18_text22);
            text_5 = view.findViewById(R.id.e_18_text23);
            text_6 = view.findViewById(R.id.e_18_text24);

            i_1 = view.findViewById(R.id.e_18_i12);
            i_2 = view.findViewById(R.id.e_18_i13);
            i_3 = view.findViewById(R.id.e_18_i14);
            i_4 = view.findViewById(R.id.e_18_i15);
            i_5 = view.findViewById(R.id.e_18_i16);

            // Each text uses the string with the same number as its view id, for example
            // e_18_text19 shows e18_19.
            text_1.setText(R.string.e18_19);
            text_2.setText(R.string.e18_20);
            text_3.setText(R.string.e18_21);
            text_4.setText(R.string.e18_22);
            text_5.setText(R.string.e18_23);
            text_6.setText(R.string.e18_24);

            // Five independent asynchronous requests; each image shows progress_animation until
            // its own download completes, so the images may fill in any order.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/223.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/224.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

            Picasso.with(i_3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/225.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_3);

            Picasso.with(i_4.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/226.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_4);

            Picasso.with(i_5.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/227.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_5);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);

            error_im = view.findViewById(R.id.error_im);
            // Setting the listener makes the error image act as a retry control through onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
}
