/*
 * Runnable adapter around AroundListActivity.hideRefreshing. The constructor is private, so create
 * is the only way in, and each call binds a new instance to one activity.
 */
package com.cyrotor.app.ui.module.experience;

/**
 * Counterpart of AroundListShowRefreshingRunnable for hideRefreshing, posted the same way. It keeps the
 * activity reachable until it runs.
 */
final class AroundListHideRefreshingRunnable implements Runnable {
    private final AroundListActivity activity;

    private AroundListHideRefreshingRunnable(AroundListActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AroundListActivity activity) {
        return new AroundListHideRefreshingRunnable(activity);
    }

    // Same as create; not called.
    private static Runnable lambdaFactory(AroundListActivity activity) {
        return new AroundListHideRefreshingRunnable(activity);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Every run calls hideRefreshing again. The runnable keeps no state that would stop it
        // from being run more than once.
        this.activity.hideRefreshing();
    }
}
