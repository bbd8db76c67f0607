/*
 * Assembles, through a Builder, a dependency graph that supplies presenters to the room list and
 * room details screens from an ActivityModule, optional API modules and a required
 * ApplicationComponent. initialize wires providers in one pass. Anonymous factories read Gson and
 * the room, user action and comment services from the ApplicationComponent. Members injectors give
 * Gson to each API implementation, and module factories bind those implementations to RoomApi,
 * UserCollectApi and CommentApi. Presenter factories take those bindings. build() must succeed
 * before inject, and each inject call hands the activity to its members injector, which is when
 * the ApplicationComponent is actually queried.
 */
package com.cyrotor.app.di.component;

import android.app.Activity;

import com.cyrotor.app.data.api.CommentApi;
import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.impl.CommentApiFactory;
import com.cyrotor.app.data.impl.CommentApiMembersInjector;
import com.cyrotor.app.data.impl.UserCollectApiMembersInjector;
import com.cyrotor.app.data.impl.RoomRemoteApiFactory;
import com.cyrotor.app.data.impl.RoomRemoteApiMembersInjector;
import com.cyrotor.app.data.impl.UserCollectApiFactory;
import com.cyrotor.app.data.net.service.CommentService;
import com.cyrotor.app.data.net.service.RoomService;
import com.cyrotor.app.data.net.service.UserActionService;
import com.cyrotor.app.di.module.ActivityFactory;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.ProvideRoomApiFactory;
import com.cyrotor.app.di.module.ProvideCommentApiFactory;
import com.cyrotor.app.di.module.CommentApiModule;
import com.cyrotor.app.di.module.RoomApiModule;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.di.module.UserCollectFactory;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.collect.CollectPresenterFactory;
import com.cyrotor.app.comment.CommentListPresenter;
import com.cyrotor.app.comment.CommentListPresenterFactory;
import com.cyrotor.app.presenter.room.RoomDetailsPresenter;
import com.cyrotor.app.presenter.room.RoomDetailsPresenterFactory;
import com.cyrotor.app.presenter.room.RoomPagePresenter;
import com.cyrotor.app.presenter.room.RoomPagePresenterFactory;
import com.cyrotor.app.ui.module.room.RoomDetailsActivity;
import com.cyrotor.app.ui.module.room.RoomDetailsActivityMembersInjector;
import com.cyrotor.app.ui.module.room.RoomListActivity;
import com.cyrotor.app.ui.module.room.RoomListActivityMembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for RoomListActivity and RoomDetailsActivity. It also exposes the Activity through
 * getActivity. All providers are wired once, in initialize.
 */
public final class DaggerRoomComponent implements RoomComponent {
    private Provider<Activity> activityProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Takes gsonProvider and is handed to RoomRemoteApiFactory together with roomServiceProvider.
     */
    private MembersInjector<com.cyrotor.app.data.impl.RoomRemoteApi> roomRemoteApiInjector;

    private Provider<com.cyrotor.app.data.net.service.RoomService> roomServiceProvider;

    /**
     * Provider of the concrete implementation; presenters never see it directly, only through
     * roomApiProvider.
     */
    private Provider<com.cyrotor.app.data.impl.RoomRemoteApi> roomRemoteApiProvider;

    /**
     * Interface-typed binding produced by roomApiModule from roomRemoteApiProvider.
     */
    private Provider<RoomApi> roomApiProvider;

    private Provider<RoomPagePresenter> roomPagePresenterProvider;

    /**
     * Used only by inject(RoomListActivity); it needs only the room page presenter chain.
     */
    private MembersInjector<RoomListActivity> roomListInjector;

    private Provider<RoomDetailsPresenter> roomDetailsPresenterProvider;

    private MembersInjector<com.cyrotor.app.data.impl.UserCollectApiImpl> userCollectApiInjector;

    private Provider<com.cyrotor.app.data.net.service.UserActionService> userActionServiceProvider;

    /**
     * userCollectApiImplProvider and userCollectApiProvider form the same
     * implementation-then-interface pair as the room fields, joined through UserCollectFactory and
     * collectModule.
     */
    private Provider<com.cyrotor.app.data.impl.UserCollectApiImpl> userCollectApiImplProvider;

    private Provider<UserCollectApi> userCollectApiProvider;

