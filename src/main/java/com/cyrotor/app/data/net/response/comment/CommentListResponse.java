/*
 * Response for one page of comments. It adds the page index, the page size, the total page count
 * and the list of Comment items to the inherited message and code.
 */
package com.cyrotor.app.data.net.response.comment;

import com.cyrotor.app.data.model.Comment;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.List;

public class CommentListResponse extends BaseResponse {
    /*
    页码
    */
    int PageIndex;
    /*
    每页记录数
    */
    int PageSize;
    /*
    总页数
    */
    int PageCount;
    /*
    评论列表
    */
    List<Comment> CommentList;

    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * without these accessors.
     */
    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    /**
     * Returns the stored list reference itself, which is null if it was never set.
     */
    public List<Comment> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<Comment> commentList) {
        CommentList = commentList;
    }
}
