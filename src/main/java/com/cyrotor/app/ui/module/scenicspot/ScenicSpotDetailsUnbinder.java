/*
 * Binds the details activity's views and click handlers from the layout, and later undoes that
 * binding. The constructor looks up each required view by id and stores it in the activity's
 * fields. It also wires the collect checkbox and the appointment button to the activity's methods
 * through debouncing listeners. unbind nulls the same fields, removes both click listeners and
 * clears the target, so it can run only once.
 */
package com.cyrotor.app.ui.module.scenicspot;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotor.app.R;

public class ScenicSpotDetailsUnbinder<T extends ScenicSpotDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The collect and appointment views are kept here so that unbind can detach their click
   * listeners.
   */
  private View collectView;

  private View appointmentView;

  public ScenicSpotDetailsUnbinder(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvScenicName = finder.findRequiredViewAsType(source, R.id.tvScenicName, "field 'mTvScenicName'", TextView.class);
    // The checkbox is first found as a plain view, so one reference serves both the typed field
    // and the click listener.
    view = finder.findRequiredView(source, R.id.cbCollect, "field 'mCbCollect' and method 'userCollect'");
    target.mCbCollect = finder.castView(view, R.id.cbCollect, "field 'mCbCollect'", CheckBox.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CompoundButton before userCollect receives it.
        target.userCollect(finder.<CompoundButton>castParam(p0, "doClick", 0, "userCollect", 0));
      }
    });
    target.mTvDescription = finder.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTvDescription'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.scenicScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mCommentRecyclerView = finder.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    view = finder.findRequiredView(source, R.id.btnAppointment, "method 'appointment'");
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointment();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvScenicName = null;
    target.mCbCollect = null;
    target.mTvDescription = null;
    target.mTvAddress = null;
    target.tvCommentNum = null;
    target.mNestedScrollView = null;
    target.mCommentRecyclerView = null;
    target.convenientBanner = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // back into the activity.
    collectView.setOnClickListener(null);
    collectView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;

    this.target = null;
  }
}