    private Provider<CollectPresenter> collectPresenterProvider;

    private MembersInjector<com.cyrotor.app.data.impl.CommentApiImpl> commentApiInjector;

    private Provider<com.cyrotor.app.data.net.service.CommentService> commentServiceProvider;

    /**
     * Concrete comment API provider; commentApiProvider wraps it in the CommentApi interface
     * through commentApiModule.
     */
    private Provider<com.cyrotor.app.data.impl.CommentApiImpl> commentApiImplProvider;

    private Provider<CommentApi> commentApiProvider;

    private Provider<CommentListPresenter> commentListPresenterProvider;

    /**
     * Used only by inject(RoomDetailsActivity); it depends on the room details, collect and
     * comment chains together, so all three services and Gson must come back non-null from the
     * ApplicationComponent.
     */
    private MembersInjector<RoomDetailsActivity> roomDetailsInjector;

    /**
     * Private, so a graph exists only through Builder.build(), which has already rejected a
     * missing ActivityModule or ApplicationComponent; the assert only runs with assertions
     * enabled.
     */
    private DaggerRoomComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder with no values set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned above any line that passes it, because create receives the
     * field's current value. activityProvider is passed to no factory here; only getActivity reads
     * it.
     */
    private void initialize(final Builder builder) {
        // build() rejects a null activityModule, so ActivityFactory.create never receives null
        // here.
        this.activityProvider = ActivityFactory.create(builder.activityModule);

        // The builder's ApplicationComponent is captured when this object is created. Every get()
        // queries it anew, and a null result throws NullPointerException. The service factories
        // below work the same way.
        this.gsonProvider =
                new Factory<Gson>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public Gson get() {
                        // checkNotNull returns its first argument unchanged when it is non-null,
                        // so callers get the ApplicationComponent's own Gson.
                        return Preconditions.checkNotNull(
                                applicationComponent.getGson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // gsonProvider is shared by the room, collect and comment API members injectors.
        this.roomRemoteApiInjector =
                RoomRemoteApiMembersInjector.create(
                        gsonProvider);

        // RoomService comes from the ApplicationComponent in the same way as Gson.
        this.roomServiceProvider =
                new Factory<RoomService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public RoomService get() {
                        return Preconditions.checkNotNull(applicationComponent.getRoomService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Needs both roomRemoteApiInjector and roomServiceProvider already assigned; moving either
        // assignment below this line would pass null to create.
        this.roomRemoteApiProvider =
                RoomRemoteApiFactory.create(
                        roomRemoteApiInjector,
                        roomServiceProvider);

        // roomApiProvider is shared by the page presenter and the details presenter.
        this.roomApiProvider =
                ProvideRoomApiFactory.create(
                        builder.roomApiModule,
                        roomRemoteApiProvider);

        // noOp means the presenter receives no member injection after construction. The same holds
        // for every presenter below.
        this.roomPagePresenterProvider =
                RoomPagePresenterFactory.create(
                        MembersInjectors.noOp(),
                        roomApiProvider);

        // The list screen takes only the page presenter, so it does not depend on the collect or
        // comment chains.
        this.roomListInjector =
                RoomListActivityMembersInjector.create(
                        roomPagePresenterProvider);

        // Built on the same roomApiProvider as the page presenter.
        this.roomDetailsPresenterProvider =
                RoomDetailsPresenterFactory.create(
                        MembersInjectors.noOp(),
                        roomApiProvider);

        // The collect API implementation receives its Gson through UserCollectApiMembersInjector.
        this.userCollectApiInjector =
                UserCollectApiMembersInjector.create(
                        gsonProvider);

        // Only the collect chain uses UserActionService.
        this.userActionServiceProvider =
                new Factory<UserActionService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public UserActionService get() {
                        return Preconditions.checkNotNull(applicationComponent.getUserActionService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.userCollectApiImplProvider =
                UserCollectApiFactory.create(
                        userCollectApiInjector,
                        userActionServiceProvider);

        // collectModule is defaulted in build(), so this create never receives a null module.
        this.userCollectApiProvider =
                UserCollectFactory.create(
                        builder.collectModule,
                        userCollectApiImplProvider);

        // Like the comment presenter below, this presenter is used only by roomDetailsInjector.
        this.collectPresenterProvider =
                CollectPresenterFactory.create(
                        MembersInjectors.noOp(),
                        userCollectApiProvider);

        // Third members injector to take the shared gsonProvider.
        this.commentApiInjector =
                CommentApiMembersInjector.create(
                        gsonProvider);

        // CommentService is fetched from the ApplicationComponent on each get(), like the other
        // services.
        this.commentServiceProvider =
                new Factory<CommentService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public CommentService get() {
                        return Preconditions.checkNotNull(applicationComponent.getCommentService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Pairs the Gson members injector with the comment service, mirroring the room and collect
        // chains.
        this.commentApiImplProvider =
                CommentApiFactory.create(
                        commentApiInjector,
                        commentServiceProvider);

        // commentApiModule is never null here, because build() creates a CommentApiModule when
        // none was set.
        this.commentApiProvider =
                ProvideCommentApiFactory.create(
                        builder.commentApiModule,
                        commentApiImplProvider);

        // Last presenter provider; it must exist before roomDetailsInjector is created below.
        this.commentListPresenterProvider =
                CommentListPresenterFactory.create(
                        MembersInjectors.noOp(),
                        commentApiProvider);

        // RoomDetailsActivity receives three presenters. The argument order must match the
        // parameters of RoomDetailsActivityMembersInjector.create.
        this.roomDetailsInjector =
                RoomDetailsActivityMembersInjector.create(
                        roomDetailsPresenterProvider,
                        collectPresenterProvider,
                        commentListPresenterProvider);
    }

    /**
     * Delegates to the provider built from activityModule on every call and stores nothing here.
     */
    @Override
    public Activity getActivity() {
        return activityProvider.get();
    }

    @Override
    public void inject(RoomListActivity roomListActivity) {
        // Injection is where the provider chains run, so a null Gson or RoomService from the
        // ApplicationComponent surfaces here as NullPointerException rather than in build().
        roomListInjector.injectMembers(roomListActivity);
    }

    @Override
    public void inject(RoomDetailsActivity roomDetailsActivity) {
        // Same as the list injection, but a null from any of the room, user action or comment
        // services, or from Gson, fails this call.
        roomDetailsInjector.injectMembers(roomDetailsActivity);
    }

    /**
     * Mutable holder whose fields initialize reads; build() writes its defaults back into these
     * fields, so a second build() on the same Builder reuses the same default module instances.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private RoomApiModule roomApiModule;

        private UserCollectModule collectModule;

        private CommentApiModule commentApiModule;

        private ApplicationComponent applicationComponent;

        /**
         * Private, so instances come only from DaggerRoomComponent.builder().
         */
        private Builder() {}

        /**
         * activityModule is checked first, so when both required values are missing the error names
         * ActivityModule. The other three modules fall back to new instances.
         */
        public RoomComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // A module set through its setter is kept; only a missing one is replaced by a
            // no-argument instance.
            if (roomApiModule == null) {
                this.roomApiModule = new RoomApiModule();
            }
            if (collectModule == null) {
                this.collectModule = new UserCollectModule();
            }
            if (commentApiModule == null) {
                this.commentApiModule = new CommentApiModule();
            }
            // Checked after the defaults are filled, so when this throws the builder already holds
            // the three default modules.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // initialize copies every value into a factory while constructing, so setter calls on
            // this builder afterwards do not affect the returned component.
            return new DaggerRoomComponent(this);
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
         * Replaces the RoomApiModule that build() would otherwise create.
         */
        public Builder roomApiModule(RoomApiModule roomApiModule) {
            this.roomApiModule = Preconditions.checkNotNull(roomApiModule);
            return this;
        }

        /**
         * Stores into collectModule, the field that build() defaults and initialize passes to
         * UserCollectFactory.
         */
        public Builder userCollectModule(UserCollectModule collectModule) {
            this.collectModule = Preconditions.checkNotNull(collectModule);
            return this;
        }

        /**
         * Replaces the default CommentApiModule that build() would otherwise create.
         */
        public Builder commentApiModule(CommentApiModule commentApiModule) {
            this.commentApiModule = Preconditions.checkNotNull(commentApiModule);
            return this;
        }

        /**
         * Supplies Gson and all services. build() fails without it.
         */
        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
