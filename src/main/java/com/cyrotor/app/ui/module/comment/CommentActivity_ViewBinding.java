/*
 * Connects CommentActivity's annotated fields to views in its layout. The constructor looks up
 * each id, casts the view to the field's type and assigns it, and fails with the quoted field
 * description if a view is missing. It also wires the commit button to commitComment through a
 * debouncing listener. unbind clears those fields and the listener, and it can run only once.
 */
package com.cyrotor.app.ui.module.comment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrotor.app.R;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View commitButtonView;

  public CommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCommentRatingbar = finder.findRequiredViewAsType(source, R.id.commentRatingbar, "field 'mCommentRatingbar'", RatingBar.class);
    target.mEtComment = finder.findRequiredViewAsType(source, R.id.etComment, "field 'mEtComment'", EditText.class);
    View view = finder.findRequiredView(source, R.id.btnCommitComment, "field 'mBtnCommitComment' and method 'commitComment'");
    target.mBtnCommitComment = finder.castView(view, R.id.btnCommitComment, "field 'mBtnCommitComment'", Button.class);
    commitButtonView = view;
    // The debouncing listener filters rapid repeat clicks before it calls commitComment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitComment();
      }
    });
    target.mActivityComment = finder.findRequiredViewAsType(source, R.id.activity_comment, "field 'mActivityComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mCommentRatingbar = null;
    target.mEtComment = null;
    target.mBtnCommitComment = null;
    target.mActivityComment = null;

    commitButtonView.setOnClickListener(null);
    commitButtonView = null;

    this.target = null;
  }
}
