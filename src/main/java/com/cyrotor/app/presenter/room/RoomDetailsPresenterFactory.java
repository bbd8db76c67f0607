/*
 * Dagger factory that builds RoomDetailsPresenter instances. get takes a RoomApi from the
 * provider, constructs a new presenter with it, then runs the members injector on that instance
 * before returning it. create is a static shortcut to the constructor.
 */
package com.cyrotor.app.presenter.room;

import com.cyrotor.app.data.api.RoomApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomDetailsPresenterFactory implements Factory<RoomDetailsPresenter> {
    private final MembersInjector<RoomDetailsPresenter> membersInjector;
    private final Provider<RoomApi> apiProvider;

    public RoomDetailsPresenterFactory(MembersInjector<RoomDetailsPresenter> membersInjector, Provider<RoomApi> apiProvider) {
        // These null checks run only when Java assertions are enabled; without them a null
        // argument is stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public RoomDetailsPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new RoomDetailsPresenter(apiProvider.get()));
    }

    public static Factory<RoomDetailsPresenter> create(MembersInjector<RoomDetailsPresenter> membersInjector, Provider<RoomApi> apiProvider) {
        return new RoomDetailsPresenterFactory(membersInjector, apiProvider);
    }
}
