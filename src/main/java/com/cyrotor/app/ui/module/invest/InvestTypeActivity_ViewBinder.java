/*
 * The binding library calls this entry point for an InvestTypeActivity. It creates an
 * InvestTypeActivityUnbinder, which binds the views in its constructor and is returned for later
 * unbinding.
 */
package com.cyrotor.app.ui.module.invest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvestTypeActivity_ViewBinder implements ViewBinder<InvestTypeActivity> {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, InvestTypeActivity target, Object source) {
        return new InvestTypeActivityUnbinder<>(target, finder, source);
    }
}
