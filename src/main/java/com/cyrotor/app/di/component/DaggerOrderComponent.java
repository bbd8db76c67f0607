/*
 * Four parallel chains share one shape: a service provider, a remote implementation built with a
 * Gson members injector, an API binding from a module, and a presenter with no member injection.
 * The order chain serves three presenters, and the SMS, room and collect chains serve one
 * presenter each. AddOrderActivity draws on all four chains plus PaymentManager, which is built
 * from the Activity that ActivityModule supplies. The two Dagger utility types used throughout are
 * Preconditions for null checks and MembersInjectors for the noOp injector.
 */
package com.cyrotor.app.di.component;

import android.app.Activity;

import com.cyrotor.app.common.support.PaymentManager;
import com.cyrotor.app.common.support.PaymentManagerFactory;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.api.RoomApi;
import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.impl.UserCollectApiMembersInjector;
import com.cyrotor.app.data.impl.OrderRemoteApiFactory;
import com.cyrotor.app.data.impl.OrderRemoteApiMembersInjector;
import com.cyrotor.app.data.impl.RoomRemoteApiFactory;
import com.cyrotor.app.data.impl.RoomRemoteApiMembersInjector;
import com.cyrotor.app.data.impl.SmsApiImplFactory;
import com.cyrotor.app.data.impl.SmsApiMembersInjector;
import com.cyrotor.app.data.impl.UserCollectApiFactory;
import com.cyrotor.app.data.net.service.OrderService;
import com.cyrotor.app.data.net.service.RoomService;
import com.cyrotor.app.data.net.service.SmsService;
import com.cyrotor.app.data.net.service.UserActionService;
import com.cyrotor.app.di.module.ActivityFactory;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.ProvideRoomApiFactory;
import com.cyrotor.app.di.module.RoomApiModule;
import com.cyrotor.app.di.module.OrderApiFactory;
import com.cyrotor.app.di.module.OrderApiModule;
import com.cyrotor.app.di.module.SmsApiModule;
import com.cyrotor.app.di.module.SmsApiFactory;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.di.module.UserCollectFactory;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.collect.CollectPresenterFactory;
import com.cyrotor.app.comment.AddCommentPresenter;
import com.cyrotor.app.comment.AddCommentPresenterFactory;
import com.cyrotor.app.order.presenter.AddOrderPresenter;
import com.cyrotor.app.order.presenter.AddOrderPresenter_Factory;
import com.cyrotor.app.order.presenter.OrderListPresenter;
import com.cyrotor.app.order.presenter.OrderListPresenter_Factory;
import com.cyrotor.app.order.presenter.OrderPresenter;
import com.cyrotor.app.order.presenter.OrderPresenter_Factory;
import com.cyrotor.app.presenter.room.RoomLiveDayPresenter;
import com.cyrotor.app.presenter.room.RoomLiveDayPresenterFactory;
import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.cyrotor.app.presenter.sms.SmsPresenterFactory;
import com.cyrotor.app.ui.module.comment.CommentActivity;
import com.cyrotor.app.ui.module.comment.CommentActivityMembersInjector;
import com.cyrotor.app.ui.module.order.AddOrderActivity;
import com.cyrotor.app.ui.module.order.AddOrderActivityMembersInjector;
import com.cyrotor.app.ui.module.order.OrderDetailsActivity;
import com.cyrotor.app.ui.module.order.OrderDetailsActivityInjector;
import com.cyrotor.app.ui.module.order.OrderListActivity;
import com.cyrotor.app.ui.module.order.OrderListActivityInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the order screens: AddOrderActivity, OrderListActivity, OrderDetailsActivity
 * and CommentActivity. All providers are wired once, in initialize, and the inject methods only
 * reuse them. Gson and every network service come from the ApplicationComponent held in the
 * builder field named applicationComponent.
 */
public final class DaggerOrderComponent implements OrderComponent {
    /**
     * Fields appear in the order initialize assigns them. None is final, because they are set in
     * initialize rather than directly in the constructor.
     */
    private MembersInjector<com.cyrotor.app.data.impl.OrderRemoteApi> orderRemoteApiInjector;

    private Provider<Gson> gsonProvider;

