/*
 * Builds one page of text with five remote pictures when theory1_fr1.hasConnection reports true,
 * and a tappable error image when it reports false. onCreateView chooses the layout, binds the
 * views it needs and returns it. A tap on the error image reaches onClick, which detaches and
 * reattaches this fragment so that onCreateView runs again and retries.
 */
package com.gartevel.ithandbook.theory3_fragments;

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

public class theory3_fr2 extends Fragment implements View.OnClickListener {
    /**
     * Only one group of fields is filled per onCreateView: i_1 to i_5 and the text fields in the
     * content branch, error_im in the error branch; the others keep their earlier value or null.
     */
    ImageView i_1, i_2, i_3, i_4, i_5,error_im;
    TextView text_1, text_2, text_3, text_4, text_5, text_6;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Evaluated on every view creation, so the page can change from the error layout to the
        // content layout after a retry.
        if ((theory1_fr1.hasConnection(getActivity().getApplicationContext()))) {
            // Passing false leaves adding the view to container to the fragment manager.
            view = inflater.inflate(R.layout.theory3_page2, container, false);
            i_1 = view.findViewById(R.id.e_3_i3);
            i_2 = view.findViewById(R.id.e_3_i4);
            i_3 = view.findViewById(R.id.e_3_i5);
            i_4 = view.findViewById(R.id.e_3_i6);
            i_5 = view.findViewById(R.id.e_3_i7);
            text_1 = view.findViewById(R.id.e_3_text7);
            text_2 = view.findViewById(R.id.e_3_text8);
            text_3 = view.findViewById(R.id.e_3_text9);
            text_4 = view.findViewById(R.id.e_3_text10);
            text_5 = view.findViewById(R.id.e_3_text11);
            text_6 = view.findViewById(R.id.e_3_text12);

            // The string keys jump from e3_6 to e3_9; the layout ids and string keys are paired
            // only by these calls.
            text_1.setText(R.string.e3_5);
            text_2.setText(R.string.e3_6);
            text_3.setText(R.string.e3_9);
            text_4.setText(R.string.e3_10);
            text_5.setText(R.string.e3_11);
            text_6.setText(R.string.e3_12);


            // Each of the five Picasso calls starts its own background download and shows
            // progress_animation until that image arrives; the images can appear in any order.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/7.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/213.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
            Picasso.with(i_3.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/214.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_3);
            Picasso.with(i_4.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/215.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_4);
            Picasso.with(i_5.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/216.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_5);
        }
        else
        {
            // Same error layout and id as the other pages, so tapping it behaves the same
            // everywhere.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // The fragment is its own listener, so this tap goes to onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Detach and attach in one transaction tear down and rebuild this fragment's view, which
        // calls onCreateView again; the commit is applied later, not during this call.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
