/*
 * Binds MainActivity's room list button so that a tap calls toRoomList through a debouncing
 * listener. No fields of the activity are set, only this click handler. unbind removes the
 * listener and drops both references.
 */
package com.cyrotor.app.ui.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  protected T target;

  private View btnRoomListView;

  public MainActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    btnRoomListView = finder.findRequiredView(source, R.id.btnRoomList, "method 'toRoomList'");
    btnRoomListView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRoomList();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnRoomListView.setOnClickListener(null);
    btnRoomListView = null;

    this.target = null;
  }
}
