/*
 * Fills an InvestInfoActivity's list and toolbar fields from its view source and wires the btnCall
 * view to callInvestPhone through a debouncing click listener. The call button is kept so that
 * unbind can remove that listener. Unbind clears every reference and throws if it has already run.
 */
package com.cyrotor.app.ui.module.invest;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class InvestInfoActivityUnbinder<T extends InvestInfoActivity> implements Unbinder {
    private View callButton;
    protected T target;

    public InvestInfoActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.investInfoRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // findRequiredView fails at bind time if the layout has no btnCall, and its message names
        // callInvestPhone.
        View view = finder.findRequiredView(source, R.id.btnCall, "method 'callInvestPhone'");
        this.callButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                target.callInvestPhone();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRecyclerView = null;
        target.mToolbar = null;
        // Detaching the listener keeps the button from holding the activity after unbind.
        this.callButton.setOnClickListener(null);
        this.callButton = null;
        this.target = null;
    }
}
