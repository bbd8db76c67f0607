/*
 * Shows a paged list of nearby places for one scenic spot and place type taken from the intent.
 * loadData requests page 1, wires the pull-to-refresh and load-more listeners with the same ids,
 * and sets up the adapter, and the presenter reports back through the ListView callbacks.
 * currentPage drives both the requests and the display, and tapping a row opens
 * AroundDetailsActivity for that row's id.
 */
package com.cyrotor.app.ui.module.experience;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.data.net.response.experience.AroundListResponse;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.ExperienceComponent;
import com.cyrotor.app.di.component.ExperienceComponentImpl;
import com.cyrotor.app.di.module.AroundApiModule;
import com.cyrotor.app.presenter.experience.AroundListPresenter;
import com.cyrotor.app.ui.base.BaseActivity;
import com.cyrotor.app.ui.module.experience.adapter.AroundListAdapter;
import com.cyrotor.mvp.view.ListView;

import javax.inject.Inject;

public class AroundListActivity extends BaseActivity implements Supplier, ListView<AroundListResponse> {

  @Inject AroundListPresenter presenter;
  AroundListAdapter adapter;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.aroundRecyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.aroundSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * Page number of the latest request, starting at 1; showData reads it to choose between
   * replacing and appending.
   */
  private int currentPage = 1;

  /**
   * Keys must match the ones loadData reads; missing extras read as 0.
   */
  public static void start(Context context, int scenicSpotId, int aroundType) {
    Intent intent = new Intent(context, AroundListActivity.class);
    intent.putExtra("scenicspot_id", scenicSpotId);
    intent.putExtra("around_type", aroundType);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_around_list);
    ButterKnife.bind(this);
    createComponent().inject(this);
    presenter.attachView(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    loadData();
  }

  @Override protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override public Object get() {
    return this.createComponent();
  }

  public ExperienceComponent createComponent() {
    return ExperienceComponentImpl.builder()
        .setApplicationComponent(CyroTorApplication.from(this).getAppComponent())
        .setExperienceModule(new AroundApiModule())
        .build();
  }

  void loadData() {
    Intent intent = getIntent();
    // Read once here and handed to both listeners, so refresh and load-more always query the same
    // spot and type.
    int scenicspotId = intent.getIntExtra("scenicspot_id", 0);
    int aroundType = intent.getIntExtra("around_type", 0);
    presenter.loadAroundList(scenicspotId, aroundType, currentPage);
    mSwipeRefreshLayout.setOnRefreshListener(AroundListRefreshListener.create(this,
        scenicspotId, aroundType));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addItemDecoration(new cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration.Builder(this)
                  .build());
    // Starts with no data; rows arrive through showData.
    adapter = new AroundListAdapter(null);
    adapter.openLoadMore(30);
    adapter.setOnLoadMoreListener(AroundListLoadMoreListener.create(this, scenicspotId, aroundType));
    // The callback's own adapter parameter shadows the field, so the field is reached through
    // AroundListActivity.this.
    mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
      @Override public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
        AroundDetailsActivity.start(AroundListActivity.this,
            AroundListActivity.this.adapter.getItem(position).getID());
      }
    });
    mRecyclerView.setAdapter(adapter);
  }

  /**
   * Package-visible so classes in this package, such as the listeners made in loadData, can call
   * it; resetting to 1 makes the next showData replace the list instead of appending.
   */
  final void reloadData(int scenicspotId, int aroundType) {
    currentPage = 1;
    presenter.loadAroundList(scenicspotId, aroundType, currentPage);
  }

  final void loadNextPage(int scenicspotId, int aroundType) {
    // Raised before the request; showError lowers it again when the request fails.
    currentPage = currentPage + 1;
    presenter.loadAroundList(scenicspotId, aroundType, currentPage);
  }

  final void showRefreshing() {
    mSwipeRefreshLayout.setRefreshing(true);
  }

  final void hideRefreshing() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Posting queues the change on the layout's message queue instead of applying it inside the
   * presenter call.
   */
  @Override public void showListLoading() {
    mSwipeRefreshLayout.post(AroundListShowRefreshingRunnable.create(this));
  }

  @Override public void hideListLoading() {
    mSwipeRefreshLayout.post(AroundListHideRefreshingRunnable.create(this));
  }

  @Override public void showData(AroundListResponse response) {
    // Example: after pages 1 and 2 are shown, a refresh sets currentPage to 1, so its result
    // replaces both pages.
    if (currentPage == 1) {
      adapter.setNewData(response.getAroundList());
    } else {
      adapter.addData(response.getAroundList());
    }
  }

  @Override public void showEmpty() {}

  @Override public void showError(Throwable e) {
    // Shows the exception message as a short toast; the message may be null. A failed later page
    // is asked for again by the next load-more.
    if (currentPage > 1) currentPage--;
    ToastUtils.showShort(this, e.getMessage());
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
