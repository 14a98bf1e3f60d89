/*
 * Builds the fifth page of the section from two string resources and one remote image loaded with
 * Picasso when theory1_fr1.hasConnection returns true, and from the shared error layout when it
 * returns false. Tapping the error image detaches and reattaches the fragment, which makes
 * onCreateView repeat the check and pick a layout again.
 */
package com.gartevel.ithandbook.theory15_fragments;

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

public class theory15_fr5 extends Fragment implements View.OnClickListener  {
    TextView text_0, text_1;
    ImageView i_1, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read once per view creation, so a later change in connectivity only takes effect after a
        // retry tap.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {
            view = inflater.inflate(R.layout.theory15_page5, container, false);

            text_0 = view.findViewById(R.id.e_15_text11);
            text_1 = view.findViewById(R.id.e_15_text12);

            i_1 = view.findViewById(R.id.e_15_i7);

            text_0.setText(R.string.e15_11);
            text_1.setText(R.string.e15_12);

            // Loading is asynchronous; the placeholder animation fills i_1 until the image
            // arrives.
            Picasso
                    .with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/130.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    /**
     * The detach and attach steps run in a single committed transaction, so the view is torn down
     * and inflated again in one pass.
     */
    @Override
    public void onClick(View v) {
        // Пересоздаем фрагмент
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
