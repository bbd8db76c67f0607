/*
 * The binding library calls this entry point for an InvestInfoActivity. It creates an
 * InvestInfoActivityUnbinder, which binds the views in its constructor and is returned for later
 * unbinding.
 */
package com.cyrotor.app.ui.module.invest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvestInfoActivity_ViewBinder implements ViewBinder<InvestInfoActivity> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, InvestInfoActivity target, Object source) {
        return new InvestInfoActivityUnbinder<>(target, finder, source);
    }
}
