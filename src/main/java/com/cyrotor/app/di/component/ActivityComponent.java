/*
 * Dagger component in the PerActivity scope that depends on ApplicationComponent and exposes the
 * Activity supplied through ActivityModule.
 */
package com.cyrotor.app.di.component;

import android.app.Activity;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.ActivityModule;

import dagger.Component;

/**
 * Activity component
 */
@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface ActivityComponent {
    Activity getActivity();
}
