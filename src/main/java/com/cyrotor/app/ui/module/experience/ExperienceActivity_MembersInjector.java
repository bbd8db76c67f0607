/*
 * Gives an ExperienceActivity its AroundPresenter from a Dagger Provider. injectMembers calls the
 * provider each time it runs, so repeated injection can replace the presenter field.
 */
package com.cyrotor.app.ui.module.experience;

import com.cyrotor.app.presenter.experience.AroundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperienceActivity_MembersInjector implements MembersInjector<ExperienceActivity> {
    private final Provider<AroundPresenter> provider;

    public ExperienceActivity_MembersInjector(Provider<AroundPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ExperienceActivity> create(Provider<AroundPresenter> provider) {
        return new ExperienceActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ExperienceActivity instance) {
        // The null check runs before the provider is asked, so a bad call has no side effects.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.provider.get();
    }

    /**
     * This static form uses the provider passed in and has no null check.
     */
    public static void injectDependency(ExperienceActivity instance, Provider<AroundPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
