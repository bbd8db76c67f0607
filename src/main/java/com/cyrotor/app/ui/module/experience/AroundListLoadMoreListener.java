package com.cyrotor.app.ui.module.experience;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more callback that forwards to AroundListActivity.loadNextPage. The spot and type are
 * captured once, so repeated triggers ask for the next page of the same spot and type until a new
 * listener replaces this one.
 */
final class AroundListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final AroundListActivity activity;
    private final int aroundType;
    private final int scenicSpotId;

    private AroundListLoadMoreListener(AroundListActivity activity, int scenicSpotId, int aroundType) {
        this.activity = activity;
        this.scenicSpotId = scenicSpotId;
        this.aroundType = aroundType;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(AroundListActivity activity, int scenicSpotId, int aroundType) {
        return new AroundListLoadMoreListener(activity, scenicSpotId, aroundType);
    }

    // Same as create; not called.
    private static BaseQuickAdapter.RequestLoadMoreListener lambdaFactory(AroundListActivity activity, int scenicSpotId, int aroundType) {
        return new AroundListLoadMoreListener(activity, scenicSpotId, aroundType);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        this.activity.loadNextPage(this.scenicSpotId, this.aroundType);
    }
}
