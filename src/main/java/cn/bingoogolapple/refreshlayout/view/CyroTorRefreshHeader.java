package cn.bingoogolapple.refreshlayout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.R;
import cn.bingoogolapple.refreshlayout.c;

public class CyroTorRefreshHeader extends c {

    FirstStepView firstStepView;
    SecondStepView secondStepView;
    TextView timeScopeView;
    AnimationDrawable loadingAnimation;
    private Bitmap bitmap;
    private boolean showHeader = true;
    private boolean loadingMore = true;


    /**
     * With showHeader false, a() returns null even though the view is still inflated.
     */
    public CyroTorRefreshHeader(Context context, boolean isLoadingMoreEnabled, boolean showHeader) {
        super(context, isLoadingMoreEnabled);
        loadingMore = isLoadingMoreEnabled;
        this.showHeader = showHeader;
    }

    @Override
    public View a() {
        // The animation is read from the background set on the line just before it, so those two
        // lines must stay in that order.
        if (c == null) {
            c = View.inflate(a, R.layout.header_cyrotor, null);
            firstStepView = (FirstStepView) c.findViewById(R.id.first_view);
            secondStepView = (SecondStepView) c.findViewById(R.id.second_view);
            timeScopeView = (TextView) c.findViewById(R.id.tvTimeScope);
            secondStepView.setBackgroundResource(R.drawable.anim_cyrotor);
            loadingAnimation = (AnimationDrawable) secondStepView.getBackground();
        }
        // b(1.0F) runs on every call while the header is shown.
        if (showHeader) {
            b(1.0F);
            return c;
        }
        return null;
    }

    /**
     * 设置刷新时显示的时间范围（显示为：start to end）
     */
    public void setTimeScope(String start, String end) {
        // This only works after a() has inflated the view. Before that, timeScopeView is null.
        timeScopeView.setText(start + " to " + end);
    }

    /**
     * 时间范围的显示隐藏（参考View.VISIBLE, View.GONE...）
     */
    public void setTimeScopeVisibility(int visibility) {
        timeScopeView.setVisibility(visibility);
    }

    @Override
    public void a(float fraction, int moveYDistance) {
        Log.e("TAGGGGGG", "SCALE=" + fraction + "---------MoveDistance" + moveYDistance);
        // This maps a fraction of 0 to 1 onto a draw scale of 0.5 to 1.0, so 0.4 gives 0.7.
        // setCurrentProgress only stores the value, hence the postInvalidate.
        firstStepView.setCurrentProgress(0.5f + fraction / 2);
        firstStepView.postInvalidate();
    }


    @Override
    public void b() {
        firstStepView.setVisibility(View.VISIBLE);
        secondStepView.setVisibility(View.GONE);
        loadingAnimation.stop();
    }


    @Override
    public void c() {
        firstStepView.setVisibility(View.VISIBLE);
        secondStepView.setVisibility(View.GONE);
        loadingAnimation.stop();
    }

    @Override
    public void d() {
        Log.e("TAG", "changeToReleaseRefresh");
        firstStepView.setVisibility(View.GONE);
        secondStepView.setVisibility(View.VISIBLE);
        loadingAnimation.start();
    }

    @Override
    public void e() {
        firstStepView.setVisibility(View.GONE);
        secondStepView.setVisibility(View.VISIBLE);
        loadingAnimation.start();
    }

    @Override
    public void f() {
        // This resets to the half-size starting scale. With no invalidate here, the change shows
        // on the next draw.
        firstStepView.setCurrentProgress(0.5f);
        firstStepView.setVisibility(View.VISIBLE);
        secondStepView.setVisibility(View.GONE);
        loadingAnimation.stop();
    }

}
