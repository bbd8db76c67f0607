/*
 * Binds an OrderListActivity's toolbar, order list and pull-to-refresh layout into its fields,
 * with no click handlers. Each lookup is required, so the constructor fails when one of the three
 * ids is absent from the layout. unbind nulls the fields and the target, and it throws if called
 * again.
 */
package com.cyrotor.app.ui.module.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class OrderListActivityBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  public OrderListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderRecyclerView = finder.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'mOrderRecyclerView'", RecyclerView.class);
    target.mOrderSwipeLayout = finder.findRequiredViewAsType(source, R.id.orderSwipeLayout, "field 'mOrderSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mOrderRecyclerView = null;
    target.mOrderSwipeLayout = null;

    this.target = null;
  }
}
