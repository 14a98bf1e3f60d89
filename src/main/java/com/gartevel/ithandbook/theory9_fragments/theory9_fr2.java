/*
 * Builds a page of four text views and three images when theory1_fr1.hasConnection returns true.
 * It sets the texts from string resources and starts one Picasso request per image; otherwise it
 * inflates the error layout and makes its image a retry control. Each request runs on its own, so
 * the images can appear in any order, each showing the progress placeholder until its own download
 * ends. A tap on the error image detaches and reattaches the fragment, which calls onCreateView
 * again.
 */
package com.gartevel.ithandbook.theory9_fragments;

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

public class theory9_fr2 extends Fragment implements View.OnClickListener {
    TextView text15, text14, text13, text12;
    ImageView image10, image9, image8, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(this.getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory9_page2, container, false);
            // All lookups come before any setText or load call, and every id must exist in
            // theory9_page2, or findViewById returns null and the calls below throw.
            text12 = view.findViewById(R.id.e_9_text12);
            text13 = view.findViewById(R.id.e_9_text13);
            text14 = view.findViewById(R.id.e_9_text14);
            text15 = view.findViewById(R.id.e_9_text15);
            image8 = view.findViewById(R.id.e_9_i8);
            image9 = view.findViewById(R.id.e_9_i9);
            image10 = view.findViewById(R.id.e_9_i10);
            // Resource names do not follow view numbering: text12 gets e9_0, while text13 through
            // text15 get e9_2 through e9_4.
            text12.setText(R.string.e9_0);
            text13.setText(R.string.e9_2);
            text14.setText(R.string.e9_3);
            text15.setText(R.string.e9_4);
            // The file names in these three URLs are passed already percent-encoded, so editing
            // must keep that encoding or the requested paths change.
            Picasso.with(image8.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/57(%D0%BE%D1%82%D0%BD%D0%BE%D1%81%D0%B8%D1%82%D0%B5%D0%BB%D1%8C%D0%BD%D1%8B%D0%B5).png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image8);
            Picasso.with(image9.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/58(%D1%81%D0%BC%D0%B5%D1%88%D0%B0%D0%BD%D0%BD%D1%8B%D0%B9).png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image9);
            Picasso.with(image10.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/59%20%D0%B0%D0%B1%D1%81%D0%BE%D0%BB%D1%8E%D1%82%D0%BD%D1%8B%D0%B5.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation).into(image10);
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
        // A repeated tap while the check still fails just rebuilds the same error layout.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
