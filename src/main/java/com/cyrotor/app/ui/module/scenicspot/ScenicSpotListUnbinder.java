/*
 * Looks up the list activity's four required views by id in the constructor and stores them in the
 * activity's fields; unbind sets those fields back to null.
 */
package com.cyrotor.app.ui.module.scenicspot;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.cyrotor.app.R;

public class ScenicSpotListUnbinder<T extends ScenicSpotListActivity> implements Unbinder {
  protected T target;

  public ScenicSpotListUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing view or a view of the wrong type fails while
    // the binder is being built.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.scenicRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBGARefreshLayout = finder.findRequiredViewAsType(source, R.id.bgaRefreshLayout, "field 'mBGARefreshLayout'", BGARefreshLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    target.ivUser = finder.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mBGARefreshLayout = null;
    target.ivBack = null;
    target.ivUser = null;

    this.target = null;
  }
}
