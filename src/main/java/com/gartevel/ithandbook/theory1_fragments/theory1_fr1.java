/*
 * Shows one theory page. When the device reports a Wi-Fi, mobile or other active connection, it
 * inflates the content layout, fills three text views from string resources and has Picasso fetch
 * two images from remote URLs. Otherwise it inflates a shared error layout whose image works as a
 * retry button. The static hasConnection check here is also called by the other theory pages.
 * Tapping the error image detaches and reattaches this fragment, so the framework calls
 * onCreateView again and the connection is checked anew.
 */
package com.gartevel.ithandbook.theory1_fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;
import com.squareup.picasso.Picasso;

public class theory1_fr1 extends Fragment implements View.OnClickListener {
    /**
     * Root view returned by the most recent onCreateView call; a rebuild replaces it.
     */
    View view;
    TextView text_0;
    TextView text_1;
    TextView text_2;
    ImageView i_1;
    ImageView i_2;
    ImageView error_im;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check runs only when the view is built, so a later change in network state does not
        // switch layouts by itself.
        if(hasConnection(getActivity().getApplicationContext())) {
            view = inflater.inflate(R.layout.theory1_page1, container, false);
            i_1 = view.findViewById(R.id.e_1_i1);
            i_2 = view.findViewById(R.id.e_1_i2);
            text_0 = view.findViewById(R.id.e_1_text0);
            text_1 = view.findViewById(R.id.e_1_text1);
            text_2 = view.findViewById(R.id.e_3_text3);

            text_1.setText(R.string.e1_1);
            text_2.setText(R.string.e1_2);
            text_0.setText(R.string.e_0);

            // Picasso shows the progress placeholder in i_1 until the download finishes; the load
            // is asynchronous, so onCreateView returns before the image arrives.
            Picasso.with(i_1.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/lineyniy_spisok.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_1);
            Picasso.with(i_2.getContext()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/graph.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").placeholder(R.drawable.progress_animation).into(i_2);
        }else{
            // In the offline branch the content fields are not assigned (null on first creation),
            // and error_im is wired to onClick as the retry trigger.
            view = inflater.inflate(R.layout.theory_error, container, false);
            error_im = view.findViewById(R.id.error_im);
            error_im.setOnClickListener(this);
            error_im.setImageResource(R.drawable.error);
        }
        return view;
    }

    /**
     * Returns true as soon as one source reports connected, checking Wi-Fi, then mobile, then the
     * active network. A null NetworkInfo, as for a network type the device lacks, just falls
     * through to the next check. The result is false only when all three are null or not
     * connected.
     */
    public static boolean hasConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onClick(View v) {
        // Detach and reattach to rebuild the view
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // commit is asynchronous, so the rebuild and its new connection check run after onClick
        // has returned.
        ft.detach(this).attach(this).commit();
    }
}
