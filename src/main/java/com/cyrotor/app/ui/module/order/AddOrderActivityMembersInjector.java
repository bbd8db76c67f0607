/*
 * Dagger member injector for AddOrderActivity. It keeps five providers, given once to the
 * constructor or to create. injectMembers pulls one value from each provider and writes it into
 * the matching activity field. The static inject methods set a single field from a provider passed
 * in, without touching the other fields.
 */
package com.cyrotor.app.ui.module.order;

import com.cyrotor.app.common.support.PaymentManager;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.order.presenter.AddOrderPresenter;
import com.cyrotor.app.presenter.room.RoomLiveDayPresenter;
import com.cyrotor.app.presenter.sms.SmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger invokes this through the MembersInjector interface; instances come from create or the
 * public constructor.
 */
public final class AddOrderActivityMembersInjector implements MembersInjector<AddOrderActivity> {
  private final Provider<AddOrderPresenter> presenterProvider;

  private final Provider<SmsPresenter> verifyCodePresenterProvider;

  private final Provider<RoomLiveDayPresenter> roomPresenterProvider;

  private final Provider<CollectPresenter> collectPresenterProvider;

  /**
   * Despite the name, this provider supplies the PaymentManager that lands in the activity's
   * payHelper field.
   */
  private final Provider<PaymentManager> cacheProvider;

  public AddOrderActivityMembersInjector(
      Provider<AddOrderPresenter> presenterProvider,
      Provider<SmsPresenter> verifyCodePresenterProvider,
      Provider<RoomLiveDayPresenter> roomPresenterProvider,
      Provider<CollectPresenter> collectPresenterProvider,
      Provider<PaymentManager> cacheProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is stored
    // silently and fails later with a NullPointerException at its get call in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert verifyCodePresenterProvider != null;
    this.verifyCodePresenterProvider = verifyCodePresenterProvider;
    assert roomPresenterProvider != null;
    this.roomPresenterProvider = roomPresenterProvider;
    assert collectPresenterProvider != null;
    this.collectPresenterProvider = collectPresenterProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<AddOrderActivity> create(
      Provider<AddOrderPresenter> presenterProvider,
      Provider<SmsPresenter> verifyCodePresenterProvider,
      Provider<RoomLiveDayPresenter> roomPresenterProvider,
      Provider<CollectPresenter> collectPresenterProvider,
      Provider<PaymentManager> cacheProvider) {
    // Returns the same object the constructor builds, typed as the interface.
    return new AddOrderActivityMembersInjector(
        presenterProvider, verifyCodePresenterProvider, roomPresenterProvider, collectPresenterProvider, cacheProvider);
  }

  @Override
  public void injectMembers(AddOrderActivity instance) {
    // Rejects a null target before any provider is called, so no provider runs for a failed
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get happens at injection time. Whether the activity shares an instance with
    // others depends on how each binding is scoped.
    instance.orderPresenter = presenterProvider.get();
    instance.verifyCodePresenter = verifyCodePresenterProvider.get();
    instance.roomPresenter = roomPresenterProvider.get();
    instance.collectPresenter = collectPresenterProvider.get();
    // Fills payHelper from cacheProvider, the one field whose name differs from its provider's.
    instance.payHelper = cacheProvider.get();
  }

  /**
   * These static setters do no null check on the instance; a null instance throws on the field
   * write.
   */
  public static void injectPresenter(
      AddOrderActivity instance, Provider<AddOrderPresenter> presenterProvider) {
    instance.orderPresenter = presenterProvider.get();
  }

  public static void injectVerifyCodePresenter(
      AddOrderActivity instance, Provider<SmsPresenter> verifyCodePresenterProvider) {
    instance.verifyCodePresenter = verifyCodePresenterProvider.get();
  }

  public static void injectRoomPresenter(
      AddOrderActivity instance, Provider<RoomLiveDayPresenter> roomPresenterProvider) {
    instance.roomPresenter = roomPresenterProvider.get();
  }

  public static void injectCollectPresenter(
      AddOrderActivity instance, Provider<CollectPresenter> collectPresenterProvider) {
    instance.collectPresenter = collectPresenterProvider.get();
  }

  public static void injectCacheProvider(
      AddOrderActivity instance, Provider<PaymentManager> cacheProvider) {
    instance.payHelper = cacheProvider.get();
  }
}
