package com.cyrotor.app.ui.module.account.view;

import com.cyrotor.mvp.view.MvpView;

/**
 * MVP view that adds a second pair of loading indicator callbacks and the update result.
 */
public interface UpdateView extends MvpView {
  void showLoading2();

  void hideLoading2();

  void onUpdateSuccess();
}
