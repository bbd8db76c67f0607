/*
 * Holds one comment as plain strings for the date, poster nickname, head image and body, plus an
 * int level. It has only getter and setter pairs, with no parsing or validation.
 */
package com.cyrotor.app.data.model;

public class Comment {
    /**
     * The date stays a string and is never parsed here, so any format the source supplies passes
     * through.
     */
    private String CommentDate;
    private String UserNickName;
    private String UserHeadImage;
    private String CommentBody;
    /**
     * This is a plain int with no range enforced.
     */
    private int CommentLevel;

    public String getCommentDate() {
        return CommentDate;
    }

    public void setCommentDate(String CommentDate) {
        this.CommentDate = CommentDate;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserHeadImage() {
        return UserHeadImage;
    }

    public void setUserHeadImage(String UserHeadImage) {
        this.UserHeadImage = UserHeadImage;
    }

    public String getCommentBody() {
        return CommentBody;
    }

    public void setCommentBody(String CommentBody) {
        this.CommentBody = CommentBody;
    }

    public int getCommentLevel() {
        return CommentLevel;
    }

    public void setCommentLevel(int CommentLevel) {
        this.CommentLevel = CommentLevel;
    }
}
