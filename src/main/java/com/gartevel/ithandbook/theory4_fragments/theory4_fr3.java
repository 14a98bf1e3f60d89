/*
 * Shows three text blocks and one remote picture when theory1_fr1.hasConnection reports true, and
 * otherwise a tappable error image. onCreateView makes this choice each time it builds the view,
 * and onClick forces a rebuild through a detach and attach so that the check runs again.
 */
package com.gartevel.ithandbook.theory4_fragments;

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

public class theory4_fr3 extends Fragment implements View.OnClickListener{
    /**
     * Which of these are set depends on the branch taken in the latest onCreateView; error_im
     * belongs to the error path only.
     */
    TextView text_1, text_2,text_3;
    ImageView i_1,error_im;
    View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked again on every view creation, which is what the retry in onClick relies on.
        if ((theory1_fr1.hasConnection(getActivity().getApplicationContext()))) {
            // The fragment manager attaches the returned view to container, hence false here.
            view = inflater.inflate(R.layout.theory4_page3, container, false);
            text_1 = view.findViewById(R.id.e_4_text12);
            text_2 = view.findViewById(R.id.e_4_text13);
            text_3 = view.findViewById(R.id.e_4_text14);
            i_1 = view.findViewById(R.id.e_4_i5);

            text_1.setText(R.string.e4_10);
            text_2.setText(R.string.e4_11);
            text_3.setText(R.string.e4_12);

            // Loaded in the background by Picasso; progress_animation shows in i_1 until the image
            // arrives.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/15.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
        }
        else
        {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // One committed transaction that detaches and attaches this fragment destroys and
        // recreates its view, sending control back into onCreateView.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
