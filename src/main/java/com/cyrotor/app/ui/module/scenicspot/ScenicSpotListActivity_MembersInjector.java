/*
 * Sets the list activity's injected presenter and Gson fields from Dagger providers, either both
 * at once through injectMembers or one at a time through the static inject methods.
 */
package com.cyrotor.app.ui.module.scenicspot;

import com.cyrotor.app.presenter.scenicspot.ScenicSpotListPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicSpotListActivity_MembersInjector
    implements MembersInjector<ScenicSpotListActivity> {
  /**
   * Both providers are held for the injector's lifetime, and each injection calls get again.
   */
  private final Provider<ScenicSpotListPresenter> presenterProvider;
  private final Provider<Gson> gsonProvider;

  public ScenicSpotListActivity_MembersInjector(Provider<ScenicSpotListPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    // These asserts check for null providers only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScenicSpotListActivity> create(
      Provider<ScenicSpotListPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new ScenicSpotListActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScenicSpotListActivity instance) {
    // A null activity fails here before any provider's get is called, so no field is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectPresenter(
      ScenicSpotListActivity instance, Provider<ScenicSpotListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectGson(ScenicSpotListActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
