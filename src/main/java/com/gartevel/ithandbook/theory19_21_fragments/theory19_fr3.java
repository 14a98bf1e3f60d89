/*
 * Builds the third page of the series. With a connection it shows two string resources and one
 * Picasso-loaded image from theory19_page3. Otherwise it shows the shared error layout, and a tap
 * on its image reruns view creation by detaching and reattaching the fragment. The connection is
 * checked only inside onCreateView.
 */
package com.gartevel.ithandbook.theory19_21_fragments;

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

public class theory19_fr3 extends Fragment implements View.OnClickListener {
    ImageView i_1,error_im;
    TextView text_0,text_1;

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory19_page3, container, false);
            i_1 = view.findViewById(R.id.e_19_i9);
            // text_1 is bound to e_19_text12 and text_0 to e_19_text13, so the field numbers run
            // opposite to the ids; the strings follow the ids, e19_12 into e_19_text12.
            text_1 = view.findViewById(R.id.e_19_text12);
            text_1.setText(R.string.e19_12);

            text_0 = view.findViewById(R.id.e_19_text13);
            text_0.setText(R.string.e19_13);

            // Loading happens in the background; progress_animation fills e_19_i9 until 208.png
            // arrives.
            Picasso.with(i_1.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/208.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_1);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im=view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;

    }

    @Override
    public void onClick(View v) {
        // Rebuilds the view so onCreateView tests the connection again and can switch from the
        // error layout to the page.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
