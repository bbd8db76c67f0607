/*
 * Callbacks a presenter drives on a list screen: the loading indicator, the data and the empty
 * state.
 */
package com.cyrotor.mvp.view;

/**
 * A paged list screen.
 */
public interface ListView<T> extends com.cyrotor.mvp.MvpView {
    void showListLoading();

    void hideListLoading();

    void showData(T data);

    void showEmpty();
}
