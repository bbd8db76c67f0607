/*
 * Dagger factory for RoomLiveDayPresenter. Each get call pulls a RoomApi from the provider,
 * constructs a new presenter with it, and passes that instance through the members injector before
 * returning it. create wraps the constructor.
 */
package com.cyrotor.app.presenter.room;

import com.cyrotor.app.data.api.RoomApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomLiveDayPresenterFactory implements Factory<RoomLiveDayPresenter> {
    private final MembersInjector<RoomLiveDayPresenter> membersInjector;
    private final Provider<RoomApi> apiProvider;

    public RoomLiveDayPresenterFactory(MembersInjector<RoomLiveDayPresenter> membersInjector, Provider<RoomApi> apiProvider) {
        // The asserts guard both arguments only when the JVM runs with assertions enabled; without
        // them a null is stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public RoomLiveDayPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new RoomLiveDayPresenter(apiProvider.get()));
    }

    public static Factory<RoomLiveDayPresenter> create(MembersInjector<RoomLiveDayPresenter> membersInjector, Provider<RoomApi> apiProvider) {
        return new RoomLiveDayPresenterFactory(membersInjector, apiProvider);
    }
}
