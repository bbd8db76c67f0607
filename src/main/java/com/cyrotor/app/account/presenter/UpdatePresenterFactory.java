package com.cyrotor.app.account.presenter;

import com.cyrotor.app.data.api.UserApi;

import javax.inject.Provider;

/**
 * Each get() constructs a new UpdatePresenter from userApiProvider, so instances are never shared
 * between calls.
 */
public final class UpdatePresenterFactory implements dagger.internal.d {
    private final dagger.b<UpdatePresenter> membersInjector;
    private final Provider<UserApi> userApiProvider;

    @Override
    public Object b() {
        return get();
    }

    public UpdatePresenterFactory(dagger.b<UpdatePresenter> membersInjector,
                                  Provider<UserApi> userApiProvider) {
        // The asserts run only when assertions are enabled. Otherwise null arguments are stored
        // without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
    }

    public UpdatePresenter get() {
        return dagger.internal.h.a(
                membersInjector, new UpdatePresenter(userApiProvider.b()));
    }

    public static dagger.internal.d<UpdatePresenter> create(
            dagger.b<UpdatePresenter> membersInjector, Provider<UserApi> userApiProvider) {
        return new UpdatePresenterFactory(membersInjector, userApiProvider);
    }
}
