/*
 * Declares the per-activity component for the register, login and find-password screens. It
 * combines the activity, user and SMS modules with bindings exported by ApplicationComponent, and
 * each inject method fills one activity's injected members.
 */
package com.cyrotor.app.di.component;

import com.cyrotor.app.di.PerActivity;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.SmsApiModule;
import com.cyrotor.app.di.module.UserModule;
import com.cyrotor.app.ui.module.account.FindPwdActivity;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.account.RegisterActivity;

import dagger.Component;

@PerActivity
@Component(modules = {ActivityModule.class, UserModule.class, SmsApiModule.class}, dependencies = ApplicationComponent.class)
public interface AccountComponent extends ActivityComponent {

    void inject(RegisterActivity registerActivity);

    void inject(LoginActivity loginActivity);

    void inject(FindPwdActivity findPwdActivity);
}
