/*
 * Builds one page of a theory section. When theory1_fr1.hasConnection returns true, it inflates
 * the page layout, fills four text views from string resources and loads one remote picture into
 * an image view through Picasso. Otherwise it shows an error layout whose image works as a retry
 * button. Tapping that image detaches and reattaches the fragment, so onCreateView runs again and
 * repeats the check.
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

public class theory8_fr6 extends Fragment implements View.OnClickListener {
    TextView text16_5, text17, text18, text19;
    ImageView image12, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check runs on every view creation, so the choice between the page and the error
        // layout is made again each time, including after a retry.
        if (theory1_fr1.hasConnection(this.getActivity().getApplicationContext())) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself; attaching it here too would add it twice.
            view = inflater.inflate(R.layout.theory8_page6, container, false);
            text16_5 = view.findViewById(R.id.e_8_text16_5);
            text17 = view.findViewById(R.id.e_8_text17);
            text19 = view.findViewById(R.id.e_8_text19);
            image12 = view.findViewById(R.id.e_8_i12);
            text16_5.setText(R.string.e8_17);
            text17.setText(R.string.e8_18);
            text18 = view.findViewById(R.id.e_8_text18);
            text18.setText(R.string.e8_19);
            text19.setText(R.string.e8_20);
            // Picasso loads asynchronously, and the progress animation stays in image12 until the
            // download finishes.
            Picasso.with(image12.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/182.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image12);
        }else{
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Detach destroys this fragment's view and attach rebuilds it in the same transaction,
        // which calls onCreateView again; commit schedules this rather than running it at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
