/*
 * Fills one page with seven text blocks and two remote pictures when theory1_fr1.hasConnection
 * reports true, and otherwise shows a tappable error image. onCreateView decides between these two
 * layouts each time it runs and returns the result. onClick rebuilds the fragment's view through a
 * detach and attach, which sends control back into onCreateView for another check.
 */
package com.gartevel.ithandbook.theory4_fragments;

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

public class theory4_fr1 extends Fragment implements View.OnClickListener{
    /**
     * The views found in the last onCreateView; error_im is set only on the error path, the rest
     * only on the content path.
     */
    TextView text_0, text_1, text_2, text_3,text_4,text_5,text_6;
    ImageView i_1, i_2;
    ImageView error_im;
    View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This check is repeated on each view creation, which is what lets the retry in onClick
        // work.
        if ((theory1_fr1.hasConnection(getActivity().getApplicationContext()))) {
            // false means the layout is not added to container here; the fragment manager does
            // that with the returned view.
            view = inflater.inflate(R.layout.theory4_page1, container, false);
            i_1 = view.findViewById(R.id.e_4_i1);
            i_2 = view.findViewById(R.id.e_4_i2);
            text_0 = view.findViewById(R.id.e_4_text1);
            text_1 = view.findViewById(R.id.e_4_text2);
            text_2 = view.findViewById(R.id.e_4_text3);
            text_3 = view.findViewById(R.id.e_4_text4);
            text_4 = view.findViewById(R.id.e_4_text5);
            text_5 = view.findViewById(R.id.e_4_text6);
            text_6 = view.findViewById(R.id.e_4_text7);

            text_0.setText(R.string.e4_0);
            text_1.setText(R.string.e4_1);
            // e1_5 is a shared resource, also set on a text view by theory3_fr1.
            text_2.setText(R.string.e1_5);
            text_3.setText(R.string.e4_2);
            text_4.setText(R.string.e4_3);
            text_5.setText(R.string.e4_4);
            text_6.setText(R.string.e4_5);

            // Picasso fetches in the background; i_1 and i_2 show progress_animation until their
            // own downloads finish, after onCreateView has returned.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/12.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/11.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);

        }
        else
        {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // Registers this fragment as listener, so tapping the error image calls onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // The detach then attach in one transaction drops this fragment's view and creates it
        // again through onCreateView, repeating the connection check once the commit is applied.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
