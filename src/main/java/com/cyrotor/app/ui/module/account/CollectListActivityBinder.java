/*
 * Binds CollectListActivity's recycler view, swipe-refresh layout and toolbar to its fields, and
 * clears them again on unbind. The constructor looks up each view by id as a required view of the
 * stated class. unbind nulls the three fields and then the stored target, so the binder can be
 * used for only one bind and unbind cycle.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class CollectListActivityBinder<T extends CollectListActivity> implements Unbinder {
  protected T target;

  public CollectListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // and the quoted field text goes into that error message.
    target.mCollectRecyclerView = finder.findRequiredViewAsType(source, R.id.collectRecyclerView, "field 'mCollectRecyclerView'", RecyclerView.class);
    target.mCollectSwipeLayout = finder.findRequiredViewAsType(source, R.id.collectSwipeLayout, "field 'mCollectSwipeLayout'", SwipeRefreshLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCollectRecyclerView = null;
    target.mCollectSwipeLayout = null;
    target.mToolbar = null;

    this.target = null;
  }
}
