/*
 * Extends the base view contract, which has the same simple name, with callbacks for loading,
 * content and message dialogs.
 */
package com.cyrotor.mvp.view;

/**
 * A screen with a loading indicator and message dialogs.
 */
public interface MvpView extends com.cyrotor.mvp.MvpView {
    void showLoading();

    void hideLoading();

    void showContent();

    void showMessage(String message, String title);
}
