/*
 * Shows a text-only page when theory1_fr1.hasConnection returns true, setting two text views from
 * string resources. Because there is no image to fetch, the check only decides between this page
 * and the error layout, whose image reloads the fragment when tapped.
 */
package com.gartevel.ithandbook.theory9_fragments;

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

public class theory9_fr1 extends Fragment implements View.OnClickListener {
    TextView text1, text32;
    ImageView error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(this.getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory9_page1, container, false);
            // Both lookups must find their ids in theory9_page1; a missing id gives null and the
            // setText calls below would throw.
            text1 = view.findViewById(R.id.e_9_text1);
            text32 = view.findViewById(R.id.e_9_text32);
            text1.setText(R.string.e9_1);
            text32.setText(R.string.e9_9);
        }else{
            // The error layout is shared by these theory pages, and only error_im is looked up in
            // it.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Detaching and reattaching in one transaction recreates the view, so the check runs
        // again; if it still fails, the error layout simply appears again.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
