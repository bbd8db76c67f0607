/*
 * Static page with a toolbar whose up button closes it. All of its content comes from the
 * activity_recommend layout.
 */
package com.cyrotor.app.ui.module.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotor.app.R;
import com.cyrotor.app.ui.base.BaseActivity;

/**
 * Recommend-the-app page of the user centre.
 */
public class RecommendActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Launches the page from any context, with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // Only the up arrow is enabled. Unlike the other account screens, the toolbar title
            // stays visible here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item closes the page, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
