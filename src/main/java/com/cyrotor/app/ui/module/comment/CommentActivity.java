/*
 * Lets a user rate and comment on an order. start() puts the order number in the launch intent,
 * and onCreate binds the views, builds an order component to inject the presenter, attaches itself
 * as the presenter's view and reads the number back. Pressing commit turns the star rating into a
 * good or bad level and passes the user id, order number, text and level to the presenter. Its
 * success callback shows a toast and closes the screen, and onDestroy detaches the presenter.
 */
package com.cyrotor.app.ui.module.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.comment.AddCommentPresenter;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerOrderComponent;
import com.cyrotor.app.di.component.OrderComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.OrderApiModule;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.comment.view.AddCommentView;

import javax.inject.Inject;

public class CommentActivity extends BaseLoadingActivity implements Supplier<OrderComponent>,AddCommentView {

    @Inject
    AddCommentPresenter presenter;

    @Override
    public OrderComponent get() {
        // Nothing is cached, so each call through Supplier builds a fresh component graph on top
        // of the application component.
        return buildComponent();
    }

    public OrderComponent buildComponent() {
        return DaggerOrderComponent.newBuilder()
                .setApplicationComponent(CyroTorApplication.from(this).getAppComponent())
                .setOrderApiModule(new OrderApiModule())
                .setActivityModule(new ActivityModule(this))
                .build();
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.commentRatingbar)
    RatingBar mCommentRatingbar;
    @BindView(R.id.etComment)
    EditText mEtComment;
    @BindView(R.id.btnCommitComment)
    Button mBtnCommitComment;
    @BindView(R.id.activity_comment)
    LinearLayout mActivityComment;

    /**
     * Starts empty; onCreate overwrites it with the intent extra, which is null if the activity
     * was launched without "order_num".
     */
    private String orderNum = "";

    public static void start(Context context, String orderNum){
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("order_num", orderNum);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        // Injection must come before attachView below, because presenter is only assigned here.
        buildComponent().inject(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderNum = intent.getStringExtra("order_num");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter drops this activity when it is
        // destroyed.
        presenter.detachView();
    }

    @OnClick(R.id.btnCommitComment)
    void commitComment(){
        // Fewer than three stars counts as a bad review (0), otherwise a good one (1)
        int commentLevel;
        // Example: 2.5 stars gives level 0, and 3.0 gives level 1. This method does not check the
        // comment text, so empty text is passed on as it is.
        if(mCommentRatingbar.getRating() < 3){
            commentLevel = 0;
        }else {
            commentLevel = 1;
        }
        presenter.addComment(LogonUserStore.getUserId(this),
                orderNum,
                mEtComment.getText().toString(),
                commentLevel);
    }

    @Override
    public void onCommitSuccess() {
        ToastUtils.showShort(this,"添加评论成功");
        finish();
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }
}
