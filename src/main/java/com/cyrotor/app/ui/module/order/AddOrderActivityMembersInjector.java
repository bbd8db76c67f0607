package com.cyrotor.app.ui.module.order;

import com.cyrotor.app.common.support.PaymentManager;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.order.presenter.AddOrderPresenter;
import com.cyrotor.app.presenter.room.RoomLiveDayPresenter;
import com.cyrotor.app.presenter.sms.SmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger members injector that fills AddOrderActivity's five injected fields from their
 * providers.
 */
public final class AddOrderActivityMembersInjector implements MembersInjector<AddOrderActivity> {
  private final Provider<AddOrderPresenter> presenterProvider;

  private final Provider<SmsPresenter> dataProvider;

  private final Provider<RoomLiveDayPresenter> modelProvider;

  private final Provider<CollectPresenter> apiProvider;

  private final Provider<PaymentManager> cacheProvider;

  public AddOrderActivityMembersInjector(
      Provider<AddOrderPresenter> presenterProvider,
      Provider<SmsPresenter> dataProvider,
      Provider<RoomLiveDayPresenter> modelProvider,
      Provider<CollectPresenter> apiProvider,
      Provider<PaymentManager> cacheProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<AddOrderActivity> create(
      Provider<AddOrderPresenter> presenterProvider,
      Provider<SmsPresenter> dataProvider,
      Provider<RoomLiveDayPresenter> modelProvider,
      Provider<CollectPresenter> apiProvider,
      Provider<PaymentManager> cacheProvider) {
    return new AddOrderActivityMembersInjector(
        presenterProvider, dataProvider, modelProvider, apiProvider, cacheProvider);
  }

  @Override
  public void injectMembers(AddOrderActivity instance) {
    // The explicit check gives a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's scope.
    instance.orderPresenter = presenterProvider.get();
    instance.verifyCodePresenter = dataProvider.get();
    instance.roomPresenter = modelProvider.get();
    instance.collectPresenter = apiProvider.get();
    instance.payHelper = cacheProvider.get();
  }

  /**
   * These static helpers each set one field and skip the null check on the instance.
   */
  public static void injectPresenter(
      AddOrderActivity instance, Provider<AddOrderPresenter> presenterProvider) {
    instance.orderPresenter = presenterProvider.get();
  }

  public static void injectDataProvider(
      AddOrderActivity instance, Provider<SmsPresenter> dataProvider) {
    instance.verifyCodePresenter = dataProvider.get();
  }

  public static void injectModelProvider(
      AddOrderActivity instance, Provider<RoomLiveDayPresenter> modelProvider) {
    instance.roomPresenter = modelProvider.get();
  }

  public static void injectApiProvider(
      AddOrderActivity instance, Provider<CollectPresenter> apiProvider) {
    instance.collectPresenter = apiProvider.get();
  }

  public static void injectCacheProvider(
      AddOrderActivity instance, Provider<PaymentManager> cacheProvider) {
    instance.payHelper = cacheProvider.get();
  }
}