    private Provider<com.cyrotor.app.data.net.service.OrderService> orderServiceProvider;

    private Provider<com.cyrotor.app.data.impl.OrderRemoteApi> orderRemoteApiProvider;

    private Provider<OrderApi> orderApiProvider;

    private Provider<AddOrderPresenter> addOrderPresenterProvider;

    private MembersInjector<com.cyrotor.app.data.impl.SmsApiImpl> smsApiInjector;

    private Provider<com.cyrotor.app.data.net.service.SmsService> smsServiceProvider;

    private Provider<com.cyrotor.app.data.impl.SmsApiImpl> smsApiImplProvider;

    private Provider<SMSApi> smsApiProvider;

    private Provider<SmsPresenter> smsPresenterProvider;

    private MembersInjector<com.cyrotor.app.data.impl.RoomRemoteApi> roomRemoteApiInjector;

    private Provider<com.cyrotor.app.data.net.service.RoomService> roomServiceProvider;

    private Provider<com.cyrotor.app.data.impl.RoomRemoteApi> roomRemoteApiProvider;

    private Provider<RoomApi> roomApiProvider;

    private Provider<RoomLiveDayPresenter> roomLiveDayPresenterProvider;

    private MembersInjector<com.cyrotor.app.data.impl.UserCollectApiImpl> userCollectApiInjector;

    private Provider<com.cyrotor.app.data.net.service.UserActionService> userActionServiceProvider;

    private Provider<com.cyrotor.app.data.impl.UserCollectApiImpl> userCollectApiImplProvider;

    private Provider<UserCollectApi> userCollectApiProvider;

    private Provider<CollectPresenter> collectPresenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<PaymentManager> paymentManagerProvider;

    /**
     * One of the four members injectors the inject methods read; the others are orderListInjector,
     * orderDetailsInjector and commentInjector.
     */
    private MembersInjector<AddOrderActivity> addOrderInjector;

    private Provider<OrderListPresenter> orderListPresenterProvider;

    private MembersInjector<OrderListActivity> orderListInjector;

    private Provider<OrderPresenter> orderPresenterProvider;

    private MembersInjector<OrderDetailsActivity> orderDetailsInjector;

    private Provider<AddCommentPresenter> addCommentPresenterProvider;

    private MembersInjector<CommentActivity> commentInjector;

