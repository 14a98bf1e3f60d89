/*
 * Shows the third page of this theory section: five texts and one image under theory8_page3 when
 * the connection check passes, or the theory_error image otherwise. Tapping the error image runs
 * onCreateView again by detaching and reattaching the fragment.
 */
package com.gartevel.ithandbook.theory8_fragments;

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

public class theory8_fr3 extends Fragment implements View.OnClickListener {
    View view;

    ImageView i_1, error_im;
    TextView text_0,text_1,text_2,text_3,text_4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each recreation of the view repeats this check, so the page can switch between content
        // and error on every rebuild.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory8_page3, container, false);
            // e_8_text10 also names a view on the previous page's layout; lookup inside this
            // fragment's own view returns only the one in theory8_page3.
            text_0=view.findViewById(R.id.e_8_text10);
            text_1=view.findViewById(R.id.e_8_text11);
            text_2=view.findViewById(R.id.e_8_text11_1);
            text_3=view.findViewById(R.id.e_8_text11_2);
            text_4=view.findViewById(R.id.e_8_text11_3);

            i_1 = view.findViewById(R.id.e_8_i7);
            // The texts are filled in field order, text_0 to text_4, each one from the string
            // whose name matches its id's numbering.
            text_0.setText(R.string.e8_10);
            text_1.setText(R.string.e8_11);
            text_2.setText(R.string.e8_11_1);
            text_3.setText(R.string.e8_11_2);
            text_4.setText(R.string.e8_11_3);


            // The single image loads asynchronously and shows progress_animation until the
            // download completes.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/36.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);


        } else {
            // Only error_im is looked up here, since theory_error is expected to hold that one
            // view.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // The parameter view shadows the field of the same name; the handler touches neither and
        // only schedules the rebuild.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
