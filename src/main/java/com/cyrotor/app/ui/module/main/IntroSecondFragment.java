/*
 * Intro page with no arguments, state or logic. onCreateView inflates fragment_intro_second with
 * attachToRoot false, because the fragment manager adds the returned view to the container itself.
 */
package com.cyrotor.app.ui.module.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotor.app.R;

public class IntroSecondFragment extends Fragment {

    public static IntroSecondFragment newInstance() {
        return new IntroSecondFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_second, container, false);
    }
}
