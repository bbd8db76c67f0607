/*
 * Binds RoomDetailsActivity's views through ButterKnife's ViewBinder contract. bind delegates to
 * createUnbinder, which returns a RoomDetailsActivityUnbinder built from the target, finder and
 * source.
 */
package com.cyrotor.app.ui.module.room;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomDetailsActivity_ViewBinder implements ViewBinder<RoomDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, RoomDetailsActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, RoomDetailsActivity target, Object source) {
        return new RoomDetailsActivityUnbinder<>(target, finder, source);
    }
}
