/*
 * Looks up the swipe-refresh layout, list and toolbar of an AroundListActivity in its view source
 * and stores them in the activity's fields, then clears those fields on unbind. The constructor
 * does all the binding at once, and unbind may run only once per instance.
 */
package com.cyrotor.app.ui.module.experience;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class AroundListActivityUnbinder<T extends AroundListActivity> implements Unbinder {
    protected T target;

    public AroundListActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.aroundSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.aroundRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mToolbar = null;
        // Dropping the target is also what makes the next unbind call fail.
        this.target = null;
    }
}
