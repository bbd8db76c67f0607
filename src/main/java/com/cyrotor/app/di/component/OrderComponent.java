/*
 * Dagger graph for the comment screen and the order add, detail and list screens, built from
 * activity, order, SMS, room and user-collect modules on top of the application component.
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.RoomApiModule;
import com.cyrotor.app.di.module.OrderApiModule;
import com.cyrotor.app.di.module.SmsApiModule;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.ui.module.comment.CommentActivity;
import com.cyrotor.app.ui.module.order.AddOrderActivity;
import com.cyrotor.app.ui.module.order.OrderDetailsActivity;
import com.cyrotor.app.ui.module.order.OrderListActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class, OrderApiModule.class, SmsApiModule.class,
        RoomApiModule.class, UserCollectModule.class}, dependencies = ApplicationComponent.class)
public interface OrderComponent {

    // Each inject overload sets one screen's @Inject fields, so each screen should build its own
    // component.
    void inject(CommentActivity commentActivity);

    void inject(AddOrderActivity addOrderActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(OrderListActivity orderListActivity);

}
