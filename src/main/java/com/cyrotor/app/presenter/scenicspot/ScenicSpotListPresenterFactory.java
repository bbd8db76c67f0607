/*
 * Dagger factory for ScenicSpotListPresenter. get obtains a ScenicSpotApi from the provider,
 * constructs a new presenter with it, and runs the members injector on that presenter before
 * returning it. create is a static wrapper around the constructor.
 */
package com.cyrotor.app.presenter.scenicspot;

import com.cyrotor.app.data.api.ScenicSpotApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScenicSpotListPresenterFactory implements Factory<ScenicSpotListPresenter> {
    private final MembersInjector<ScenicSpotListPresenter> membersInjector;
    private final Provider<ScenicSpotApi> apiProvider;

    public ScenicSpotListPresenterFactory(MembersInjector<ScenicSpotListPresenter> membersInjector, Provider<ScenicSpotApi> apiProvider) {
        // The asserts check both arguments only when the JVM has assertions enabled; otherwise a
        // null argument is stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public ScenicSpotListPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new ScenicSpotListPresenter(apiProvider.get()));
    }

    public static Factory<ScenicSpotListPresenter> create(MembersInjector<ScenicSpotListPresenter> membersInjector, Provider<ScenicSpotApi> apiProvider) {
        return new ScenicSpotListPresenterFactory(membersInjector, apiProvider);
    }
}
