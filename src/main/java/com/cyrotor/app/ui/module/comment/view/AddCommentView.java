/*
 * Implemented by CommentActivity, which shows a toast and closes once a commit succeeds.
 */
package com.cyrotor.app.ui.module.comment.view;

import com.cyrotor.mvp.view.MvpView;

public interface AddCommentView extends MvpView{
    void onCommitSuccess();
}
