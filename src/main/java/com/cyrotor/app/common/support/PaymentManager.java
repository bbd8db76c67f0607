/*
 * Shows the channel choice dialog and runs a payment through Billing. payWithWechat runs it on the
 * calling thread and payAsync on the io scheduler. Both paths end in showResult, which opens
 * OrderPayResultActivity with a success or not-completed message.
 */
package com.cyrotor.app.common.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cyrotor.app.ui.module.order.OrderPayResultActivity;
import com.cyrotor.pay.Billing;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付: lets the user pick the channel, then pays the server's PayID through it and tells the result.
 */
public class PaymentManager {

    /**
     * Hosts the choice dialog and is the context used to start the result screen.
     */
    private final Activity activity;

    @Inject
    public PaymentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Item 0 is WeChat (pay type 3), item 1 the online channel (pay type 4). Item clicks go to the
     * listener with their index; the negative button confirms.
     */
    public void showPayChoiceDialog(DialogInterface.OnClickListener listener) {
        // The negative button reports DialogInterface.BUTTON_NEGATIVE, a negative value, to the
        // same listener, which can tell it apart from the item indices 0 and 1. The positive
        // button only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("选择支付方式")
                .setSingleChoiceItems(new String[]{"微信支付", "中金支付"}, 0, listener)
                .setNegativeButton("去支付", listener)
                .setPositiveButton("取消", null)
                .show();
    }

    public void payWithWechat(String payId) {
        // Blocks the caller until Billing.pay returns, then opens the result screen at once.
        showResult(Billing.pay(Billing.CHANNEL_WECHAT, payId));
    }

    /**
     * The channel's pay call blocks, so it runs on the io scheduler and the result comes back on
     * the main thread.
     */
    public void payAsync(String tradeNo) {
        Observable.fromCallable(() -> Billing.pay(Billing.CHANNEL_ONLINE, tradeNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResult);
    }

    private void showResult(boolean paid) {
        // Every false result shows the same not-completed message.
        OrderPayResultActivity.start(activity, paid ? "支付成功" : "支付未完成");
    }
}
