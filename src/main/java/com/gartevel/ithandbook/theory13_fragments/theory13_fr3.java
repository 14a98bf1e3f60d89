/*
 * Fills the third page of the lesson with three string resources and two remote images, or shows
 * the error layout with tap-to-retry when theory1_fr1.hasConnection returns false. The content
 * layout has no fourth text view, so only text_1 to text_3 are used. Tapping the error image
 * detaches and reattaches this fragment, which makes onCreateView choose between the two layouts
 * again.
 */
package com.gartevel.ithandbook.theory13_fragments;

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

public class theory13_fr3 extends Fragment implements View.OnClickListener {

    View view;
    TextView text_1,text_2,text_3;
    ImageView error_im,i_1,i_2;

    public theory13_fr3() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked before inflating, because only theory13_page3 contains the e_13 ids used below
        // and only theory_error contains error_im.
        if(theory1_fr1.hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory13_page3, container, false);
            text_1 = view.findViewById(R.id.e_13_text7);
            text_2 = view.findViewById(R.id.e_13_text8);
            text_3 = view.findViewById(R.id.e_13_text10);
            i_1 = view.findViewById(R.id.e_13_i5);
            i_2 = view.findViewById(R.id.e_13_i6);
            text_1.setText(R.string.e13_6);
            text_2.setText(R.string.e13_7);
            text_3.setText(R.string.e13_9);
            // Each Picasso request shows the progress_animation placeholder until its own download
            // ends; the two requests are independent and may complete in either order.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/85.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/86.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else {view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);}
        return view;
    }

    @Override
    public void onClick(View view) {
        // Rebuilding through detach and attach sends control back through onCreateView, so
        // connectivity is rechecked without creating a new fragment instance.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
