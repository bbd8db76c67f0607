/*
 * Gives an InvestTypeActivity its InvestTypePresenter from a Dagger Provider. injectMembers asks
 * the provider on every call, so repeated injection can replace the presenter.
 */
package com.cyrotor.app.ui.module.invest;

import com.cyrotor.app.invest.presenter.InvestTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestTypeActivity_MembersInjector implements MembersInjector<InvestTypeActivity> {
    private final Provider<InvestTypePresenter> provider;

    public InvestTypeActivity_MembersInjector(Provider<InvestTypePresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InvestTypeActivity> create(Provider<InvestTypePresenter> provider) {
        return new InvestTypeActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(InvestTypeActivity instance) {
        // A null instance is refused before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.provider.get();
    }

    /**
     * This static form uses the provider passed in and has no null check on the instance.
     */
    public static void injectPresenter(InvestTypeActivity instance, Provider<InvestTypePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
