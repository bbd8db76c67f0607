package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 文件描述：粘粘刷新头部
 */
public class StickinessRefreshHeader extends c {
    private BGAStickinessRefreshView mStickinessRefreshView;
    private Drawable mRotateDrawable;
    private int mStickinessColor = -1;

    public StickinessRefreshHeader(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View a() {
        // The view is inflated once and reused. Setters called after the first call are not
        // applied.
        if (c == null) {
            c = View.inflate(a, R.layout.view_refresh_header_stickiness, null);
            c.setBackgroundColor(Color.TRANSPARENT);
            if (i != -1) {
                c.setBackgroundResource(i);
            }
            // If both are set, j wins because its resource is applied last.
            if (j != -1) {
                c.setBackgroundResource(j);
            }

            mStickinessRefreshView = (BGAStickinessRefreshView) c.findViewById(R.id.stickinessRefreshView);
            // The view receives this header before any of the optional styling below is applied.
            mStickinessRefreshView.setStickinessRefreshViewHolder(this);

            // 如果库使用者没有设置旋转图片或粘性颜色，就使用默认值
            if (mRotateDrawable != null) {
                mStickinessRefreshView.setRotateDrawable(mRotateDrawable);
            }
            // -1 means "unset", so opaque white (also -1) cannot be chosen as the stickiness
            // colour.
            if (mStickinessColor != -1) {
                mStickinessRefreshView.setStickinessColor(mStickinessColor);
            }
        }
        return c;
    }

    /**
     * 设置旋转的图片，必须在创建刷新头部视图之前调用
     */
    public void setRotateDrawable(Drawable rotateDrawable) {
        mRotateDrawable = rotateDrawable;
    }

    /**
     * 设置粘性视图的颜色，必须在创建刷新头部视图之前调用
     */
    public void setStickinessColor(int stickinessColor) {
        mStickinessColor = stickinessColor;
    }

    @Override
    public void a(float fraction, int moveYDistance) {
        // Only the raw pull distance is forwarded here, and the fraction is ignored.
        mStickinessRefreshView.setMoveYDistance(moveYDistance);
    }

    @Override
    public void b() {
        mStickinessRefreshView.d();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        mStickinessRefreshView.b();
    }

    @Override
    public void f() {
        mStickinessRefreshView.c();
    }

    @Override
    public boolean k() {
        return mStickinessRefreshView.a();
    }
}
