/*
 * Builds the second page of the same series. With a connection it inflates theory19_page2, fills
 * seven text views from the e19_5 to e19_11 string resources and hands five remote image URLs to
 * Picasso. Without one it shows the shared error layout. Tapping the error image detaches and
 * reattaches the fragment, which reruns onCreateView and its connection test. In the content
 * branch every widget field is overwritten during view creation. In the error branch the content
 * fields are left untouched.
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

public class theory19_fr2 extends Fragment implements View.OnClickListener {
    /**
     * Fields i_1 to i_5 do not follow the layout ids in declaration order; the lookups below show
     * which id each one holds.
     */
    ImageView i_1, i_2, i_3,i_4,i_5,error_im;
    TextView text_0,text_1, text_2, text_3, text_4, text_5, text_6;

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory19_page2, container, false);

            // Text ids e_19_text5 to e_19_text11 continue the numbering from the first page, and
            // text_0 to text_6 map to them in order.
            text_0 = view.findViewById(R.id.e_19_text5);
            text_1 = view.findViewById(R.id.e_19_text6);
            text_2 = view.findViewById(R.id.e_19_text7);
            text_3 = view.findViewById(R.id.e_19_text8);
            text_4 = view.findViewById(R.id.e_19_text9);
            text_5 = view.findViewById(R.id.e_19_text10);
            text_6 = view.findViewById(R.id.e_19_text11);

            text_0.setText(R.string.e19_5);
            text_1.setText(R.string.e19_6);
            text_2.setText(R.string.e19_7);
            text_3.setText(R.string.e19_8);
            text_4.setText(R.string.e19_9);
            text_5.setText(R.string.e19_10);
            text_6.setText(R.string.e19_11);

            // i_2 is looked up before i_1, but the result is the same as in order: i_1 holds
            // e_19_i4, i_2 holds e_19_i5, and i_3 to i_5 hold e_19_i6 to e_19_i8.
            i_2 = view.findViewById(R.id.e_19_i5);
            i_1 = view.findViewById(R.id.e_19_i4);
            i_3 = view.findViewById(R.id.e_19_i6);
            i_4 = view.findViewById(R.id.e_19_i7);
            i_5 = view.findViewById(R.id.e_19_i8);

            // Images are assigned by field, so 202.png goes to e_19_i4 and 203.png to e_19_i5.
            // Each call shows progress_animation while its download runs in the background.
            Picasso.with(i_1.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/202.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/203.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_2);
            Picasso.with(i_3.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/204.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_3);
            Picasso.with(i_4.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/206.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_4);
            // The last request fills e_19_i8. All five loads start before the view is returned, so
            // they may finish in any order.
            Picasso.with(i_5.getContext()).
                    load(
                            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/207.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
                    ).placeholder(R.drawable.progress_animation).into(i_5);

        }else{
            // Without a connection the error layout replaces the page; only error_im is looked up
            // and wired to the click handler.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im=view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;

    }

    @Override
    public void onClick(View v) {
        // Same refresh as the other pages: detach then attach rebuilds the view through
        // onCreateView once the transaction runs.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
