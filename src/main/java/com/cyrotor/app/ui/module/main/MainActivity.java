/*
 * Home screen whose only action is a button that opens ScenicSpotListActivity through its start
 * method.
 */
package com.cyrotor.app.ui.module.main;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrotor.app.R;
import com.cyrotor.app.ui.base.BaseActivity;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotListActivity;

/**
 * Plain home screen with one button to the homestay list.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnRoomList)
    void toRoomList() {
        // Opens ScenicSpotListActivity, even though the button id refers to a room list.
        ScenicSpotListActivity.start(this);
    }
}
