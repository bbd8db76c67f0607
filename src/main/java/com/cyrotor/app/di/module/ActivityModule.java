/*
 * Holds one Activity and hands it out both as Activity and as the Context qualified with
 * @ActivityContext.
 */
package com.cyrotor.app.di.module;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.cyrotor.app.di.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores fragment.getActivity() once, so a fragment that is not yet attached leaves activity
     * null, and later requests through the factories throw.
     */
    public ActivityModule(Fragment fragment) {
        this.activity = fragment.getActivity();
    }

    @Provides
    Activity provideActivity() {
        return this.activity;
    }

    @ActivityContext
    @Provides
    Context provideActivityContext() {
        return activity;
    }
}
