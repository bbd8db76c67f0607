/*
 * Gives an AroundListActivity its presenter from a Dagger Provider. injectMembers asks the
 * provider on every call, so whether the activity gets a new or a shared presenter depends on the
 * provider.
 */
package com.cyrotor.app.ui.module.experience;

import com.cyrotor.app.presenter.experience.AroundListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AroundListActivity_MembersInjector implements MembersInjector<AroundListActivity> {
    private final Provider<AroundListPresenter> provider;

    public AroundListActivity_MembersInjector(Provider<AroundListPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AroundListActivity> create(Provider<AroundListPresenter> provider) {
        return new AroundListActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AroundListActivity instance) {
        // A null instance is refused before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.provider.get();
    }

    /**
     * This static form takes its provider as a parameter and has no null check, so a null instance
     * fails on the field write.
     */
    public static void injectDependency(AroundListActivity instance, Provider<AroundListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
