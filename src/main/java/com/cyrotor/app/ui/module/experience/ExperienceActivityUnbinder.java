/*
 * Binds an ExperienceActivity's toolbar and list fields and wires the select-scenic button so that
 * a click calls the activity's selectScenic. The button is kept in a field so that unbind can
 * remove its listener. Unbind nulls every reference and may run only once.
 */
package com.cyrotor.app.ui.module.experience;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class ExperienceActivityUnbinder<T extends ExperienceActivity> implements Unbinder {
    private View selectScenicButton;
    protected T target;

    public ExperienceActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.aroundRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view = finder.findRequiredView(source, R.id.btnSelectSecnic, "method 'selectScenic'");
        this.selectScenicButton = view;
        // The debouncing listener lets through only the first of several clicks that land in quick
        // succession, so a fast double tap reaches selectScenic once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.selectScenic();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mToolbar = null;
        target.mRecyclerView = null;
        // Removing the listener stops the button from holding the activity through the anonymous
        // listener after unbind.
        this.selectScenicButton.setOnClickListener(null);
        this.selectScenicButton = null;
        this.target = null;
    }
}
