/*
 * Binds UserCenterActivity's views. The toolbar and the user-name text go into activity fields,
 * the head image is both a field and clickable, and six more views get click listeners only. Each
 * listener calls one no-argument method on the activity, for example exit() for btnExit or
 * orders() for layoutOrder. The clickable views are kept in this binder so that unbind can clear
 * three activity fields, remove seven listeners and then null target, which lets it run only once.
 */
package com.cyrotor.app.ui.module.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class UserCenterActivityBinder<T extends UserCenterActivity> implements Unbinder {
  /**
   * Null after unbind, and unbind checks it to refuse a second call.
   */
  protected T target;

  private View ivHeadImg;

  private View btnExit;

  private View layoutOrder;

  private View layoutCollect;

  private View layoutRecommend;

  private View layoutAbout;

  private View layoutUserInfo;

  public UserCenterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivHeadImg, "field 'ivHeadImg' and method 'userImage'");
    // The single lookup is reused: castView checks that the view is an ImageView for the field,
    // and the raw View is kept for the listener.
    target.ivHeadImg = finder.castView(view, R.id.ivHeadImg, "field 'ivHeadImg'", ImageView.class);
    ivHeadImg = view;
    // Debounced: a second click that arrives before the main thread re-enables clicks is dropped,
    // so a quick double tap on the head image gives one userImage() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.userImage();
      }
    });
    view = finder.findRequiredView(source, R.id.btnExit, "method 'exit'");
    btnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutOrder, "method 'orders'");
    layoutOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.orders();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutCollect, "method 'collects'");
    layoutCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.collects();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutRecommend, "method 'recommend'");
    layoutRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.recommend();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutAbout, "method 'about'");
    layoutAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.about();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutUserInfo, "method 'userinfo'");
    layoutUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.userinfo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbar = null;
    target.tvUserName = null;
    target.ivHeadImg = null;

    // Listeners are detached before target is nulled, since each anonymous listener holds the
    // target captured in the constructor.
    ivHeadImg.setOnClickListener(null);
    ivHeadImg = null;
    btnExit.setOnClickListener(null);
    btnExit = null;
    layoutOrder.setOnClickListener(null);
    layoutOrder = null;
    layoutCollect.setOnClickListener(null);
    layoutCollect = null;
    layoutRecommend.setOnClickListener(null);
    layoutRecommend = null;
    layoutAbout.setOnClickListener(null);
    layoutAbout = null;
    layoutUserInfo.setOnClickListener(null);
    layoutUserInfo = null;

    this.target = null;
  }
}
