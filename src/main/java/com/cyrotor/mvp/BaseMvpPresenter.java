/*
 * Keeps one view reference for a presenter: attachView stores it, detachView clears it, and both
 * getters return it, so they give null outside that window.
 */
package com.cyrotor.mvp;

/**
 * Holds the view between attachView and detachView.
 */
public class BaseMvpPresenter<V extends MvpView> {

    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public V getView() {
        return mvpView;
    }
}
