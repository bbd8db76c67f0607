package com.cyrotor.app.ui.module.account.view;

import com.cyrotor.app.data.model.User;
import com.cyrotor.mvp.view.MvpView;

/**
 * Profile screen view that shows a User and plain text messages.
 */
public interface ProfileView extends MvpView {
  void showUserInfo(User user);

  void showMessage2(String string);
}
