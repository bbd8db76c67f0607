/*
 * MVP view contract through which a presenter hands one Collection to the screen.
 */
package com.cyrotor.app.ui.module.common.collection;

import com.cyrotor.app.data.model.Collection;
import com.cyrotor.mvp.view.MvpView;

public interface CollectView extends MvpView {

  void showCollection(Collection collection);

}
