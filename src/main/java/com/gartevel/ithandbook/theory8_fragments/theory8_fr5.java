/*
 * Builds the fifth page of this theory section. A passing connection check inflates theory8_page5,
 * finds three texts and two images, starts both downloads and then sets the texts. A failing check
 * shows the theory_error image, and tapping it makes the fragment detach and reattach. That
 * rebuilds the view and decides the layout again.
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

public class theory8_fr5 extends Fragment implements View.OnClickListener {
    View view;

    ImageView i_1, i_2, error_im;
    TextView text_0,text_1,text_2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check spans two lines but works as on the other pages: its boolean alone chooses the
        // layout.
        if (theory1_fr1
                .hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory8_page5, container, false);
            text_0=view.findViewById(R.id.e_8_text14);
            text_1=view.findViewById(R.id.e_8_text15);
            text_2=view.findViewById(R.id.e_8_text16);

            // e_8_i10 and e_8_i11 must both exist in theory8_page5, since each lookup result is
            // used without a null check.
            i_1 = view.findViewById(R.id.e_8_i10);
            i_2 = view.findViewById(R.id.e_8_i11);

            // The downloads start before the texts are set, but because Picasso works
            // asynchronously the texts still appear first, while the images show the placeholder.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/114.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/115.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);

            // setText resolves e8_14 to e8_16 from string resources on the main thread, so the
            // texts are in place before the view is returned.
            text_0.setText(R.string.e8_14);
            text_1.setText(R.string.e8_15);
            text_2.setText(R.string.e8_16);


        } else {
            // A failed check never touches theory8_page5 resources, so this path works even when
            // that layout cannot be shown.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Reattaching brings back the same fragment instance with its fields, and onCreateView
        // then reassigns the fields for whichever layout it inflates.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
