package com.cyrotor.app.ui.module.experience;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh callback for AroundListActivity. The type and page are fixed when the listener
 * is created, so every refresh reloads that same page. A different page needs a new listener.
 */
final class AroundListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AroundListActivity activity;
    private final int requestPage;
    private final int requestType;

    private AroundListRefreshListener(AroundListActivity activity, int requestType, int requestPage) {
        this.activity = activity;
        this.requestType = requestType;
        this.requestPage = requestPage;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AroundListActivity activity, int requestType, int requestPage) {
        return new AroundListRefreshListener(activity, requestType, requestPage);
    }

    // Same as create; not called.
    private static SwipeRefreshLayout.OnRefreshListener lambdaFactory(AroundListActivity activity, int requestType, int requestPage) {
        return new AroundListRefreshListener(activity, requestType, requestPage);
    }

    /**
     * Holds the activity strongly for as long as the refresh layout keeps this listener.
     */
    @Override // android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.activity.reloadData(this.requestType, this.requestPage);
    }
}
