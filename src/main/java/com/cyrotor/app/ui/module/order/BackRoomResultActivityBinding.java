/*
 * Binds a BackRoomResultActivity to its layout. The toolbar and the content text go into activity
 * fields, and two buttons get click handlers that call visitorComment and phoneConsultation.
 * unbind clears the two fields, removes both listeners and then the target, and throws if run a
 * second time.
 */
package com.cyrotor.app.ui.module.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class BackRoomResultActivityBinding<T extends BackRoomResultActivity> implements Unbinder {
  protected T target;

  private View btnVisitorCommentView;

  private View btnPhoneConsultationView;

  public BackRoomResultActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    // These buttons are bound only for clicks, so their views are kept only in the private fields
    // that unbind uses to remove the listeners.
    view = finder.findRequiredView(source, R.id.btnVisitorComment, "method 'visitorComment'");
    btnVisitorCommentView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread has
    // run its posted re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitorComment();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPhoneConsultation, "method 'phoneConsultation'");
    btnPhoneConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneConsultation();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvContent = null;

    btnVisitorCommentView.setOnClickListener(null);
    btnVisitorCommentView = null;
    btnPhoneConsultationView.setOnClickListener(null);
    btnPhoneConsultationView = null;

    this.target = null;
  }
}
