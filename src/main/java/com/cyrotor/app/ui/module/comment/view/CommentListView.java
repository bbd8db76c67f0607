/*
 * Lets a comment-list presenter hand the whole CommentListResponse to its view for display.
 */
package com.cyrotor.app.ui.module.comment.view;

import com.cyrotor.app.data.net.response.comment.CommentListResponse;
import com.cyrotor.mvp.view.MvpView;

public interface CommentListView extends MvpView {
    void showComments(CommentListResponse commentListResponses);
}