    /**
     * The assert runs only when assertions are enabled. The only caller is Builder.build(), which
     * always passes itself.
     */
    private DaggerOrderComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers start here. The Builder constructor is private, so no other route creates a Builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Statement order matters. Each create call receives the value a provider field holds at that
     * moment, so every provider must be assigned above any line that passes it. For example,
     * moving the orderApiProvider assignment below addOrderPresenterProvider would hand null to
     * AddOrderPresenter_Factory.
     */
    private void initialize(final Builder builder) {
        // The ApplicationComponent is read from the builder when this factory object is created.
        // Setting another one on the builder after build() therefore leaves this component
        // unchanged. Every get() asks the ApplicationComponent again and caches nothing. A null
        // result throws NullPointerException with the given message.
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

        // This one Gson provider feeds the members injectors of all four remote API
        // implementations below: order, SMS, room and collect.
        this.orderRemoteApiInjector =
                OrderRemoteApiMembersInjector.create(
                        gsonProvider);

        // Uses the same delegation and null check as the Gson factory. The SMS, room and
        // user-action service factories follow the same pattern.
        this.orderServiceProvider =
                new Factory<OrderService>() {
                    // Each anonymous factory keeps its own reference, and all of them point to the
                    // same ApplicationComponent.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public OrderService get() {
                        // Because the ApplicationComponent is asked on every get(), whether the
                        // order service is one shared object depends on that component and not on
                        // this factory.
                        return Preconditions.checkNotNull(applicationComponent.getOrderService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Presenters never see OrderRemoteApi directly; they receive it as OrderApi through the
        // module binding below.
        this.orderRemoteApiProvider =
                OrderRemoteApiFactory.create(
                        orderRemoteApiInjector,
                        orderServiceProvider);

        // The builder field orderApiModule holds the OrderApiModule. It is never null here, because
        // build() supplies a default.
        this.orderApiProvider =
                OrderApiFactory.create(
                        builder.orderApiModule,
                        orderRemoteApiProvider);

        // noOp means the presenter receives no member injection after construction, so everything
        // it needs arrives through orderApiProvider. The same orderApiProvider also feeds the
        // list, details and comment presenters below.
        this.addOrderPresenterProvider =
                AddOrderPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        orderApiProvider);

        // Start of the SMS chain, which mirrors the order chain link for link and is the second
        // user of the shared Gson provider.
        this.smsApiInjector =
                SmsApiMembersInjector.create(
                        gsonProvider);

        this.smsServiceProvider =
                new Factory<SmsService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public SmsService get() {
                        return Preconditions.checkNotNull(applicationComponent.getSmsService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // SmsApiImplFactory constructs SmsApiImpl with the service and runs smsApiInjector on it
        // before returning it, so each get() yields an already injected object.
        this.smsApiImplProvider =
                SmsApiImplFactory.create(
                        smsApiInjector,
                        smsServiceProvider);

        // The builder field smsApiModule holds the SmsApiModule, which build() defaults when unset.
        this.smsApiProvider =
                SmsApiFactory.create(
                        builder.smsApiModule,
                        smsApiImplProvider);

        // SmsPresenter depends only on the SMSApi binding.
        this.smsPresenterProvider =
                SmsPresenterFactory.create(
                        MembersInjectors.noOp(),
                        smsApiProvider);

        // Start of the room chain, the third user of the shared Gson provider.
        this.roomRemoteApiInjector =
                RoomRemoteApiMembersInjector.create(
                        gsonProvider);

        this.roomServiceProvider =
                new Factory<RoomService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public RoomService get() {
                        return Preconditions.checkNotNull(applicationComponent.getRoomService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same shape as the order and SMS implementations: a members injector plus a service
        // provider.
        this.roomRemoteApiProvider =
                RoomRemoteApiFactory.create(
                        roomRemoteApiInjector,
                        roomServiceProvider);

        // The builder field roomApiModule holds the RoomApiModule. ProvideRoomApiFactory binds RoomApi from
        // it.
        this.roomApiProvider =
                ProvideRoomApiFactory.create(
                        builder.roomApiModule,
                        roomRemoteApiProvider);

        // Within this component, only AddOrderActivity's injector uses this presenter provider.
        this.roomLiveDayPresenterProvider =
                RoomLiveDayPresenterFactory.create(
                        MembersInjectors.noOp(),
                        roomApiProvider);

        // The collect API implementation receives its Gson through UserCollectApiMembersInjector.
        this.userCollectApiInjector =
                UserCollectApiMembersInjector.create(
                        gsonProvider);

        // The collect chain runs on UserActionService rather than on a dedicated collect service.
        this.userActionServiceProvider =
                new Factory<UserActionService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public UserActionService get() {
                        return Preconditions.checkNotNull(applicationComponent.getUserActionService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Receives the injector that sets gson and the user-action service provider, in that
        // order.
        this.userCollectApiImplProvider =
                UserCollectApiFactory.create(
                        userCollectApiInjector,
                        userActionServiceProvider);

        // builder.collectModule, which build() defaults when it is unset, turns the implementation
        // into the UserCollectApi binding.
        this.userCollectApiProvider =
                UserCollectFactory.create(
                        builder.collectModule,
                        userCollectApiImplProvider);

        // Like the room presenter, consumed only by AddOrderActivity's injector.
        this.collectPresenterProvider =
                CollectPresenterFactory.create(
                        MembersInjectors.noOp(),
                        userCollectApiProvider);

        // build() rejects a missing activityModule, so ActivityFactory always receives a module. In
        // this component activityProvider is used only to build PaymentManager.
        this.activityProvider = ActivityFactory.create(builder.activityModule);

        // PaymentManagerFactory creates a new PaymentManager on every get(), each wrapping
        // whatever Activity the provider returns at that moment.
        this.paymentManagerProvider =
                PaymentManagerFactory.create(
                        activityProvider);

        // The argument order must match the parameters of AddOrderActivityMembersInjector.create. This
        // screen receives five providers, the most of any here.
        this.addOrderInjector =
                AddOrderActivityMembersInjector.create(
                        addOrderPresenterProvider,
                        smsPresenterProvider,
                        roomLiveDayPresenterProvider,
                        collectPresenterProvider,
                        paymentManagerProvider);

        // The list, details and comment presenters can be assigned after addOrderInjector, because
        // they need only orderApiProvider, which was set much earlier.
        this.orderListPresenterProvider =
                OrderListPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        orderApiProvider);

        // The order list screen needs only its presenter.
        this.orderListInjector =
                OrderListActivityInjector.create(
                        orderListPresenterProvider);

        // Serves OrderDetailsActivity through its injector below.
        this.orderPresenterProvider =
                OrderPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        orderApiProvider);

        // OrderDetailsActivity shares paymentManagerProvider with AddOrderActivity.
        this.orderDetailsInjector =
                OrderDetailsActivityInjector.create(
                        orderPresenterProvider,
                        paymentManagerProvider);

        // AddCommentPresenter also works through OrderApi, with no separate comment service.
        this.addCommentPresenterProvider =
                AddCommentPresenterFactory.create(
                        MembersInjectors.noOp(),
                        orderApiProvider);

        // Last assignment; after it, every field the inject methods read is non-null.
        this.commentInjector =
                CommentActivityMembersInjector.create(
                        addCommentPresenterProvider);
    }

    @Override
    public void inject(AddOrderActivity addOrderActivity) {
        // Fills the activity's injected fields from the providers above. This component adds no
        // caching, so each call goes through the provider chains again.
        addOrderInjector.injectMembers(addOrderActivity);
    }

    @Override
    public void inject(OrderListActivity orderListActivity) {
        orderListInjector.injectMembers(orderListActivity);
    }

    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
        orderDetailsInjector.injectMembers(orderDetailsActivity);
    }

    @Override
    public void inject(CommentActivity commentActivity) {
        // Like the other three inject methods, this one relies on initialize having run in the
        // constructor, so it needs no state check.
        commentInjector.injectMembers(commentActivity);
    }

    public static final class Builder {
        /**
         * Required, with no default: build() throws IllegalStateException while it is null.
         */
        private ActivityModule activityModule;

        private OrderApiModule orderApiModule;

        private SmsApiModule smsApiModule;

        private RoomApiModule roomApiModule;

        private UserCollectModule collectModule;

        /**
         * Read during initialize by the Gson factory and by each of the four service factories,
         * each of which keeps its own reference.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * The four optional modules get default instances. activityModule and applicationComponent have no
         * default, and a missing one throws IllegalStateException naming its type. The defaults
         * are assigned before those checks, so a build() that throws still leaves them set on the
         * builder.
         */
        public OrderComponent build() {
            if (orderApiModule == null) {
                this.orderApiModule = new OrderApiModule();
            }
            if (smsApiModule == null) {
                this.smsApiModule = new SmsApiModule();
            }
            if (roomApiModule == null) {
                this.roomApiModule = new RoomApiModule();
            }
            if (collectModule == null) {
                this.collectModule = new UserCollectModule();
            }
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() creates an independent component with its own providers. Two builds
            // from one builder share the same modules and ApplicationComponent.
            return new DaggerOrderComponent(this);
        }

        /**
         * Every setter throws NullPointerException on null straight away. build() can therefore
         * only see null for a setter that was never called.
         */
        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setOrderApiModule(OrderApiModule orderApiModule) {
            // Supplying a module here stops build() from creating its own OrderApiModule. The SMS,
            // room and collect setters below work the same way for their modules.
            this.orderApiModule = Preconditions.checkNotNull(orderApiModule);
            return this;
        }

        public Builder setSmsApiModule(SmsApiModule smsApiModule) {
            this.smsApiModule = Preconditions.checkNotNull(smsApiModule);
            return this;
        }

        public Builder setRoomApiModule(RoomApiModule roomApiModule) {
            this.roomApiModule = Preconditions.checkNotNull(roomApiModule);
            return this;
        }

        public Builder setCollectModule(UserCollectModule collectModule) {
            this.collectModule = Preconditions.checkNotNull(collectModule);
            return this;
        }

        /**
         * Supplies Gson and all services to this component. build() fails without it.
         */
        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
