/*
 * Shows one theory page as a fragment, choosing its layout by a connectivity check made each time
 * the view is built. With a connection it inflates theory5_page1 and fills five text views from
 * string resources. Without one it inflates the shared theory_error layout, whose image works as a
 * retry button. Clicking that image detaches and reattaches the fragment, so onCreateView runs
 * again and repeats the check.
 */
package com.gartevel.ithandbook.theory5_fragments;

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

public class theory5_fr1 extends Fragment implements View.OnClickListener{
    /**
     * Bound only in the connected branch; while the error layout is shown these stay null.
     */
    TextView text_0, text_1, text_2, text_3, text_4;
    ImageView error_im;

    /**
     * Holds whichever layout the latest onCreateView inflated and is replaced on every call.
     */
    View view;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read once per view creation, so a connection that returns later is only noticed after a
        // retry click rebuilds the view.
        boolean hasConnection = theory1_fr1.hasConnection(getActivity().getApplicationContext());
        if (hasConnection) {

            view = inflater.inflate(R.layout.theory5_page1, container, false);




            // Each id must exist in theory5_page1, or findViewById returns null and the matching
            // setText below throws.
            text_0 = view.findViewById(R.id.e_5_text1);
            text_1 = view.findViewById(R.id.e_5_text2);
            text_2 = view.findViewById(R.id.e_5_text3);
            text_3 = view.findViewById(R.id.e_5_text2_1);
            text_4 = view.findViewById(R.id.e_5_text3_1);


            text_0.setText(R.string.e5_0);
            text_1.setText(R.string.e5_1);
            text_2.setText(R.string.e5_2);
            text_3.setText(R.string.e5_1_2);
            text_4.setText(R.string.e5_2_1);

        } else{

            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            // The fragment itself is the listener, so a tap lands in onClick below.
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);

        }


        return view;
    }

    @Override
    public void onClick(View view){
        // Detaching destroys the current view and attaching builds a new one through onCreateView;
        // commit schedules the transaction rather than running it at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
