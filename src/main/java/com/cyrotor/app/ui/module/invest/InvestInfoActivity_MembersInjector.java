/*
 * Gives an InvestInfoActivity its InvestInfoPresenter from a Dagger Provider. injectMembers asks
 * the provider on every call, so repeated injection can swap the presenter.
 */
package com.cyrotor.app.ui.module.invest;

import com.cyrotor.app.invest.presenter.InvestInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestInfoActivity_MembersInjector implements MembersInjector<InvestInfoActivity> {
    private final Provider<InvestInfoPresenter> provider;

    public InvestInfoActivity_MembersInjector(Provider<InvestInfoPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<InvestInfoActivity> create(Provider<InvestInfoPresenter> provider) {
        return new InvestInfoActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(InvestInfoActivity instance) {
        // A null instance is refused before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.provider.get();
    }

    /**
     * This static form uses the provider passed in and has no null check on the instance.
     */
    public static void injectPresenter(InvestInfoActivity instance, Provider<InvestInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
