/*
 * Assembles, through a Builder, a dependency graph that supplies presenters and Gson to the scenic
 * spot list and details screens. initialize wires providers in one pass. Anonymous factories read
 * Gson and the scenic spot, user action and comment services from a required ApplicationComponent.
 * Members injectors give Gson to each API implementation, module factories bind the
 * implementations to ScenicSpotApi, UserCollectApi and CommentApi, and presenter factories take
 * those bindings. Unlike the room graph, both activity injectors here also receive gsonProvider
 * directly. build() must succeed before inject, and each inject call hands the activity to its
 * members injector, which is when the ApplicationComponent is actually queried.
 */
package com.cyrotor.app.di.component;

import android.app.Activity;

import com.cyrotor.app.data.api.CommentApi;
import com.cyrotor.app.data.api.ScenicSpotApi;
import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.impl.CommentApiFactory;
import com.cyrotor.app.data.impl.CommentApiMembersInjector;
import com.cyrotor.app.data.impl.UserCollectApiMembersInjector;
import com.cyrotor.app.data.impl.ScenicSpotApiFactory;
import com.cyrotor.app.data.impl.ScenicSpotApiMembersInjector;
import com.cyrotor.app.data.impl.UserCollectApiFactory;
import com.cyrotor.app.data.net.service.CommentService;
import com.cyrotor.app.data.net.service.ScenicSpotService;
import com.cyrotor.app.data.net.service.UserActionService;
import com.cyrotor.app.di.module.ActivityFactory;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.ApiBindingModule;
import com.cyrotor.app.di.module.ApiBindingFactory;
import com.cyrotor.app.di.module.ProvideCommentApiFactory;
import com.cyrotor.app.di.module.CommentApiModule;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.di.module.UserCollectFactory;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.collect.CollectPresenterFactory;
import com.cyrotor.app.comment.CommentListPresenter;
import com.cyrotor.app.comment.CommentListPresenterFactory;
import com.cyrotor.app.presenter.scenicspot.ScenicSpotDetailsPresenter;
import com.cyrotor.app.presenter.scenicspot.ScenicSpotDetailsPresenterFactory;
import com.cyrotor.app.presenter.scenicspot.ScenicSpotListPresenter;
import com.cyrotor.app.presenter.scenicspot.ScenicSpotListPresenterFactory;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotDetailsActivity;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotDetailsActivity_MembersInjector;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotListActivity;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotListActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for ScenicSpotListActivity and ScenicSpotDetailsActivity. It also exposes the
 * Activity through getActivity. All providers are wired once, in initialize.
 */
public final class DaggerScenicSpotComponent implements ScenicSpotComponent {
    private Provider<Activity> activityProvider;

    private Provider<Gson> gsonProvider;

    private MembersInjector<com.cyrotor.app.data.impl.ScenicSpotApiImpl> scenicSpotApiInjector;

    /**
     * Read from the ApplicationComponent on each get(), like every service provider here.
     */
    private Provider<ScenicSpotService> scenicSpotServiceProvider;

    /**
     * Concrete implementation provider; presenters see it only through scenicSpotApiProvider.
     */
    private Provider<com.cyrotor.app.data.impl.ScenicSpotApiImpl> scenicSpotApiImplProvider;

    /**
     * ScenicSpotApi binding produced by ApiBindingFactory from apiBindingModule.
     */
    private Provider<ScenicSpotApi> scenicSpotApiProvider;

    private Provider<ScenicSpotListPresenter> scenicSpotListPresenterProvider;

    /**
     * Used only by inject(ScenicSpotListActivity); it needs the list presenter and Gson.
     */
    private MembersInjector<ScenicSpotListActivity> scenicSpotListInjector;

    private Provider<ScenicSpotDetailsPresenter> scenicSpotDetailsPresenterProvider;

    private MembersInjector<com.cyrotor.app.data.impl.UserCollectApiImpl> userCollectApiInjector;

    private Provider<UserActionService> userActionServiceProvider;

    /**
     * userCollectApiImplProvider and userCollectApiProvider pair the concrete collect
     * implementation with its UserCollectApi binding from collectModule.
     */
    private Provider<com.cyrotor.app.data.impl.UserCollectApiImpl> userCollectApiImplProvider;

    private Provider<UserCollectApi> userCollectApiProvider;

    private Provider<CollectPresenter> collectPresenterProvider;

