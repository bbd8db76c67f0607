/*
 * Dagger factory for ScenicSpotDetailsPresenter. Each get takes a ScenicSpotApi from the provider,
 * constructs a new presenter with it, then runs the members injector on that presenter and returns
 * it. create is a static wrapper around the constructor.
 */
package com.cyrotor.app.presenter.scenicspot;

import com.cyrotor.app.data.api.ScenicSpotApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScenicSpotDetailsPresenterFactory implements Factory<ScenicSpotDetailsPresenter> {
    private final MembersInjector<ScenicSpotDetailsPresenter> membersInjector;
    private final Provider<ScenicSpotApi> apiProvider;

    public ScenicSpotDetailsPresenterFactory(MembersInjector<ScenicSpotDetailsPresenter> membersInjector, Provider<ScenicSpotApi> apiProvider) {
        // Both asserts take effect only when Java assertions are enabled; without them a null
        // argument is stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public ScenicSpotDetailsPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new ScenicSpotDetailsPresenter(apiProvider.get()));
    }

    public static Factory<ScenicSpotDetailsPresenter> create(MembersInjector<ScenicSpotDetailsPresenter> membersInjector, Provider<ScenicSpotApi> apiProvider) {
        return new ScenicSpotDetailsPresenterFactory(membersInjector, apiProvider);
    }
}
