/*
 * Builds the first page of the next theory section in the same pattern as the earlier pages. When
 * the connection check passes, it inflates theory8_page1, sets five texts from e8_ string
 * resources and starts four Picasso downloads. When the check fails, it shows the theory_error
 * image, and tapping that image detaches and reattaches this fragment. That rebuilds the view and
 * repeats the check, so the user retries by tapping until the check passes.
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

public class theory8_fr1 extends Fragment implements View.OnClickListener {
    View view;

    /**
     * i_1 to i_4 are filled only on the content path; error_im is filled only on the fallback
     * path.
     */
    ImageView i_1, i_2, i_3, i_4, error_im;
    TextView text_0,text_1,text_2,text_3,text_4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This call needs an attached activity for getActivity to supply the application context.
        if (theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory8_page1, container, false);
            i_1 = view.findViewById(R.id.e_8_i1);
            i_2 = view.findViewById(R.id.e_8_i2);
            i_3 = view.findViewById(R.id.e_8_i3);
            i_4 = view.findViewById(R.id.e_8_i4);
            // The five text views are matched with e8_1 to e8_5 in order, so text_0 shows e8_1 and
            // text_4 shows e8_5.
            text_0=view.findViewById(R.id.e_8_text1);
            text_1=view.findViewById(R.id.e_8_text2);
            text_2=view.findViewById(R.id.e_8_text3);
            text_3=view.findViewById(R.id.e_8_text4);
            text_4=view.findViewById(R.id.e_8_text5);
            text_0.setText(R.string.e8_1);
            text_1.setText(R.string.e8_2);
            text_2.setText(R.string.e8_3);
            text_3.setText(R.string.e8_4);
            text_4.setText(R.string.e8_5);



            // Four separate requests run concurrently, so the images may appear in any order, and
            // each view shows progress_animation until its own download ends.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/30.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/31.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
            Picasso.with(i_3.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/32.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_3);
            Picasso.with(i_4.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/33.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_4);


        } else {
            // Choosing the layout here, instead of swapping views later, means a single
            // onCreateView call produces one complete page or the error page.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            // The click listener is set before the image, but both are ready before the method
            // returns the view, so the order has no visible effect.
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // After the transaction runs, onCreateView executes again and repeats the connection check
        // before inflating either layout.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
