/*
 * Callbacks a login screen implements so its presenter can report a finished login, an account
 * binding, and the start, failure or completion of third-party authorization, sharing and
 * user-info fetches, each tagged with the social platform and action code.
 */
package com.cyrotor.app.ui.module.account.view;

import com.cyrotor.app.data.model.User;
import com.cyrotor.mvp.view.MvpView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface LoginView extends MvpView {
  void onLoginSuccess(User user);

  void onAuthStart(SHARE_MEDIA media, int action);

  void onAuthError(SHARE_MEDIA media, int action, Throwable throwable);

  void onAuthComplete(SHARE_MEDIA media, int action, Map<String, String> map);

  void onBindSuccess(User user);

  void onShareStart(SHARE_MEDIA media, int action);

  void onShareError(SHARE_MEDIA media, int action, Throwable throwable);

  void onShareComplete(SHARE_MEDIA media, int action, Map<String, String> map);

  void onUserInfoFetched(SHARE_MEDIA media, int action, Map<String, String> map);
}
