/*
 * Builds the fourth page in the same way as the others. A connection check in onCreateView picks
 * either theory19_page4, with two texts from e19_14 and e19_15 and one remote image, or the error
 * layout. A tap on the error image triggers a detach and attach that recreates the view and
 * repeats the check, so no separate retry code is needed.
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

public class theory19_fr4 extends Fragment implements View.OnClickListener {
    /**
     * error_im is set only in the offline branch and the content widgets only in the online one.
     * Each onCreateView reassigns just the set for the layout it inflated.
     */
    ImageView i_1,error_im;
    TextView text_0,text_1;

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory19_page4, container, false);

            text_0 = view.findViewById(R.id.e_19_text14);
            text_0.setText(R.string.e19_14);

            text_1 = view.findViewById(R.id.e_19_text15);
            text_1.setText(R.string.e19_15);
            i_1 = view.findViewById(R.id.e_19_i10);

            // Picasso fills e_19_i10 in the background, showing progress_animation first.
            Picasso.with(i_1.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/209.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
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
        // Detach and attach go in one commit; onCreateView runs again once the transaction
        // executes on the main thread.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
