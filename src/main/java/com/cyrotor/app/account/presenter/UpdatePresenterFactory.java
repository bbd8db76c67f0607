/*
 * Dagger factory that builds a new UpdatePresenter on each get call. It passes a UserApi from the
 * provider to the constructor, then runs the members injector on the new instance.
 */
package com.cyrotor.app.account.presenter;

import com.cyrotor.app.data.api.UserApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
    private final MembersInjector<UpdatePresenter> membersInjector;
    private final Provider<UserApi> userApiProvider;

    public UpdatePresenterFactory(MembersInjector<UpdatePresenter> membersInjector,
                                  Provider<UserApi> userApiProvider) {
        // Asserts act only when the JVM runs with assertions enabled; otherwise a null argument is
        // stored and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public UpdatePresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new UpdatePresenter(userApiProvider.get()));
    }

    /**
     * Static entry point that wraps the constructor with the same arguments.
     */
    public static Factory<UpdatePresenter> create(
            MembersInjector<UpdatePresenter> membersInjector, Provider<UserApi> userApiProvider) {
        return new UpdatePresenterFactory(membersInjector, userApiProvider);
    }
}
