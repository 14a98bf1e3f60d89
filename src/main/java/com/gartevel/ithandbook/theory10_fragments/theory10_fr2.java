/*
 * Displays two string resources when theory1_fr1.hasConnection reports a connection, and loads no
 * remote image. Without a connection it shows the shared error layout. Tapping the error image
 * reloads the fragment so the check runs again.
 */
package com.gartevel.ithandbook.theory10_fragments;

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

public class theory10_fr2 extends Fragment implements View.OnClickListener {

    View view;

    TextView text_0;
    TextView text_1;

    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

            // Both text views get their strings set right after lookup, so these IDs must exist in
            // theory10_page2.
            view = inflater.inflate(R.layout.theory10_page2, container, false);

            text_0 = view.findViewById(R.id.e_10_text6);
            text_1 = view.findViewById(R.id.e_10_text7);


            text_0.setText(R.string.e10_6);
            text_1.setText(R.string.e10_7);
        }
        else
        {
            view = inflater.inflate(R.layout.theory_error, container, false);

            error_im = view.findViewById(R.id.error_im);

            // Registering this fragment as the listener routes the tap to onClick below.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }
        return view;
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getFragmentManager();
        // Detaching and then attaching in one transaction makes onCreateView run again and
        // re-check the connection.
        fm.beginTransaction().detach(this).attach(this).commit();
    }
}
