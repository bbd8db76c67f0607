package com.cyrotor.app.ui.module.account.view;

import com.cyrotor.app.data.model.User;
import com.cyrotor.mvp.view.MvpView;

/**
 * Profile screen view that shows a User and takes the URL of an uploaded head image.
 */
public interface ProfileView extends MvpView {
  void showUserInfo(User user);

  void onHeadImageUploaded(String headImageUrl);
}
