/*
 * A base RxJava subscriber that logs each callback and forwards every emitted value to onSuccess.
 * Errors are only logged unless a subclass overrides onError.
 */
package com.cyrotor.app.data.subscriber;

import com.cyrotor.app.common.support.LogUtils;

import rx.Subscriber;

public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        LogUtils.logDebug("onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logDebug("onError--" + e.getMessage());
    }

    @Override
    public void onNext(T t) {
        LogUtils.logDebug("onNext");
        onSuccess(t);
    }

    /**
     * 请求成功时结果的通知
     *
     * @param response  请求返回的结果值
     */
    public abstract void onSuccess(T response);
}
