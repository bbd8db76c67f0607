package com.cyrotor.app.ui.module.experience;

/**
 * Counterpart of AroundListFirstRunnable for hideRefreshing, posted the same way. It keeps the
 * activity reachable until it runs.
 */
final class AroundListSecondRunnable implements Runnable {
    private final AroundListActivity activity;

    private AroundListSecondRunnable(AroundListActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(AroundListActivity activity) {
        return new AroundListSecondRunnable(activity);
    }

    // Same as create; not called.
    private static Runnable lambdaFactory(AroundListActivity activity) {
        return new AroundListSecondRunnable(activity);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.hideRefreshing();
    }
}
