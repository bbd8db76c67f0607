/*
 * Adapts SwipeRefreshLayout's pull-to-refresh callback so that each onRefresh calls
 * CollectListActivity.refreshCollections on the activity given to create.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v4.widget.SwipeRefreshLayout;

final class CollectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final CollectListActivity activity;

  /**
   * The constructor is private, so instances come only from create, typed as the listener
   * interface.
   */
  private CollectRefreshListener(CollectListActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(CollectListActivity activity) {
    return new CollectRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.refreshCollections();
  }
}
