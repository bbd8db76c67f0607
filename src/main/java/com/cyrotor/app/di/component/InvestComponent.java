package com.cyrotor.app.di.component;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.InvestApiModule;
import com.cyrotor.app.ui.module.invest.InvestInfoActivity;
import com.cyrotor.app.ui.module.invest.InvestTypeActivity;

import dagger.Component;

/**
 * Per-activity component for the invest screens. It adds InvestApiModule on top of
 * ApplicationComponent.
 */
@PerActivity
@Component(modules = InvestApiModule.class, dependencies = ApplicationComponent.class)
public interface InvestComponent {

    void inject(InvestTypeActivity investTypeActivity);

    void inject(InvestInfoActivity investInfoActivity);

}
