/*
 * Shows one theory page that mixes text and remote images, depending on whether a connectivity
 * check passes when the view is built. With a connection it inflates theory5_page2, sets four text
 * views from string resources and starts three Picasso downloads into image views. Without one it
 * shows the shared error layout with a tappable image. Tapping it detaches and reattaches the
 * fragment so the whole check and build run again.
 */
package com.gartevel.ithandbook.theory5_fragments;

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

public class theory5_fr2 extends Fragment implements View.OnClickListener {
    /**
     * Like the image fields below except error_im, these are bound only when the connected layout
     * is used.
     */
    TextView text_0, text_1, text_2, text_3;
    ImageView i_1, i_2, i_3, error_im;


    View view;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The result decides the layout for this whole call; a connection lost after this point is
        // not rechecked here.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {

            view = inflater.inflate(R.layout.theory5_page2, container, false);



            // The ids must belong to theory5_page2; a missing one gives null and the setText call
            // that follows throws.
            text_0 = view.findViewById(R.id.e_5_text4);
            text_1 = view.findViewById(R.id.e_5_text5);
            text_2 = view.findViewById(R.id.e_5_text6);
            text_3 = view.findViewById(R.id.e_5_text9);

            text_0.setText(R.string.e5_3);
            text_1.setText(R.string.e5_4);
            text_2.setText(R.string.e5_5);
            text_3.setText(R.string.e5_8);

            // The image views are looked up before any load starts, because each Picasso call
            // reads its target's context and needs a non-null view.
            i_1 = view.findViewById(R.id.e_5_i1);
            i_2 = view.findViewById(R.id.e_5_i2);
            i_3 = view.findViewById(R.id.e_5_i4);
            // Picasso downloads the image in the background and keeps the progress_animation
            // placeholder in i_1 until the bitmap arrives, so onCreateView returns without waiting
            // for the network.
            Picasso.with(i_1.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/16.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);
            Picasso.with(i_2.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/17.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_2);
            Picasso.with(i_3.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/103.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_3);
        } else{
            // Offline path: only error_im is bound, and the text and image fields of the connected
            // layout keep their earlier values or null.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }


        return view;
    }

    @Override
    public void onClick(View view){
        // Detach then attach forces onCreateView to run again, which repeats the connection check;
        // commit applies the change asynchronously.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
