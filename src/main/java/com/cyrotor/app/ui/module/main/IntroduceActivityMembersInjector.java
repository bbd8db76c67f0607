/*
 * Fills IntroduceActivity's injected fields. The constructor keeps one provider per field, and
 * injectMembers pulls a value from each provider and writes it straight into the package-private
 * fields gson and presenter. The static helpers set a single field from a given provider.
 */
package com.cyrotor.app.ui.module.main;

import com.cyrotor.app.presenter.main.MainPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroduceActivityMembersInjector implements MembersInjector<IntroduceActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MainPresenter> presenterProvider;

  public IntroduceActivityMembersInjector(Provider<Gson> gsonProvider, Provider<MainPresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection time.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroduceActivity> create(Provider<Gson> gsonProvider, Provider<MainPresenter> presenterProvider) {  
      return new IntroduceActivityMembersInjector(gsonProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntroduceActivity instance) {  
    // A null target is rejected up front rather than failing on the first field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = this.gsonProvider.get();
    instance.presenter = this.presenterProvider.get();
  }

  public static void injectGson(IntroduceActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectPresenter(IntroduceActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
