package com.cyrotor.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Activity Scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