    private MembersInjector<com.cyrotor.app.data.impl.CommentApiImpl> commentApiInjector;

    private Provider<com.cyrotor.app.data.net.service.CommentService> commentServiceProvider;

    /**
     * CommentApiImpl provider, wrapped into commentApiProvider by commentApiModule.
     */
    private Provider<com.cyrotor.app.data.impl.CommentApiImpl> commentApiImplProvider;

    private Provider<CommentApi> commentApiProvider;

    private Provider<CommentListPresenter> commentListPresenterProvider;

    /**
     * Used only by inject(ScenicSpotDetailsActivity); it pulls together the details, collect and
     * comment chains plus Gson.
     */
    private MembersInjector<ScenicSpotDetailsActivity> scenicSpotDetailsInjector;

    /**
     * Reached only from Builder.build(), after the ActivityModule and ApplicationComponent checks;
     * the assert is active only when assertions are enabled.
     */
    private DaggerScenicSpotComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder on every call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned above any line that passes it, because create receives the
     * field's current value at that moment. Moving gsonProvider lower, for example, would hand
     * null to the three members injectors and to both activity injectors.
     */
    private void initialize(final Builder builder) {
        // activityModule is non-null here because build() throws without it.
        this.activityProvider = ActivityFactory.create(builder.activityModule);

        // The builder's ApplicationComponent is captured when this object is created. Every get()
        // queries it again, and a null result throws NullPointerException with the given message.
        // The service factories below follow the same pattern.
        this.gsonProvider =
                new Factory<Gson>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Gson get() {
                        // checkNotNull hands back the non-null Gson unchanged; only a null result
                        // throws.
                        return Preconditions.checkNotNull(
                                applicationComponent.getGson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This is the first of three data-layer members injectors sharing gsonProvider. The
        // collect and comment injectors are the other two.
        this.scenicSpotApiInjector =
                ScenicSpotApiMembersInjector.create(
                        gsonProvider);

        // ScenicSpotService comes from the ApplicationComponent the same way as Gson.
        this.scenicSpotServiceProvider =
                new Factory<ScenicSpotService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public ScenicSpotService get() {
                        return Preconditions.checkNotNull(applicationComponent.getScenicSpotService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Needs scenicSpotApiInjector and scenicSpotServiceProvider assigned first; otherwise
        // create would receive null.
        this.scenicSpotApiImplProvider =
                ScenicSpotApiFactory.create(
                        scenicSpotApiInjector,
                        scenicSpotServiceProvider);

        // The apiBindingModule binds ScenicSpotApi. build() creates one when none was set.
        this.scenicSpotApiProvider =
                ApiBindingFactory.create(
                        builder.apiBindingModule,
                        scenicSpotApiImplProvider);

        // scenicSpotApiProvider is shared by the list presenter and the details presenter. noOp
        // means neither presenter receives member injection after construction.
        this.scenicSpotListPresenterProvider =
                ScenicSpotListPresenterFactory.create(
                        MembersInjectors.noOp(),
                        scenicSpotApiProvider);

        // Besides its presenter, this activity receives gsonProvider directly.
        this.scenicSpotListInjector =
                ScenicSpotListActivity_MembersInjector.create(
                        scenicSpotListPresenterProvider,
                        gsonProvider);

        // Uses the same scenicSpotApiProvider as the list presenter; only
        // scenicSpotDetailsInjector consumes this provider.
        this.scenicSpotDetailsPresenterProvider =
                ScenicSpotDetailsPresenterFactory.create(
                        MembersInjectors.noOp(),
                        scenicSpotApiProvider);

        // The collect API implementation receives its Gson through UserCollectApiMembersInjector.
        this.userCollectApiInjector =
                UserCollectApiMembersInjector.create(
                        gsonProvider);

        // UserActionService feeds only the collect chain.
        this.userActionServiceProvider =
                new Factory<UserActionService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public UserActionService get() {
                        return Preconditions.checkNotNull(applicationComponent.getUserActionService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Combines the Gson members injector with the user action service, the same shape as the
        // scenic spot chain above.
        this.userCollectApiImplProvider =
                UserCollectApiFactory.create(
                        userCollectApiInjector,
                        userActionServiceProvider);

        // collectModule was defaulted by build() if unset, so a module is always passed here.
        this.userCollectApiProvider =
                UserCollectFactory.create(
                        builder.collectModule,
                        userCollectApiImplProvider);

        // Used only by scenicSpotDetailsInjector, like the comment presenter below.
        this.collectPresenterProvider =
                CollectPresenterFactory.create(
                        MembersInjectors.noOp(),
                        userCollectApiProvider);

        // Third and last members injector sharing gsonProvider.
        this.commentApiInjector =
                CommentApiMembersInjector.create(
                        gsonProvider);

        // CommentService is looked up from the ApplicationComponent on each get().
        this.commentServiceProvider =
                new Factory<CommentService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public CommentService get() {
                        return Preconditions.checkNotNull(applicationComponent.getCommentService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Needs commentApiInjector and commentServiceProvider from the two assignments above.
        this.commentApiImplProvider =
                CommentApiFactory.create(
                        commentApiInjector,
                        commentServiceProvider);

        // commentApiModule is never null here, because build() creates a default when none was
        // set.
        this.commentApiProvider =
                ProvideCommentApiFactory.create(
                        builder.commentApiModule,
                        commentApiImplProvider);

        // Must be assigned before scenicSpotDetailsInjector, which is the last assignment and
        // takes it.
        this.commentListPresenterProvider =
                CommentListPresenterFactory.create(
                        MembersInjectors.noOp(),
                        commentApiProvider);

        // This screen receives four providers, including Gson. The argument order must match the
        // parameters of ScenicSpotDetailsActivity_MembersInjector.create.
        this.scenicSpotDetailsInjector =
                ScenicSpotDetailsActivity_MembersInjector.create(
                        scenicSpotDetailsPresenterProvider,
                        collectPresenterProvider,
                        commentListPresenterProvider,
                        gsonProvider);
    }

    /**
     * Delegates to the provider built from activityModule on every call and stores nothing here.
     */
    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public void inject(ScenicSpotListActivity scenicSpotListActivity) {
        // Provider chains run during injection, so a null Gson or ScenicSpotService from the
        // ApplicationComponent raises NullPointerException here, not in build().
        scenicSpotListInjector.injectMembers(scenicSpotListActivity);
    }

    @Override
    public void inject(ScenicSpotDetailsActivity scenicSpotDetailsActivity) {
        // Needs Gson and the scenic spot, user action and comment services all non-null from the
        // ApplicationComponent; any null fails this call.
        scenicSpotDetailsInjector.injectMembers(scenicSpotDetailsActivity);
    }

    /**
     * Mutable; build() fills missing optional modules into these fields, so the same Builder
     * reused for another build() shares those module instances.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private ApiBindingModule apiBindingModule;

        private UserCollectModule collectModule;

        private CommentApiModule commentApiModule;

        private ApplicationComponent applicationComponent;

        /**
         * Private, so instances come only from DaggerScenicSpotComponent.builder().
         */
        private Builder() {}

        /**
         * activityModule is checked first, so when both required values are missing the error names
         * ActivityModule. The other three modules fall back to new instances.
         */
        public ScenicSpotComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Only an unset module is replaced; one given through its setter is kept.
            if (apiBindingModule == null) {
                this.apiBindingModule = new ApiBindingModule();
            }
            if (collectModule == null) {
                this.collectModule = new UserCollectModule();
            }
            if (commentApiModule == null) {
                this.commentApiModule = new CommentApiModule();
            }
            // Tested after the defaults, so when this throws the builder already holds the three
            // default modules.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Builder values are copied into factories during construction, so later setter calls
            // do not change the returned component.
            return new DaggerScenicSpotComponent(this);
        }

        /**
         * Every setter throws NullPointerException on null, so build() can only see null for a
         * setter never called.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Replaces the ApiBindingModule that build() would otherwise create for the ScenicSpotApi
         * binding.
         */
        public Builder apiBindingModule(ApiBindingModule apiBindingModule) {
            this.apiBindingModule = Preconditions.checkNotNull(apiBindingModule);
            return this;
        }

        /**
         * Writes collectModule, which initialize passes to UserCollectFactory.
         */
        public Builder userCollectModule(UserCollectModule collectModule) {
            this.collectModule = Preconditions.checkNotNull(collectModule);
            return this;
        }

        /**
         * Replaces the default CommentApiModule.
         */
        public Builder commentApiModule(CommentApiModule commentApiModule) {
            this.commentApiModule = Preconditions.checkNotNull(commentApiModule);
            return this;
        }

        /**
         * Required: this ApplicationComponent supplies Gson and the scenic spot, user action and
         * comment services, and build() throws without it.
         */
        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
