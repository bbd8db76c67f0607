/*
 * Connects RoomListActivity's refresh layout and recycler view fields, and sends clicks on the
 * back and date buttons to back and calendarSelect through debouncing listeners. Neither clickable
 * view has an activity field, so both are kept here for unbind. unbind removes their listeners,
 * clears the fields and the activity reference, and throws if called again.
 */
package com.cyrotor.app.ui.module.room;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.cyrotor.app.R;

public class RoomListActivityUnbinder<T extends RoomListActivity> implements Unbinder {
  protected T activity;

  private View backView;

  private View selectDateView;

  public RoomListActivityUnbinder(T target, Finder finder, Object source) {
    this.activity = target;

    View view;
    target.mRoomRecyclerView = finder.findRequiredViewAsType(source, R.id.roomRecyclerView, "field 'mRoomRecyclerView'", RecyclerView.class);
    target.mBGARefreshLayout = finder.findRequiredViewAsType(source, R.id.bgaRefreshLayout, "field 'mBGARefreshLayout'", BGARefreshLayout.class);
    // The description names only the method because no field receives this view.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.ibSelectDate, "method 'calendarSelect'");
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendarSelect();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRoomRecyclerView = null;
    target.mBGARefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;

    this.activity = null;
  }
}
