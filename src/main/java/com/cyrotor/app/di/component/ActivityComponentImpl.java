/*
 * Implements ActivityComponent in the shape of Dagger output. The Builder collects an
 * ActivityModule and an ApplicationComponent, build checks that both are present, and initialize
 * wires one Activity provider from the module.
 */
package com.cyrotor.app.di.component;

import android.app.Activity;

import com.cyrotor.app.di.module.ActivityFactory;
import com.cyrotor.app.di.module.ActivityModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Created once in initialize; getActivity asks it on every call and does not cache the result
   * itself.
   */
  private Provider<Activity> activityProvider;

  private ActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory, and a missing one fails here with an IllegalStateException naming
     * its class, before any provider exists.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull rejects null at this call, so a null module is caught when it
      // is set rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
