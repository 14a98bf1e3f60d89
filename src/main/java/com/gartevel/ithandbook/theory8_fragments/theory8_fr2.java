/*
 * Fills the second page of this theory section. A passing connection check inflates theory8_page2,
 * sets six texts and loads two images; a failing check shows the theory_error image. Tapping that
 * image recreates the view through a detach and attach of this fragment.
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

public class theory8_fr2 extends Fragment implements View.OnClickListener {
    View view;
    ImageView i_1,i_2, error_im;
    TextView text_0,text_1,text_2,text_3,text_4,text_5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check result decides the whole layout, so no view from theory8_page2 exists on the
        // fallback path.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory8_page2, container, false);
            text_0=view.findViewById(R.id.e_8_text7);
            text_1=view.findViewById(R.id.e_8_text8);
            text_2=view.findViewById(R.id.e_8_text9);
            text_3=view.findViewById(R.id.e_8_text10);
            text_4=view.findViewById(R.id.e_8_text9_1);
            // Ids with a _1 suffix follow the plain ones, and the field order text_0 to text_5
            // does not follow the numbering of the ids.
            text_5=view.findViewById(R.id.e_8_text10_1);


            // Each text view gets exactly the resource named on its line; for example, text_4,
            // found under e_8_text9_1, shows e8_7_1.
            text_0.setText(R.string.e1_5);
            text_1.setText(R.string.e8_7);
            text_2.setText(R.string.e8_8);
            text_3.setText(R.string.e8_9);
            text_4.setText(R.string.e8_7_1);
            text_5.setText(R.string.e8_9_1);

            // The image views are looked up after the texts are set, which works because nothing
            // above depends on them.
            i_1 = view.findViewById(R.id.e_8_i5);
            i_2 = view.findViewById(R.id.e_8_i6);


            // Picasso.with takes the view's context, and the load keeps the placeholder in place
            // until the bitmap is ready.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/34.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/35.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);


        } else {
            // The same fallback serves every page, so the retry on this one recreates only this
            // fragment.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only this fragment's view is destroyed and rebuilt; the hosting activity and any other
        // fragments stay as they are.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
