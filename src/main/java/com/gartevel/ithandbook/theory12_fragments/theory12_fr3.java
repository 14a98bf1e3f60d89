/*
 * Renders a page with three text blocks and two remotely loaded images when theory1_fr1 reports a
 * connection, or an error screen with a tappable retry image when it does not. Both branches
 * assign the shared view field, which onCreateView returns. The retry path goes through onClick,
 * where detach followed by attach makes the fragment manager call onCreateView again.
 */
package com.gartevel.ithandbook.theory12_fragments;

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

public class theory12_fr3 extends Fragment implements View.OnClickListener {

    View view;
    ImageView error_im;
    ImageView i_1;
    ImageView i_2;
    TextView text_0;
    TextView text_1;
    TextView text_2;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
       if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {

       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       view = inflater.inflate(R.layout.theory12_page3, container, false);

       i_1 = view.findViewById(R.id.e_12_i6);
       i_2 = view.findViewById(R.id.e_12_i7);

       text_0 = view.findViewById(R.id.e_12_text9);
       text_1 = view.findViewById(R.id.e_12_text10);
       text_2 = view.findViewById(R.id.e_12_text11);
        text_0.setText(R.string.e12_9);
        text_1.setText(R.string.e12_10);
        text_2.setText(R.string.e12_11);


       Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/78.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
               placeholder(R.drawable.progress_animation).into(i_1);
       Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/79.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").
               placeholder(R.drawable.progress_animation).into(i_2);
        }  else {
            // Both branches set view before the single return, so onCreateView returns a non-null
            // root whichever branch runs.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);


        }
        return view;
    }

    /**
     * commit is asynchronous, so the view is rebuilt when the fragment manager next runs its
     * pending transactions, not inside this call.
     */
    @Override
    public void onClick(View v) {
        // Re-create the fragment's view, e.g. to retry after a connection error
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
