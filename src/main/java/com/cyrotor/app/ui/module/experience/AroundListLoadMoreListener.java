package com.cyrotor.app.ui.module.experience;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more callback that forwards to AroundListActivity.loadNextPage. The type and page are
 * captured once, so repeated triggers request the same page until a new listener replaces this
 * one.
 */
final class AroundListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final AroundListActivity activity;
    private final int requestPage;
    private final int requestType;

    private AroundListLoadMoreListener(AroundListActivity activity, int requestType, int requestPage) {
        this.activity = activity;
        this.requestType = requestType;
        this.requestPage = requestPage;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(AroundListActivity activity, int requestType, int requestPage) {
        return new AroundListLoadMoreListener(activity, requestType, requestPage);
    }

    // Same as create; not called.
    private static BaseQuickAdapter.RequestLoadMoreListener lambdaFactory(AroundListActivity activity, int requestType, int requestPage) {
        return new AroundListLoadMoreListener(activity, requestType, requestPage);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        this.activity.loadNextPage(this.requestType, this.requestPage);
    }
}
