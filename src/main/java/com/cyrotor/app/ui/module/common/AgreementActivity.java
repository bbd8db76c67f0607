/*
 * Displays one of two agreements that AppPrefs has cached. The caller passes a title and a type
 * code. The title goes straight into the header, and the type picks which cached agreement's HTML
 * body is rendered into the content view. Nothing is fetched here, so the page can only show what
 * was stored earlier.
 */
package com.cyrotor.app.ui.module.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotor.app.R;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.ui.base.BaseActivity;

/**
 * Shows a cached agreement: type 0 the registration agreement, 1 the check-in agreement.
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBody)
    TextView tvContent;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Extras are keyed "title" and "type", and onCreate reads the same keys, so both places must
     * change together.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing title extra leaves the header empty.
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Nothing is cached when the start-up fetch failed; the page then stays empty.
        AgreementResponse agreement = getIntent().getIntExtra("type", 0) == 0
                ? AppPrefs.getAgreementReg(this) : AppPrefs.getAgreementLive(this);
        // In the choice above, a missing type extra counts as 0, and any non-zero value selects
        // getAgreementLive; type 2, for example, still loads it. The body is parsed as HTML, so
        // its tags render as formatting rather than as text.
        if (agreement != null && agreement.getBody() != null) {
            tvContent.setText(Html.fromHtml(agreement.getBody()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
