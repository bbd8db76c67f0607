/*
 * Builds a pull-to-refresh header around a BGAMoocStyleRefreshView. The first getRefreshHeaderView
 * call inflates the layout, applies the background and any custom image or color, and keeps the
 * inner view. After that, handleScale resizes the inner view while pulling, and only the
 * refreshing and end-of-refreshing callbacks act on it. The custom image and color are stored by
 * the setters and read only during that first inflation.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 文件描述：Mooc 风格的刷新头部
 */
public class MoocStyleRefreshHeader extends BGARefreshViewHolder {
    /**
     * Read only inside the first getRefreshHeaderView call, so a change made after the header is
     * inflated has no effect.
     */
    private int mOriginalImageResId = -1;
    private int mUltimateColor = -1;
    private BGAMoocStyleRefreshView mMoocStyleRefreshView;

    public MoocStyleRefreshHeader(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.view_refresh_header_mooc_style, null);
            // Transparent is the base, so a header with neither background resource set shows what
            // lies behind it.
            mRefreshHeaderView.setBackgroundColor(Color.TRANSPARENT);
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
            // If both are set, the drawable wins because its resource is applied last.
            if (mRefreshViewBackgroundDrawableRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundDrawableRes);
            }

            // This field is set here and nowhere else, so handleScale and the refreshing callbacks
            // need getRefreshHeaderView to have run first.
            mMoocStyleRefreshView = (BGAMoocStyleRefreshView) mRefreshHeaderView.findViewById(R.id.moocView);

            // 如果库使用者没有设置原始的图片或着终点颜色，就使用默认值
            if (mOriginalImageResId != -1) {
                mMoocStyleRefreshView.setOriginalImage(mOriginalImageResId);
            }
            // -1 is the "unset" marker for both resource ids.
            if (mUltimateColor != -1) {
                mMoocStyleRefreshView.setUltimateColor(mUltimateColor);
            }
        }

        return mRefreshHeaderView;
    }

    /**
     * 设置原始的图片资源，必须在创建刷新头部视图之前调用
     */
    public void setOriginalImage(int originalImageResId) {
        mOriginalImageResId = originalImageResId;
    }

    /**
     * 设置终点的颜色资源，必须在创建刷新头部视图之前调用
     */
    public void setUltimateColor(int ultimateColor) {
        mUltimateColor = ultimateColor;
    }

    @Override
    public void handleScale(float fraction, int moveYDistance) {
        // 根据下拉比例在 0.6 到 1.0 之间缩放
        float moveScale = 0.6f + fraction * 0.4f;
        ViewCompat.setScaleX(mMoocStyleRefreshView, moveScale);
        ViewCompat.setScaleY(mMoocStyleRefreshView, moveScale);
    }

    @Override
    public void changeToIdle() {

    }

    @Override
    public void changeToPullDown() {

    }

    @Override
    public void changeToReleaseRefresh() {

    }

    @Override
    public void changeToRefreshing() {
        mMoocStyleRefreshView.startRefreshing();
    }

    @Override
    public void onEndRefreshing() {
        mMoocStyleRefreshView.stopRefreshing();
    }
}
