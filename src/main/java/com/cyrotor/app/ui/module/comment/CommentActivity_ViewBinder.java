/*
 * Entry point ButterKnife.bind uses for CommentActivity: it creates the binding that fills the
 * activity's view fields and returns it as the Unbinder.
 */
package com.cyrotor.app.ui.module.comment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentActivity_ViewBinder implements ViewBinder<CommentActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentActivity target, Object source) {
    return new CommentActivity_ViewBinding<>(target, finder, source);
  }
}
