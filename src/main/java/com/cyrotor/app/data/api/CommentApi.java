/*
 * Declares the paged comment-list call, which CommentApiImpl signs and posts as JSON.
 */
package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.comment.CommentListResponse;

import rx.Observable;

/**
 * CommentApi <br/>
 * <p>
 * 此类用于点评相关 <br/>
 */

public interface CommentApi {
    Observable<CommentListResponse> getCommentList(int roomId, int scId,int pageIndex);
}
