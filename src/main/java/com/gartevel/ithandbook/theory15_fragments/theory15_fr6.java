/*
 * Shows the sixth page of the section: a connection leads to the page layout with two text views
 * set from string resources and one image downloaded by Picasso, and no connection leads to the
 * shared error layout. Clicking the error image recreates the fragment, and onCreateView then
 * repeats both the connection check and the layout choice.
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

public class theory15_fr6 extends Fragment implements View.OnClickListener  {
    TextView text_0, text_1;
    ImageView i_1, error_im;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only this boolean chooses the layout; the page and error branches assign separate
        // fields.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {
            view = inflater.inflate(R.layout.theory15_page6, container, false);

            text_0 = view.findViewById(R.id.e_15_text13);
            text_1 = view.findViewById(R.id.e_15_text14);

            i_1 = view.findViewById(R.id.e_15_i8);

            text_0.setText(R.string.e15_13);
            text_1.setText(R.string.e15_14);

            // Picasso shows the placeholder drawable in i_1 while the download is running.
            Picasso
                    .with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/217.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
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
     * Because the listener sits only on error_im, a retry is possible only from the offline
     * layout.
     */
    @Override
    public void onClick(View v) {
        // Пересоздаем фрагмент
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
