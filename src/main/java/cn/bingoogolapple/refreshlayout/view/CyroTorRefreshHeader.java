/*
 * Shows a two-stage refresh header. While pulling, FirstStepView draws a gray logo whose scale
 * follows the pull fraction. On release and while refreshing, that view is hidden and
 * SecondStepView plays a frame animation set as its background. getRefreshHeaderView inflates the
 * layout once and fills the view fields and loadingAnimation, which every state callback and both
 * time-scope setters use, so it has to be called before any of them. The state callbacks only swap
 * visibility between the two views and start or stop the animation.
 */
package cn.bingoogolapple.refreshlayout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.R;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

public class CyroTorRefreshHeader extends BGARefreshViewHolder {

    FirstStepView firstStepView;
    SecondStepView secondStepView;
    TextView timeScopeView;
    /**
     * Taken from secondStepView's background right after that background is set, so it is the same
     * drawable the view shows.
     */
    AnimationDrawable loadingAnimation;
    private Bitmap bitmap;
    private boolean showHeader = true;
    private boolean loadingMore = true;


    /**
     * With showHeader false, getRefreshHeaderView() returns null even though the view is still inflated.
     */
    public CyroTorRefreshHeader(Context context, boolean isLoadingMoreEnabled, boolean showHeader) {
        super(context, isLoadingMoreEnabled);
        loadingMore = isLoadingMoreEnabled;
        this.showHeader = showHeader;
    }

    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.header_cyrotor, null);
            firstStepView = (FirstStepView) mRefreshHeaderView.findViewById(R.id.first_view);
            secondStepView = (SecondStepView) mRefreshHeaderView.findViewById(R.id.second_view);
            timeScopeView = (TextView) mRefreshHeaderView.findViewById(R.id.tvTimeScope);
            secondStepView.setBackgroundResource(R.drawable.anim_cyrotor);
            // The cast holds because the background was set to anim_cyrotor on the line above.
            loadingAnimation = (AnimationDrawable) secondStepView.getBackground();
        }
        // setSpringDistanceScale(1.0F) runs on every call while the header is shown.
        if (showHeader) {
            setSpringDistanceScale(1.0F);
            return mRefreshHeaderView;
        }
        return null;
    }

    /**
     * 设置刷新时显示的时间范围（显示为：start to end）
     */
    public void setTimeScope(String start, String end) {
        // This only works after getRefreshHeaderView() has inflated the view. Before that, timeScopeView is null.
        timeScopeView.setText(start + " to " + end);
    }

    /**
     * 时间范围的显示隐藏（参考View.VISIBLE, View.GONE...）
     */
    public void setTimeScopeVisibility(int visibility) {
        // Like setTimeScope, this needs the header inflated first, because timeScopeView is null
        // until then.
        timeScopeView.setVisibility(visibility);
    }

    @Override
    public void handleScale(float fraction, int moveYDistance) {
        Log.e("TAGGGGGG", "SCALE=" + fraction + "---------MoveDistance" + moveYDistance);
        // Maps a fraction of 0 to 1 onto a scale of 0.5 to 1; for example, a fraction of 0.6 gives
        // 0.5 + 0.3 = 0.8.
        firstStepView.setCurrentProgress(0.5f + fraction / 2);
        // setCurrentProgress only stores the value, so a redraw is requested here.
        firstStepView.postInvalidate();
    }


    @Override
    public void changeToIdle() {
        firstStepView.setVisibility(View.VISIBLE);
        secondStepView.setVisibility(View.GONE);
        loadingAnimation.stop();
    }


    @Override
    public void changeToPullDown() {
        firstStepView.setVisibility(View.VISIBLE);
        secondStepView.setVisibility(View.GONE);
        loadingAnimation.stop();
    }

    @Override
    public void changeToReleaseRefresh() {
        Log.e("TAG", "changeToReleaseRefresh");
        firstStepView.setVisibility(View.GONE);
        secondStepView.setVisibility(View.VISIBLE);
        // The animation already starts on release, before refreshing begins; changeToRefreshing
        // repeats the same steps.
        loadingAnimation.start();
    }

    @Override
    public void changeToRefreshing() {
        firstStepView.setVisibility(View.GONE);
        secondStepView.setVisibility(View.VISIBLE);
        loadingAnimation.start();
    }

    @Override
    public void onEndRefreshing() {
        // 0.5 is the scale handleScale gives at a fraction of 0, so the logo starts the next pull
        // at its smallest size.
        firstStepView.setCurrentProgress(0.5f);
        firstStepView.setVisibility(View.VISIBLE);
        secondStepView.setVisibility(View.GONE);
        loadingAnimation.stop();
    }

}
