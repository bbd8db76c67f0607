/*
 * Adds the MVP view operations to the base screen: a loading dialog shown and hidden on demand,
 * blurred message dialogs with an optional title and click callback, and short toasts for errors.
 * Subclasses supply the loading text, which is read once in onCreate.
 */
package com.cyrotor.app.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.ui.widget.BlurDialogFragment;
import com.cyrotor.app.ui.widget.DialogListener;
import com.cyrotor.app.ui.widget.dialog.LoadingDialog;
import com.cyrotor.mvp.view.MvpView;

public abstract class BaseLoadingActivity extends BaseActivity implements MvpView {

    private LoadingDialog loadingHelper;
    private BlurDialogFragment blurDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showLoading and hideLoading use this field, so they must not run before onCreate has
        // completed.
        loadingHelper = new LoadingDialog(this, getLoadingMessage());
    }

    public abstract String getLoadingMessage();

    @Override
    public void showLoading() {
        loadingHelper.show();
    }

    @Override
    public void hideLoading() {
        loadingHelper.dismiss();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showMessage(String message, String title) {
        // Each call creates a new dialog under the same fragment tag, so repeated calls add
        // further dialogs rather than replacing the shown one.
        new BlurDialogFragment(message, title).show(getSupportFragmentManager(), "BLUR_FRAGMENT_TAG");
    }

    @Override
    public void showError(Throwable e) {
        ToastUtils.showShort(this, e.getMessage());
    }

    public void showMessage(String message) {
        showMessage(message, "");
    }

    public void showMessage(String message, DialogListener.ClickCallback clickCallback) {
        showMessageWithListener(message, "", clickCallback);
    }

    public void showMessageWithListener(String message, String title, DialogListener.ClickCallback clickCallback) {
        new BlurDialogFragment(message, title, clickCallback).show(getSupportFragmentManager(), "BLUR_FRAGMENT_TAG");
    }

}
