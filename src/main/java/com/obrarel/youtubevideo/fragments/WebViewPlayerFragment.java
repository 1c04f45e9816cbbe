/*
 * Fragment that only inflates the fragment_web_view_player layout and keeps no state or behaviour
 * of its own. The view is inflated without attaching it to the container, as fragments require.
 */
package com.obrarel.youtubevideo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obrarel.youtubevideo.R;

public class WebViewPlayerFragment extends Fragment {


    public WebViewPlayerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_view_player, container, false);
    }


}
