/*
 * Runnable adapter around AroundListActivity.showRefreshing. Because the constructor is private,
 * instances come only from create, one per call, each bound to a single activity.
 */
package com.cyrotor.app.ui.module.experience;

/**
 * Wraps showRefreshing as a Runnable so it can be posted and run later. It keeps the activity
 * reachable until it runs.
 */
final class AroundListShowRefreshingRunnable implements Runnable {
    private final AroundListActivity activity;

    private AroundListShowRefreshingRunnable(AroundListActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AroundListActivity activity) {
        return new AroundListShowRefreshingRunnable(activity);
    }

    // Same as create; not called.
    private static Runnable lambdaFactory(AroundListActivity activity) {
        return new AroundListShowRefreshingRunnable(activity);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Each run calls showRefreshing again. Nothing here prevents repeated or late runs.
        this.activity.showRefreshing();
    }
}
