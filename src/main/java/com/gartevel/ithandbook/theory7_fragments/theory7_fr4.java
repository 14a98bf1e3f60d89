/*
 * Shows the fourth page of this theory section: one text and one image under theory7_page4 when
 * the connection check passes, or the tappable theory_error image when it fails. A tap detaches
 * and reattaches the fragment, which re-inflates the page.
 */
package com.gartevel.ithandbook.theory7_fragments;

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

public class theory7_fr4 extends Fragment implements View.OnClickListener {
    View view;
    ImageView i_1, error_im;
    TextView text_0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory7_page4, container, false);

            // e_7_text12 also names a view in theory7_page3, but lookup runs inside this page's
            // own view, so only the theory7_page4 instance is found.
            text_0=view.findViewById(R.id.e_7_text12);
            i_1 = view.findViewById(R.id.e_7_i7);
            // The image request starts before the text is set; the order has no visible effect
            // because Picasso loads asynchronously and the text is set right away.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/29.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            text_0.setText(R.string.e7_13);


        } else {
            // The fallback layout comes from the same theory_error resource that the other pages
            // use.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // The rebuild does not start until the fragment manager executes the committed
        // transaction.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
