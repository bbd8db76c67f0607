/*
 * Dagger factory for RoomPagePresenter. get asks the provider for a RoomApi, builds a new
 * presenter around it, and runs the members injector on that presenter before returning it. create
 * is a static wrapper over the constructor.
 */
package com.cyrotor.app.presenter.room;

import com.cyrotor.app.data.api.RoomApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomPagePresenterFactory implements Factory<RoomPagePresenter> {
    private final MembersInjector<RoomPagePresenter> membersInjector;
    private final Provider<RoomApi> apiProvider;

    public RoomPagePresenterFactory(MembersInjector<RoomPagePresenter> membersInjector, Provider<RoomApi> apiProvider) {
        // These checks exist only with assertions enabled; otherwise null arguments are stored as
        // given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public RoomPagePresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new RoomPagePresenter(apiProvider.get()));
    }

    public static Factory<RoomPagePresenter> create(MembersInjector<RoomPagePresenter> membersInjector, Provider<RoomApi> apiProvider) {
        return new RoomPagePresenterFactory(membersInjector, apiProvider);
    }
}
