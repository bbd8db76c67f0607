package com.cyrotor.app.ui.module.experience;

/**
 * Wraps showRefreshing as a Runnable so it can be posted and run later. It keeps the activity
 * reachable until it runs.
 */
final class AroundListFirstRunnable implements Runnable {
    private final AroundListActivity activity;

    private AroundListFirstRunnable(AroundListActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AroundListActivity activity) {
        return new AroundListFirstRunnable(activity);
    }

    // Same as create; not called.
    private static Runnable lambdaFactory(AroundListActivity activity) {
        return new AroundListFirstRunnable(activity);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.showRefreshing();
    }
}
