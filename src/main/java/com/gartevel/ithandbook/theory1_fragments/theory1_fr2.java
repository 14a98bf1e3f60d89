/*
 * Shows the second theory page. When theory1_fr1.hasConnection reports a network, it fills two
 * text views from string resources and loads one remote image through Picasso. With no network it
 * shows the shared error layout instead. Tapping the error image detaches and reattaches the
 * fragment, so onCreateView runs again and repeats the connection check.
 */
package com.gartevel.ithandbook.theory1_fragments;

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
import com.squareup.picasso.Picasso;

public class theory1_fr2 extends Fragment implements View.OnClickListener {
    View view;
    TextView text_3;
    TextView text_4;
    ImageView i_4;
    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the static check from theory1_fr1, so this page decides between online and
        // offline by the same Wi-Fi, mobile and active-network order.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory1_page2, container, false);
            i_4 = view.findViewById(R.id.e_1_i4);
            text_3 = view.findViewById(R.id.e_1_text5);
            text_4 = view.findViewById(R.id.e_1_text6);

            text_3.setText(R.string.e1_3);
            text_4.setText(R.string.e1_4);

            // The image stays on the progress placeholder until Picasso delivers the download into
            // i_4.
            Picasso.with(i_4.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/table.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_4);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // error_im is the only view wired to this fragment's onClick, so the retry path exists
            // only on the error layout.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }


    @Override
    public void onClick(View v) {
        // Detach and reattach to rebuild the view
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this).attach(this).commit();
    }
}
