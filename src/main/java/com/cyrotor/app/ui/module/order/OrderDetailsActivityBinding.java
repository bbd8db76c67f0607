/*
 * Binds an OrderDetailsActivity to its layout. Seven toolbar and text views plus the root layout
 * are stored in activity fields, and three buttons route clicks to btnOperation, btnDeleteOrder
 * and btnNavigation. btnOperation receives the clicked view cast to Button, while the other two
 * handlers take no argument. unbind reverses this once: it clears the ten fields, removes the
 * three listeners and drops the target.
 */
package com.cyrotor.app.ui.module.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class OrderDetailsActivityBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  private View btnOperationView;

  private View btnDeleteOrderView;

  private View btnNavigationView;

  /**
   * finder is final because the btnOperation listener uses it at click time to cast the clicked
   * view.
   */
  public OrderDetailsActivityBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCheckInTime = finder.findRequiredViewAsType(source, R.id.tvCheckInTime, "field 'mTvCheckInTime'", TextView.class);
    target.mTvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvDeposit = finder.findRequiredViewAsType(source, R.id.tvDeposit, "field 'mTvDeposit'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvRealName = finder.findRequiredViewAsType(source, R.id.tvRealName, "field 'mTvRealName'", TextView.class);
    target.mTvTotalPrice = finder.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnOperation, "field 'mBtnOperation' and method 'btnOperation'");
    target.mBtnOperation = finder.castView(view, R.id.btnOperation, "field 'mBtnOperation'", Button.class);
    btnOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the generic View into the Button that btnOperation expects; the names
        // and positions passed in are used in its error message when the cast fails.
        target.btnOperation(finder.<Button>castParam(p0, "doClick", 0, "btnOperation", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeleteOrder, "field 'mBtnDeleteOrder' and method 'btnDeleteOrder'");
    target.mBtnDeleteOrder = finder.castView(view, R.id.btnDeleteOrder, "field 'mBtnDeleteOrder'", Button.class);
    btnDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeleteOrder();
      }
    });
    target.mActivityOrderDetails = finder.findRequiredViewAsType(source, R.id.activity_order_details, "field 'mActivityOrderDetails'", LinearLayout.class);
    // Bound only for clicks, so this view has no activity field, only btnNavigationView for
    // unbind.
    view = finder.findRequiredView(source, R.id.btnNavigation, "method 'btnNavigation'");
    btnNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvCheckInTime = null;
    target.mTvMoney = null;
    target.mTvDeposit = null;
    target.mTvStatus = null;
    target.mTvRealName = null;
    target.mTvTotalPrice = null;
    target.mBtnOperation = null;
    target.mBtnDeleteOrder = null;
    target.mActivityOrderDetails = null;

    // Removing the listeners also releases the anonymous classes that hold the activity and the
    // finder.
    btnOperationView.setOnClickListener(null);
    btnOperationView = null;
    btnDeleteOrderView.setOnClickListener(null);
    btnDeleteOrderView = null;
    btnNavigationView.setOnClickListener(null);
    btnNavigationView = null;

    this.target = null;
  }
}
