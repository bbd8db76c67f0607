/*
 * Base contract for every view a presenter drives: a single sink for errors.
 */
package com.cyrotor.mvp;

/**
 * Every view a presenter drives can show an error.
 */
public interface MvpView {
    void showError(Throwable e);
}
