/*
 * Wraps a BGAStickinessRefreshView as the refresh header. The first getRefreshHeaderView call
 * inflates it, sets the background, links the inner view back to this holder, and applies any
 * rotate image or stickiness color stored by the setters. The pull distance goes straight to the
 * inner view, and the idle, refreshing and end-of-refreshing callbacks each call one method on it.
 * Whether the header may enter the refreshing state is also decided by the inner view.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * 文件描述：粘粘刷新头部
 */
public class StickinessRefreshHeader extends BGAStickinessRefreshViewHolder {
    private BGAStickinessRefreshView mStickinessRefreshView;
    /**
     * Read only inside the first getRefreshHeaderView call, which is why the setters must be
     * called before it.
     */
    private int mRotateImageResId = -1;
    private int mStickinessColor = -1;

    public StickinessRefreshHeader(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.view_refresh_header_stickiness, null);
            mRefreshHeaderView.setBackgroundColor(Color.TRANSPARENT);
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
            // If both are set, the drawable wins because its resource is applied last.
            if (mRefreshViewBackgroundDrawableRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundDrawableRes);
            }

            mStickinessRefreshView = (BGAStickinessRefreshView) mRefreshHeaderView.findViewById(R.id.stickinessRefreshView);
            // Gives the inner view a reference to this holder before its image and color are
            // applied.
            mStickinessRefreshView.setStickinessRefreshViewHolder(this);

            // 如果库使用者没有设置旋转图片或粘性颜色，就使用默认值
            if (mRotateImageResId != -1) {
                mStickinessRefreshView.setRotateImage(mRotateImageResId);
            }
            // -1 means "unset" for both resource ids.
            if (mStickinessColor != -1) {
                mStickinessRefreshView.setStickinessColor(mStickinessColor);
            }
        }
        return mRefreshHeaderView;
    }

    /**
     * 设置旋转的图片资源，必须在创建刷新头部视图之前调用
     */
    public void setRotateImage(int rotateImageResId) {
        mRotateImageResId = rotateImageResId;
    }

    /**
     * 设置粘性视图的颜色资源，必须在创建刷新头部视图之前调用
     */
    public void setStickinessColor(int stickinessColor) {
        mStickinessColor = stickinessColor;
    }

    @Override
    public void handleScale(float fraction, int moveYDistance) {
        // Unlike a scale-based header, this passes the raw pull distance in pixels and ignores
        // fraction.
        mStickinessRefreshView.setMoveYDistance(moveYDistance);
    }

    @Override
    public void changeToIdle() {
        mStickinessRefreshView.smoothToIdle();
    }

    @Override
    public void changeToPullDown() {

    }

    @Override
    public void changeToReleaseRefresh() {

    }

    @Override
    public void changeToRefreshing() {
        mStickinessRefreshView.startRefreshing();
    }

    @Override
    public void onEndRefreshing() {
        mStickinessRefreshView.stopRefresh();
    }

    @Override
    public boolean canChangeToRefreshingStatus() {
        // Hands the decision to the inner view, so this returns true only when the view's
        // canChangeToRefreshing does; the view must already be inflated.
        return mStickinessRefreshView.canChangeToRefreshing();
    }
}
