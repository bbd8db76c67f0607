/*
 * Lists the logged-in user's collections. onCreate binds the views, makes the toolbar the action
 * bar with an up arrow, and fills a CollectionAdapter from LogonUserStore. A refresh listener
 * built from this activity goes on the swipe layout, and refreshCollections reloads the list from
 * the store and stops the spinner.
 */
package com.cyrotor.app.ui.module.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotor.app.R;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.ui.base.BaseActivity;
import com.cyrotor.app.ui.module.account.adapter.CollectionAdapter;

/**
 * The logged-in user's favourites, as stored with the user. Pulling down reads them again.
 */
public class CollectListActivity extends BaseActivity {
    @BindView(R.id.collectRecyclerView)
    RecyclerView mCollectRecyclerView;
    @BindView(R.id.collectSwipeLayout)
    SwipeRefreshLayout mCollectSwipeLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    CollectionAdapter adapter;

    /**
     * Starts this screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_list);
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, hence the check. The title is hidden and up
        // navigation is enabled.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mCollectSwipeLayout.setOnRefreshListener(CollectRefreshListener.create(this));
        // The adapter starts with whatever the store holds at creation time and changes only when
        // refreshCollections runs.
        adapter = new CollectionAdapter(LogonUserStore.getCollections(this));
        mCollectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCollectRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, but super is still called and its result returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Package-private. The store is read synchronously, so the spinner can be turned off right
     * after the adapter gets the new list.
     */
    void refreshCollections() {
        adapter.setNewData(LogonUserStore.getCollections(this));
        mCollectSwipeLayout.setRefreshing(false);
    }
}
