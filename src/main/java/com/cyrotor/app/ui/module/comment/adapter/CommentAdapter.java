/*
 * Renders Comment items as list rows from item_comment. convert fills in the body, date and
 * nickname text, loads the author's head image as a circle, and sets the rating bar from the
 * comment's level.
 */
package com.cyrotor.app.ui.module.comment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.model.Comment;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment> {
    public CommentAdapter(List data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        helper.setText(R.id.tvCommentContent, item.getCommentBody());
        helper.setText(R.id.tvCommentTime, item.getCommentDate());
        helper.setText(R.id.tvCommentUserName, item.getUserNickName());
        // The cast assumes ivCommentHead in item_comment is an ImageView.
        ImageView view = (ImageView) helper.getView(R.id.ivCommentHead);
        ImageLoader.loadCircleImageFromView(item.getUserHeadImage(), view);
        helper.setRating(R.id.commentRatingbar,item.getCommentLevel());
    }
}
