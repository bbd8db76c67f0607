package com.cyrotor.app.ui.module.experience;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh callback for AroundListActivity. The spot and type are fixed when the listener
 * is created, so every refresh reloads page 1 of them. A different spot or type needs a new listener.
 */
final class AroundListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AroundListActivity activity;
    private final int aroundType;
    private final int scenicSpotId;

    private AroundListRefreshListener(AroundListActivity activity, int scenicSpotId, int aroundType) {
        this.activity = activity;
        this.scenicSpotId = scenicSpotId;
        this.aroundType = aroundType;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AroundListActivity activity, int scenicSpotId, int aroundType) {
        return new AroundListRefreshListener(activity, scenicSpotId, aroundType);
    }

    // Same as create; not called.
    private static SwipeRefreshLayout.OnRefreshListener lambdaFactory(AroundListActivity activity, int scenicSpotId, int aroundType) {
        return new AroundListRefreshListener(activity, scenicSpotId, aroundType);
    }

    /**
     * Holds the activity strongly for as long as the refresh layout keeps this listener.
     */
    @Override // android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.activity.reloadData(this.scenicSpotId, this.aroundType);
    }
}
