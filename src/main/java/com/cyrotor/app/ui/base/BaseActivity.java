/*
 * Base screen that installs an icon-aware layout inflater and wraps its context for font handling.
 * It also builds a per-activity dependency component from the application's component on first
 * use.
 */
package com.cyrotor.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.LayoutInflaterCompat;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.di.component.ActivityComponent;
import com.cyrotor.app.di.component.ActivityComponentImpl;
import com.cyrotor.app.di.module.ActivityModule;
import com.mikepenz.iconics.context.IconicsLayoutInflater;

import nsu.edu.com.library.SwipeBackActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends SwipeBackActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the factory is in place before any view is inflated, since
        // an inflater accepts a factory only once.
        LayoutInflaterCompat.setFactory(getLayoutInflater(), new IconicsLayoutInflater(getDelegate()));
        super.onCreate(savedInstanceState);
    }

    private ActivityComponent component;

    public ActivityComponent getComponent() {
        // Built on the first call and reused on later calls for this activity instance.
        if (component == null) {
            component = ActivityComponentImpl.builder()
                    .activityModule(new ActivityModule(this))
                    .appComponent(CyroTorApplication.from(this).getAppComponent())
                    .build();
        }
        return component;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
