package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 文件描述：Mooc 风格的刷新头部
 */
public class MoocStyleRefreshHeader extends c {
    private Bitmap mOriginalBitmap;
    private int mUltimateColor = -1;
    private BGAMoocStyleRefreshView mMoocStyleRefreshView;

    public MoocStyleRefreshHeader(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View a() {
        // The view is inflated only once, and later calls return the same instance. So the setters
        // below take effect only if they are called before the first call.
        if (c == null) {
            c = View.inflate(a, R.layout.view_refresh_header_mooc_style, null);
            c.setBackgroundColor(Color.TRANSPARENT);
            if (i != -1) {
                c.setBackgroundResource(i);
            }
            // If both are set, j wins because its resource is applied last.
            if (j != -1) {
                c.setBackgroundResource(j);
            }

            mMoocStyleRefreshView = (BGAMoocStyleRefreshView) c.findViewById(R.id.moocView);

            // 如果库使用者没有设置原始的bitmap或着终点颜色，就使用默认值
            if (mOriginalBitmap != null) {
                mMoocStyleRefreshView.setOriginalBitmap(mOriginalBitmap);
            }
            // -1 is the "unset" marker, so opaque white (also -1) can never be passed through.
            if (mUltimateColor != -1) {
                mMoocStyleRefreshView.setUltimateColor(mUltimateColor);
            }
        }

        return c;
    }

    /**
     * 设置原始的bitmap，必须在创建刷新头部视图之前调用
     */
    public void setOriginalBitmap(Bitmap originalBitmap) {
        mOriginalBitmap = originalBitmap;
    }

    /**
     * 设置终点的颜色值，必须在创建刷新头部视图之前调用
     */
    public void setUltimateColor(int ultimateColor) {
        mUltimateColor = ultimateColor;
    }

    @Override
    public void a(float fraction, int moveYDistance) {
        // 根据下拉比例在 0.6 到 1.0 之间缩放
        float moveScale = 0.6f + fraction * 0.4f;
        ViewCompat.setScaleX(mMoocStyleRefreshView, moveScale);
        ViewCompat.setScaleY(mMoocStyleRefreshView, moveScale);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        mMoocStyleRefreshView.a();
    }

    @Override
    public void f() {
        mMoocStyleRefreshView.b();
    }
}
