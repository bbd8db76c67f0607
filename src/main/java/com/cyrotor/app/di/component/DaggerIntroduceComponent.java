/*
 * Wires IntroduceActivity's dependencies. Gson and SystemService are taken from an
 * ApplicationComponent, SystemService feeds SystemApiImpl, ServiceBindingModule exposes that
 * implementation as SystemApi, and MainPresenter is built on SystemApi. initialize runs once, from
 * the constructor, and stores every link in a field. inject then only runs the stored members
 * injector, and nothing in this component caches a result, so every injection resolves its
 * dependencies through the chain again. A caller must set the ApplicationComponent on the Builder
 * before build().
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.data.api.SystemApi;
import com.cyrotor.app.data.impl.SystemApiImpl;
import com.cyrotor.app.data.impl.SystemApiFactory;
import com.cyrotor.app.data.net.service.SystemService;
import com.cyrotor.app.di.module.ServiceBindingModule;
import com.cyrotor.app.di.module.ServiceBindingFactory;
import com.cyrotor.app.presenter.main.MainPresenter;
import com.cyrotor.app.presenter.main.MainPresenterFactory;
import com.cyrotor.app.ui.module.main.IntroduceActivity;
import com.cyrotor.app.ui.module.main.IntroduceActivityMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for IntroduceActivity alone. It takes no ActivityModule, so it has neither an
 * Activity provider nor getActivity.
 */
public final class DaggerIntroduceComponent implements IntroduceComponent {
    /**
     * Fields are written only in initialize and read afterwards. They cannot be final, because
     * they are assigned in a method rather than in the constructor.
     */
    private Provider<Gson> gsonProvider;

    private Provider<SystemService> systemServiceProvider;

    private Provider<SystemApiImpl> systemApiImplProvider;

    private Provider<SystemApi> systemApiProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * The only field inject reads; every other provider is reached through it.
     */
    private MembersInjector<IntroduceActivity> introduceInjector;

    private DaggerIntroduceComponent(Builder builder) {
        // Checked only when assertions are enabled; build() always passes its own builder.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The only way in for callers, since the Builder constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The chain runs from service to implementation to SystemApi to presenter. Each link must be
     * assigned before the next one receives it, or the next factory gets null.
     */
    private void initialize(final Builder builder) {
        // The builder's ApplicationComponent is captured when this object is created. Every get()
        // asks it again, and a null result throws NullPointerException.
        this.gsonProvider =
                new Factory<Gson>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getGson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same capture, delegation and null check as the Gson factory, applied to the
        // SystemService.
        this.systemServiceProvider =
                new Factory<SystemService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public SystemService get() {
                        return Preconditions.checkNotNull(applicationComponent.getSystemService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // SystemApiFactory takes only the service and no members injector, so in this graph only
        // the activity receives Gson.
        this.systemApiImplProvider =
                SystemApiFactory.create(
                        systemServiceProvider);

        // ServiceBindingModule supplies the SystemApi binding from the implementation provider.
        // build() guarantees the module is present.
        this.systemApiProvider =
                ServiceBindingFactory.create(
                        builder.serviceBindingModule,
                        systemApiImplProvider);

        // noOp leaves the presenter without member injection, so it receives only what its factory
        // passes in, the SystemApi provider.
        this.mainPresenterProvider =
                MainPresenterFactory.create(
                        MembersInjectors.noOp(),
                        systemApiProvider);

        // The argument order follows the parameters of IntroduceActivityMembersInjector.create:
        // Gson first, then the presenter.
        this.introduceInjector =
                IntroduceActivityMembersInjector.create(
                        gsonProvider,
                        mainPresenterProvider);
    }

    @Override
    public void inject(IntroduceActivity introduceActivity) {
        // Valid only after initialize, which the constructor always runs, so no state check is
        // needed here.
        introduceInjector.injectMembers(introduceActivity);
    }

    public static final class Builder {
        /**
         * Optional, because build() creates one when it is null.
         */
        private ServiceBindingModule serviceBindingModule;

        /**
         * Required: build() throws IllegalStateException while it is null.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Only applicationComponent is required. A missing serviceBindingModule is replaced with a new
         * instance.
         */
        public IntroduceComponent build() {
            if (serviceBindingModule == null) {
                this.serviceBindingModule = new ServiceBindingModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call creates a separate component with its own provider fields, while sharing
            // this builder's module and ApplicationComponent.
            return new DaggerIntroduceComponent(this);
        }

        public Builder serviceBindingModule(ServiceBindingModule serviceBindingModule) {
            // Null is rejected at once with NullPointerException, so build() can see null only
            // when this setter never ran.
            this.serviceBindingModule = Preconditions.checkNotNull(serviceBindingModule);
            return this;
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            // Sets the source of Gson and SystemService. Calling it again before build() replaces
            // the earlier one.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
