/*
 * Request body for posting a comment on an order: the order number as a String, the user ID, the
 * comment text and an int comment type.
 */
package com.cyrotor.app.data.net.request.order;

import com.cyrotor.app.data.net.request.base.BaseRequest;

public class AddCommentRequest extends BaseRequest {

    private String OrderNum;
    private int UserID;
    private String Comment;
    /**
     * CommentType and UserID are ints and read 0 until set, while OrderNum and Comment read null.
     */
    private int CommentType;

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int CommentType) {
        this.CommentType = CommentType;
    }
}
