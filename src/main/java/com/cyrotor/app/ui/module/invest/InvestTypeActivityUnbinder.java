/*
 * Fills an InvestTypeActivity's grid and toolbar fields from its view source when constructed, and
 * nulls them on unbind. Unbind may run only once, because it clears the target that it checks.
 */
package com.cyrotor.app.ui.module.invest;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class InvestTypeActivityUnbinder<T extends InvestTypeActivity> implements Unbinder {
    protected T target;

    public InvestTypeActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.invstRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        T target = this.target;
        // A second unbind finds a null target and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRecyclerView = null;
        target.mToolbar = null;
        this.target = null;
    }
}
