/*
 * Builds one page of content as a fragment view. When theory1_fr1.hasConnection reports a
 * connection, it inflates theory19_page1, sets fixed string resources into five text views and
 * starts Picasso downloads into three image views. Otherwise it inflates the shared error layout,
 * whose image is the only view given this fragment as click listener. Tapping that image detaches
 * and reattaches the fragment, so onCreateView runs again and repeats the connection check. The
 * check happens only while the view is created, so a page already shown stays as it is if the
 * network drops later.
 */
package com.gartevel.ithandbook.theory19_21_fragments;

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

/**
 * Первый фрагмент 19-го задания.
 */


public class theory19_fr1 extends Fragment implements View.OnClickListener {
    /**
     * Widget fields are reassigned on every onCreateView. In the error branch only error_im is
     * set, so the content fields keep whatever the previous inflation left, or null.
     */
    ImageView i_1, i_2, i_3, error_im;
    TextView text_0, text_1, text_2, text_3, text_4;

    /**
     * Root of the layout inflated last; onCreateView returns it to the fragment framework.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Picks between the content layout and the error layout once per view creation, using the
        // application context rather than the activity.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())){ //Есть ли у пользователя интернет?
            view = inflater.inflate(R.layout.theory19_page1, container, false);

            i_1 = view.findViewById(R.id.e_19_i1);
            i_2 = view.findViewById(R.id.e_19_i2);
            i_3 = view.findViewById(R.id.e_19_i3);

            text_0 = view.findViewById(R.id.e_19_text0);
            // text_0 takes its text from R.string.e1_5, a resource outside the e19_ series used by
            // the other four text views.
            text_0.setText(R.string.e1_5);
            text_1 = view.findViewById(R.id.e_19_text1);
            text_1.setText(R.string.e19_1);
            text_2 = view.findViewById(R.id.e_19_text2);
            text_2.setText(R.string.e19_2);
            text_3 = view.findViewById(R.id.e_19_text3);
            text_3.setText(R.string.e19_3);
            text_4 = view.findViewById(R.id.e_19_text4);
            text_4.setText(R.string.e19_4);

            // Each request shows progress_animation until its download finishes and loads in the
            // background, so onCreateView returns before the images arrive. Picasso.with returns
            // the shared instance for the image view's context.
            Picasso.with(i_1.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/200.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/199.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_2);
            Picasso.with(i_3.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/201.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_3);
        }else{
            // Offline fallback, inflated into the same container so it takes the page's place.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;

    }

    @Override
    public void onClick(View v) {
        // Detaching and reattaching in one transaction destroys and recreates this fragment's
        // view, calling onCreateView again. Commit is scheduled, so the new view appears on a
        // later pass of the main thread, not before onClick returns.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
