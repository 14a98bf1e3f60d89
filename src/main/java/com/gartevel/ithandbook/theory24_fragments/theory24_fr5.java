/*
 * Fifth page: inflates theory24_page5 and fills its text and image when theory1_fr1.hasConnection
 * returns true, or the shared error layout otherwise. The fields keep references into whichever
 * layout was inflated last, and onClick relies on the fragment manager to recreate that view. Each
 * retry repeats the whole decision, so a tap while still offline just shows the error page again.
 */
package com.gartevel.ithandbook.theory24_fragments;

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

public class theory24_fr5 extends Fragment implements View.OnClickListener{
    View view;
    ImageView image, error_im;
    TextView text;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory24_page5, container, false);
            image = view.findViewById(R.id.e_24_i5);
            text = view.findViewById(R.id.e_24_text14);
            text.setText(R.string.e24_13);
            Picasso.with(image.getContext())
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/184.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(image);
        }
        else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            // The theory24 pages share this error layout and drawable; the listener points back at
            // this fragment.
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v){
        // A single transaction holds both steps, so the view is torn down and rebuilt together.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
