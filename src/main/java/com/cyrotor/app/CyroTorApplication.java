/*
 * Sets up process-wide services when the app starts: logging, the share SDK with its per-platform
 * keys, and the default font for Calligraphy. It also holds the dependency injection component,
 * which other code reaches through from(context). That component is built lazily from an
 * ApplicationModule bound to this application on the first request. A component stored through
 * setAppComponent before then is used instead.
 */
package com.cyrotor.app;

import android.app.Application;
import android.content.Context;

import com.cyrotor.app.common.support.LogUtils;
import com.cyrotor.app.di.component.ApplicationComponent;
import com.cyrotor.app.di.component.ApplicationComponentImpl;
import com.cyrotor.app.di.module.ApplicationModule;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Base Application
 */
public class CyroTorApplication extends Application {
    /**
     * Null until getAppComponent first runs or setAppComponent stores a component.
     */
    private ApplicationComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.initLogger();
        // Runs after logging is set up and before the font config, so platform keys are registered
        // during onCreate.
        initShareSdk();
        initCalligraphy();
    }

    public static CyroTorApplication from(Context context) {
        // Throws ClassCastException if the context's application object is not an
        // CyroTorApplication.
        return (CyroTorApplication) context.getApplicationContext();
    }

    /**
     * 获取应用对象的依赖注入组件,未创建时先创建
     *
     * @return ApplicationComponent
     */
    public ApplicationComponent getAppComponent() {
        // Built on the first call and reused after that; a component stored earlier through
        // setAppComponent skips the build.
        if (appComponent == null) {
            appComponent = ApplicationComponentImpl.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return appComponent;
    }

    /**
     * Replaces the cached component; passing null makes the next getAppComponent call build a
     * fresh one.
     */
    public void setAppComponent(ApplicationComponent component) {
        this.appComponent = component;
    }

    /**
     * 初始化Umeng分享等
     */
    private void initShareSdk() {
        // Obtains the share API for this context before the platform keys are set.
        UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // The third argument is the redirect address that Sina authorization returns to.
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        Config.isJumptoAppStore = true;
    }

    /**
     * 初始化Calligraphy
     */
    private void initCalligraphy() {
        // Sets the default font for views that Calligraphy styles, and reads a per-view override
        // from the fontPath attribute.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/scyahei.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
