/*
 * Shows four text blocks and one remote picture when theory1_fr1.hasConnection reports true, and a
 * tappable error image when it reports false. onCreateView selects the layout on each call, and
 * onClick rebuilds the view through a detach and attach so the choice is made again.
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

public class theory4_fr2 extends Fragment implements View.OnClickListener{
    /**
     * Filled per onCreateView call: the text fields and i_1 on the content path, error_im on the
     * error path.
     */
    TextView text_1, text_2, text_3, text_4;
    ImageView i_1, i_2,error_im;
    View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Repeated on every view creation, so a retry tap can bring up the content layout.
        if ((theory1_fr1.hasConnection(getActivity().getApplicationContext()))) {
            // false leaves attaching the view to container to the fragment manager.
            view = inflater.inflate(R.layout.theory4_page2, container, false);
            text_1 = view.findViewById(R.id.e_4_text8);
            text_2 = view.findViewById(R.id.e_4_text9);
            text_3 = view.findViewById(R.id.e_4_text10);
            text_4 = view.findViewById(R.id.e_4_text11);
            i_1 = view.findViewById(R.id.e_4_i3);

            text_1.setText(R.string.e4_6);
            text_2.setText(R.string.e4_7);
            text_3.setText(R.string.e4_8);
            text_4.setText(R.string.e4_9);

            // The image arrives in the background; until then i_1 shows progress_animation.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/14.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
        }
        else
        {
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // This fragment handles the tap in onClick.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Detaching and attaching in one committed transaction rebuilds this fragment's view,
        // which calls onCreateView and its connection check again.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
