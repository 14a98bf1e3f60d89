/*
 * Renders the third page of the section: with a connection it inflates the page layout, sets five
 * text views from string resources and loads a single remote image through Picasso; without one it
 * shows the shared error layout. Tapping the error image detaches and reattaches the fragment,
 * which reruns onCreateView and repeats the connection check. Each view field is set only in the
 * branch that inflates it.
 */
package com.gartevel.ithandbook.theory15_fragments;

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

public class theory15_fr3 extends Fragment implements View.OnClickListener  {
    TextView text_0, text_1, text_2, text_3, text_4;
    ImageView i_1, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A false result always leads to the error layout, whatever the cause behind it.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {
            view = inflater.inflate(R.layout.theory15_page3, container, false);

            // Binding order here is unrelated to the text that follows: text_2 is e_15_text7_2 and
            // receives e15_8_1, while text_0 and text_1 take e15_7 and e15_8, so match fields by
            // id rather than by suffix.
            text_2 = view.findViewById(R.id.e_15_text7_2);
            text_0 = view.findViewById(R.id.e_15_text7);
            text_1 = view.findViewById(R.id.e_15_text7_1);
            text_3 = view.findViewById(R.id.e_15_text8);
            text_4 = view.findViewById(R.id.e_15_text8_1);

            i_1 = view.findViewById(R.id.e_15_i5);

            text_0.setText(R.string.e15_7);
            text_1.setText(R.string.e15_8);
            text_2.setText(R.string.e15_8_1);
            text_3.setText(R.string.e15_8_2);
            text_4.setText(R.string.e15_8_3);

            // The request is tied to i_1, and the placeholder drawable fills it while the image
            // downloads.
            Picasso
                    .with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/126.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                    .placeholder(R.drawable.progress_animation)
                    .into(i_1);

        } else {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }
    /**
     * Recreating through detach and attach keeps the same fragment instance and its fields, but
     * replaces the view that onCreateView returns.
     */
    @Override
    public void onClick(View v) {
        // Пересоздаем фрагмент
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
