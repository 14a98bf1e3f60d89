/*
 * Shows a theory page with four texts and two remote images when a connectivity check passes, and
 * a retry screen when it fails. The connected path inflates theory6_page1, sets the texts from
 * string resources, then binds both image views and starts Picasso downloads into them. The
 * offline path inflates theory_error and registers this fragment as the image's click listener. A
 * click detaches and reattaches the fragment, so onCreateView builds the view again and repeats
 * the connectivity check.
 */
package com.gartevel.ithandbook.theory6_fragments;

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

public class theory6_fr1 extends Fragment implements View.OnClickListener {
    /**
     * These and i_1, i_2 are bound only in the connected branch and stay null while the error
     * layout is shown.
     */
    TextView text_0, text_1, text_2, text_3;
    ImageView i_1, i_2, error_im;

    View view;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check is made once per view creation; its result picks the layout returned by this
        // call.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {

            view = inflater.inflate(R.layout.theory6_page1, container, false);



            // Each id must exist in theory6_page1, or findViewById returns null and the setText
            // that follows throws.
            text_0 = view.findViewById(R.id.e_6_text1);
            text_1 = view.findViewById(R.id.e_6_text2);
            text_2 = view.findViewById(R.id.e_6_text3);
            text_3 = view.findViewById(R.id.e_6_text4);



            text_0.setText(R.string.e6_0);
            text_1.setText(R.string.e6_1);
            text_2.setText(R.string.e6_2);
            text_3.setText(R.string.e6_3);

            // The image views are bound before loading because each Picasso call takes the context
            // from its target view.
            i_1 = view.findViewById(R.id.e_6_i1);
            i_2 = view.findViewById(R.id.e_6_i2);

            // Picasso fetches in the background and shows progress_animation in i_1 until the
            // image arrives, so this method returns before the download ends.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/19.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/228.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);

        } else{

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // A tap on the error image reaches onClick, which rebuilds the view.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }


        return view;
    }

    @Override
    public void onClick(View view){
        // Detach destroys the current view and attach recreates it through onCreateView; commit
        // schedules the transaction instead of running it at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
