/*
 * Screen that fills one text view with the app name followed by the build's version name.
 */
package com.cyrotor.app.ui.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrotor.app.AppBuildConfig;
import com.cyrotor.app.R;
import com.cyrotor.app.ui.base.BaseActivity;

/**
 * Shows the app name and version.
 */
public class AboutActivity extends BaseActivity {

    /**
     * Launches the screen without extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version text is the app_name string, a space and AppBuildConfig.VERSION_NAME. It
        // must follow setContentView, or findViewById would find no view.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.app_name) + " " + AppBuildConfig.VERSION_NAME);
    }
}
