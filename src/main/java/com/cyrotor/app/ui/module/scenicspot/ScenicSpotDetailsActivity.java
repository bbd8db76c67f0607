package com.cyrotor.app.ui.module.scenicspot;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.model.Marker;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.LogUtils;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.data.model.Collection;
import com.cyrotor.app.data.model.Room;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.response.comment.CommentListResponse;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotDetailsResponse;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerScenicSpotComponent;
import com.cyrotor.app.di.component.ScenicSpotComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.ApiBindingModule;
import com.cyrotor.app.di.module.CommentApiModule;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.comment.CommentListPresenter;
import com.cyrotor.app.presenter.scenicspot.ScenicSpotDetailsPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.comment.adapter.CommentAdapter;
import com.cyrotor.app.ui.module.comment.view.CommentListView;
import com.cyrotor.app.ui.module.common.BannerImageHolder;
import com.cyrotor.app.ui.module.common.PhotoViewActivity;
import com.cyrotor.app.ui.module.room.RoomListActivity;
import com.cyrotor.app.ui.module.scenicspot.view.ScenicSpotView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows a scenic spot's banner, text, rating, comments and collect toggle, and loads more comments
 * as the page scrolls.
 */
public class ScenicSpotDetailsActivity extends BaseLoadingActivity implements Supplier
        , CommentListView, ScenicSpotView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.tvScenicName)
    TextView mTvScenicName;

    @BindView(R.id.tvAddress)
    TextView mTvAddress;

    @BindView(R.id.tvDescription)
    TextView mTvDescription;

    @BindView(R.id.cbCollect)
    CheckBox mCbCollect;

    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;

    @BindView(R.id.commentRecyclerView)
    RecyclerView mCommentRecyclerView;

    @BindView(R.id.scenicScrollView)
    NestedScrollView mNestedScrollView;

    @Inject
    ScenicSpotDetailsPresenter presenter;

    @Inject
    CollectPresenter collectionPresenter;

    @Inject
    CommentListPresenter commentPresenter;

    @Inject
    Gson gson;

    //滚动视图管理者

    CommentAdapter commentAdapter;

    //数据对象
    private int scenicSpotId = 0; //景区ID

    Marker mapMarker = null;

    private int commentPage = 1; //评论分页

    /**
     * The extra key must match the one read in onCreate; a missing or non-positive id loads
     * nothing.
     */
    public static void start(Context context, int scenicSpotId) {
        Intent intent = new Intent(context, ScenicSpotDetailsActivity.class);
        intent.putExtra("scenicspot_id", scenicSpotId);
        context.startActivity(intent);
    }

    @Override
    public Object get() {
        // Builds a new component on every call instead of returning the one used for injection in
        // onCreate.
        return buildComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scenic_spot_details);

        ButterKnife.bind(this);

        // Injection must come before attachView because the presenters are injected fields, and
        // after bind so the views exist.
        buildComponent().inject(this);

        presenter.attachView(this);

        collectionPresenter.attachView(this);

        commentPresenter.attachView(this);

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        //初始化各个组件

        initViews();

        // Defaults to 0 when the extra is missing, which falls into the error toast below.
        scenicSpotId = getIntent().getIntExtra("scenicspot_id", 0);

        //查看景区详情

        if (scenicSpotId > 0) {
            presenter.loadScenicSpotDetails(scenicSpotId);
        } else {
            ToastUtils.showShort(this, "景区ID不合法");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches all three presenters that onCreate attached.
        presenter.detachView();

        collectionPresenter.detachView();

        commentPresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    public ScenicSpotComponent buildComponent() {

        return DaggerScenicSpotComponent
                .builder()
                .appComponent(CyroTorApplication.from(this).getAppComponent())
                .activityModule(new ActivityModule(this))
                .apiBindingModule(new ApiBindingModule())
                .userCollectModule(new UserCollectModule())
                .commentApiModule(new CommentApiModule())
                .build();
    }

    @Override
    public void showCollection(Collection collection) {

        // The checkbox state when the result arrives decides whether to add or remove.
        if (mCbCollect.isChecked()) {
            collectionPresenter.addCollection(this, collection);
        } else {
            collectionPresenter.removeCollection(this, collection);
        }
    }

    @Override
    public void onCollectFailure(Throwable throwable) {
        // Puts the checkbox back to its state before the tap.
        mCbCollect.setChecked(!mCbCollect.isChecked());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showScenicSpotDetails(ScenicSpotDetailsResponse response) {

        //初始化图片轮播框

        initBanner(response.getImageList());

        mTvScenicName.setText(response.getName());

        mTvDescription.setText(Html.fromHtml(response.getNote())); //富文本展现

        mTvAddress.setText(response.getAddress());

        //显示评论

        commentAdapter.setNewData(response.getCommentList());

        int commentTotal = response.getGood() + response.getBad();
        int rateOfPraise = 0;
        if (commentTotal != 0) {
            // The good share is rounded half-up to two decimals, then scaled. For example, 1 good
            // of 3 gives 0.33, shown as 33%.
            BigDecimal rate = (new BigDecimal(response.getGood())).divide(new BigDecimal(commentTotal), 2, RoundingMode.HALF_UP);
            rateOfPraise = rate.multiply(new BigDecimal(100)).intValue();
        }

        LogUtils.logDebug("COMMENT_TOTAL:" + commentTotal + "===============RATE_OF_PRAISE:" + rateOfPraise);

        tvCommentNum.setText(rateOfPraise + "% (" + commentTotal + "条评论)");

        // userCollect reads this tag back as the collection name.
        mCbCollect.setTag(response.getName());

        //判断用户是否已经收藏景区，是就选中收藏按钮

        User user = LogonUserStore.getUser(this);

        if (user != null) {
            Collection collection = new Collection();
            collection.setBusID(this.scenicSpotId);
            collection.setColName(response.getName());
            collection.setColType(1); //景区收藏类型

            // This only checks the box; it never clears it when the spot is not collected.
            if (collectionPresenter.isCollected(this, collection)) {
                mCbCollect.setChecked(true);
            }
        }

        mNestedScrollView.setVisibility(View.VISIBLE);

        mNestedScrollView.smoothScrollBy(0, 20);
    }

    /**
     * 初始化图片轮播
     *
     * @param imageUrlList
     */
    void initBanner(ArrayList<String> imageUrlList) {

        convenientBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public BannerImageHolder createHolder() {
                        return new BannerImageHolder();
                    }
                },
                imageUrlList).setPointViewVisible(true).startTurning(3000L).setPageIndicator(new int[]{R.drawable.page_point_false, R.drawable.page_point_true})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> openPhotoView(imageUrlList, position));

        // With zero or one image, looping is turned off.
        if (imageUrlList.size() <= 1) {
            convenientBanner.setCanLoop(false); //不允许循环轮播
        }
    }

    /**
     * 打开图片查看窗口
     */
    void openPhotoView(ArrayList imageUrlList, int position) {

        // The image URL at this position is used as the shared-element transition name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                new Pair<View, String>(convenientBanner, (String) imageUrlList.get(position)));

        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putStringArrayListExtra("img_url_list", imageUrlList);
        intent.putExtra("img_position", position);
        startActivity(intent, options.toBundle());
    }

    /**
     * 展现评论
     *
     * @param response
     */
    @Override  //加载评论
    public void showComments(CommentListResponse response) {
        // commentPage has already been advanced by the scroll listener; pages past the last one
        // only show a toast.
        if (commentPage <= response.getPageCount()) {
            commentAdapter.addData(response.getCommentList());
        } else {
            ToastUtils.showShort(this, "没有更多评论");
        }
    }

    void clearComments() {


    }

    void showRooms(List<Room> rooms, String startDate, String endDate) {


    }

    @OnClick(R.id.btnAppointment)//预约
    void appointment() {

        //读取房源列表

        RoomListActivity.start(this, scenicSpotId);
    }

    //初始化界面

    void initViews() {
        //评论

        commentAdapter = new CommentAdapter(null);

        // Comments are sorted into pages of 30 below; the first page comes with the spot details.
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mCommentRecyclerView.setNestedScrollingEnabled(true);

        mCommentRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).build());

        commentAdapter.openLoadMore(30);

        mCommentRecyclerView.setAdapter(commentAdapter);

        mNestedScrollView.setSmoothScrollingEnabled(true);

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                //滚动到底，加载数据

                if (v.getScrollY() + v.getHeight() - v.getPaddingTop() - v.getPaddingBottom() == v.getChildAt(0).getHeight()) {
                    commentPage += 1;

                    commentPresenter.loadComments(0, scenicSpotId, commentPage);
                }
            }
        });

    }

    @OnClick(R.id.cbCollect)
    void userCollect(CompoundButton button) {

        //如果没有登录，就提示登录

        User user = LogonUserStore.getUser(this);

        if (user == null) {
            // CheckBox toggles itself before this handler runs, so the toggle is undone when no
            // user is logged in.
            button.setChecked(!button.isChecked());

            new AlertDialog.Builder(this)
                    .setMessage("您还没有登录，是否立即登录？")
                    .setPositiveButton("是", (dialog, which) -> onLoginDialogClick(dialog, which))
                    .setNegativeButton("否", null)
                    .create()
                    .show();
        } else {

            if (button.isChecked()) { //选中采取动画，未选中就不动画

                // Scales to half size around the centre, then plays back once, for 200 ms in
                // total.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.50f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.50f);
                scaleAnimation.setInterpolator(new LinearInterpolator());

                //设置重复类型

                scaleAnimation.setRepeatMode(Animation.REVERSE);

                scaleAnimation.setRepeatCount(1);

                //设置动画持续时间

                scaleAnimation.setDuration(100);

                mCbCollect.startAnimation(scaleAnimation);
            }

            //添加或删除当前收藏信息

            collectionPresenter.collect(user.getUserID(), scenicSpotId, 1, mCbCollect.getTag().toString());
        }
    }

    void onLoginDialogClick(DialogInterface dialog, int which) {
        // Only opens the login screen; the collect state is left unchanged.
        LoginActivity.start(this);
    }
}
