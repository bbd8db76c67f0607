/*
 * Shows a payment result text passed in through start. The screen does nothing else, and it
 * extends AppCompatActivity directly rather than the app's base activities.
 */
package com.cyrotor.app.ui.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotor.app.R;

/**
 * Shows the outcome of a payment.
 */
public class OrderPayResultActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvContent)
    TextView mTvContent;

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, OrderPayResultActivity.class);
        // The text travels under the "pay_result" key, which onCreate reads back.
        intent.putExtra("pay_result", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_result);
        ButterKnife.bind(this);

        // Without the extra, the text view is given null and shows nothing.
        mTvContent.setText(getIntent().getStringExtra("pay_result"));
    }
}
