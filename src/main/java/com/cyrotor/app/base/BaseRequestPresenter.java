/*
 * Gives MVP presenters a per-attachment RxJava subscription container and one shared mapping from
 * server response codes to success or a user-visible error. attachView creates a fresh
 * CompositeSubscription after the superclass attaches the view, and detachView unsubscribes it and
 * sets it to null. Subclasses may therefore add requests only between those two calls.
 * handleResponseCode reports each failure itself through the attached view's showError, so callers
 * only need to act when it returns true.
 */
package com.cyrotor.app.base;

import com.cyrotor.mvp.BaseMvpPresenter;
import com.cyrotor.mvp.MvpView;

import rx.subscriptions.CompositeSubscription;

public class BaseRequestPresenter<V extends MvpView> extends BaseMvpPresenter<V> {

    /**
     * Null before the first attachView and after detachView, so a subclass that adds a request
     * outside that window gets a NullPointerException.
     */
    protected CompositeSubscription compositeSubscription;

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        // A new container is needed on each attach because an unsubscribed CompositeSubscription
        // immediately unsubscribes anything added to it later, so reusing the old one would cancel
        // every new request.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels every request the subclasses added while the view was attached, so their
        // subscribers are released along with the view.
        compositeSubscription.unsubscribe();
        compositeSubscription = null;
    }

    /**
     * 处理服务端响应码
     *
     * @param code 响应码
     * @return 是否成功
     */
    protected boolean handleResponseCode(int code) {
        boolean success = true;
        switch (code) {
            // Although default comes first, it only matches codes with no case below; for example,
            // code 600 shows the unknown-code message with 600 appended and returns false.
            default:
                success = false;
                getMvpView().showError(new Throwable("未知返回码：" + code));
                break;
            // These three codes are the only ones treated as success: nothing is shown and true is
            // returned, so 500 passes exactly like 200.
            case 200:
            case 300:
            case 500:
                success = true;
                break;
            // Every case from here on returns false after passing its own fixed message to
            // showError; for example, 509 shows the insufficient-balance text.
            case 201:
                success = false;
                getMvpView().showError(new Throwable("未找到相关数据"));
                break;
            case 202:
                success = false;
                getMvpView().showError(new Throwable("验证码无效"));
                break;
            case 301:
                success = false;
                getMvpView().showError(new Throwable("用户密码错误"));
                break;
            case 302:
                success = false;
                getMvpView().showError(new Throwable("用户被锁定"));
                break;
            case 303:
                success = false;
                getMvpView().showError(new Throwable("短信验证错误"));
                break;
            case 304:
                success = false;
                getMvpView().showError(new Throwable("登陆失败"));
                break;
            case 305:
                success = false;
                getMvpView().showError(new Throwable("用户需要注册"));
                break;
            case 306:
                success = false;
                getMvpView().showError(new Throwable("用户昵称已注册"));
                break;
            case 307:
                success = false;
                getMvpView().showError(new Throwable("用户手机已注册"));
                break;
            case 401:
                success = false;
                getMvpView().showError(new Throwable("时间戳过期"));
                break;
            case 402:
                success = false;
                getMvpView().showError(new Throwable("无效公钥"));
                break;
            case 403:
                success = false;
                getMvpView().showError(new Throwable("无效签名"));
                break;
            case 404:
                success = false;
                getMvpView().showError(new Throwable("签名认证失败"));
                break;
            case 501:
                success = false;
                getMvpView().showError(new Throwable("订单失败"));
                break;
            case 502:
                success = false;
                getMvpView().showError(new Throwable("入住时间异常"));
                break;
            case 503:
                success = false;
                getMvpView().showError(new Throwable("恶意提交"));
                break;
            case 504:
                success = false;
                getMvpView().showError(new Throwable("已有人入住"));
                break;
            case 505:
                success = false;
                getMvpView().showError(new Throwable("订单关联失败"));
                break;
            case 506:
                success = false;
                getMvpView().showError(new Throwable("用户异常"));
                break;
            case 507:
                success = false;
                getMvpView().showError(new Throwable("微信异常"));
                break;
            case 508:
                success = false;
                getMvpView().showError(new Throwable("第三方数据插入异常"));
                break;
            case 509:
                success = false;
                getMvpView().showError(new Throwable("余额不足"));
                break;

        }

        return success;
    }
}
