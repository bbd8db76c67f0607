/*
 * Shows the signed-in user's orders in a paged list, filtered by the status passed to start.
 * onCreate binds, injects, attaches the presenter and reads the filter. onResume loads the first
 * page, or opens login when no user is stored. Pull-to-refresh resets the page to 1 and load-more
 * asks for the next page. The presenter returns pages through showData, which replaces or appends
 * rows. Tapping a row opens its details.
 */
package com.cyrotor.app.ui.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.response.order.OrderListResponse;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerOrderComponent;
import com.cyrotor.app.di.component.OrderComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.OrderApiModule;
import com.cyrotor.app.order.presenter.OrderListPresenter;
import com.cyrotor.app.ui.base.BaseActivity;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.order.adapter.OrderListAdapter;
import com.cyrotor.mvp.view.ListView;

import javax.inject.Inject;

public class OrderListActivity extends BaseActivity implements Supplier<OrderComponent>, ListView<OrderListResponse> {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.orderRecyclerView)
    RecyclerView mOrderRecyclerView;
    @BindView(R.id.orderSwipeLayout)
    SwipeRefreshLayout mOrderSwipeLayout;


    @Inject
    OrderListPresenter orderListPresenter;

    /**
     * onResume always requests this page and leaves pageNum unchanged.
     */
    private int initialPage = 1;
    /**
     * Only refreshOrders resets this, to 1; loadMoreOrders raises it by one before each request.
     */
    private int pageNum = 1;
    /**
     * Stays -1 when the extra is absent. Every page is loaded with this filter.
     */
    private int orderStatus = OrderApi.STATUS_ALL;

    OrderListAdapter orderAdapter;

    public static void start(Context context, @OrderApi.OrderStatus int status) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("order_status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        get().inject(this);
        // Must follow injection, which assigns orderListPresenter.
        orderListPresenter.attachView(this);

        Intent intent = getIntent();
        if (null != intent) {
            // The key matches the one written by start.
            orderStatus = intent.getIntExtra("order_status", OrderApi.STATUS_ALL);

        }
        initView();
    }

    void initView() {
        mOrderSwipeLayout.setOnRefreshListener(OrderListRefreshListener.create(this));
        // Starts with no data; rows arrive later in showData.
        orderAdapter = new OrderListAdapter(null);
        orderAdapter.openLoadMore(30);
        orderAdapter.setOnLoadMoreListener(OrderListLoadMoreListener.create(this));
        // The row's order number opens OrderDetailsActivity for that order.
        mOrderRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailsActivity.start(OrderListActivity.this, orderAdapter.getItem(position).getOrderNum());
            }
        });
        mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderRecyclerView.setAdapter(orderAdapter);
    }

    /**
     * Pulling to refresh requests page 1, which showData uses to replace all rows.
     */
    final void refreshOrders() {
        pageNum = 1;
        orderListPresenter.loadOrderList(LogonUserStore.getUserId(this), pageNum, orderStatus);
    }

    /**
     * Increments before requesting. After page 1, this asks for page 2, and showData appends those
     * rows because the page index is not 1.
     */
    final void loadMoreOrders() {
        pageNum += 1;
        orderListPresenter.loadOrderList(LogonUserStore.getUserId(this), pageNum, orderStatus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a stored user, login opens and no request is made.
        if (LogonUserStore.hasUser(this)) {
            orderListPresenter.loadOrderList(LogonUserStore.getUserId(this), initialPage, orderStatus);
        } else {
            LoginActivity.start(this);
        }
    }

    @Override
    public OrderComponent get() {
        // Builds a new component on each call; onCreate calls it once, for injection.
        return DaggerOrderComponent.newBuilder()
                .setApplicationComponent(CyroTorApplication.from(this).getAppComponent())
                .setOrderApiModule(new OrderApiModule())
                .setActivityModule(new ActivityModule(this))
                .build();
    }

    /**
     * showRefreshing and hideRefreshing set the indicator at once. The list-loading callbacks
     * below post a runnable to the layout instead, so the change runs later on the UI thread.
     */
    final void showRefreshing() {
        mOrderSwipeLayout.setRefreshing(true);
    }

    @Override
    public void showListLoading() {
        mOrderSwipeLayout.post(OrderListShowRefreshingRunnable.create(this));
    }

    final void hideRefreshing() {
        mOrderSwipeLayout.setRefreshing(false);
    }

    @Override
    public void hideListLoading() {
        mOrderSwipeLayout.post(OrderListHideRefreshingRunnable.create(this));
    }

    @Override
    public void showData(OrderListResponse orderList) {
        // Page 1 replaces the rows and later pages append.
        if (orderList.getPageIndex() == 1) orderAdapter.setNewData(orderList.getOrderList());
        else orderAdapter.addData(orderList.getOrderList());
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter stops calling back into this activity.
        orderListPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the screen, and the item is still passed on to the superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }


}
