/*
 * Lists investment types in a two-column grid and opens InvestInfoActivity for the type the user
 * taps. onCreate binds the views, injects and attaches the presenter, sets up the toolbar and
 * grid, and then asks the presenter for the types. The types come back through showInvestType into
 * the adapter. The presenter is detached in onDestroy.
 */
package com.cyrotor.app.ui.module.invest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.data.model.DicBean;
import com.cyrotor.app.data.net.response.invest.InvestTypeResponse;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.InvestComponent;
import com.cyrotor.app.di.component.InvestComponentImpl;
import com.cyrotor.app.di.module.InvestApiModule;
import com.cyrotor.app.invest.presenter.InvestTypePresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.invest.adapter.InvestTypeAdapter;
import com.cyrotor.app.ui.module.invest.view.InvestTypeView;

import javax.inject.Inject;

public class InvestTypeActivity extends BaseLoadingActivity implements Supplier<InvestComponent>, InvestTypeView {
    InvestTypeAdapter adapter;
    @Inject
    InvestTypePresenter presenter;
    @BindView(R.id.invstRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static void start(Context context) {
        Intent intent = new Intent(context, InvestTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_type);
        ButterKnife.bind(this);
        createComponent().inject(this);
        this.presenter.attachView(this);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The adapter must exist before loadInvestTypes is called, because showInvestType writes
        // into it.
        setupRecyclerView();
        this.presenter.loadInvestTypes();
    }

    private void setupRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        this.mRecyclerView.setLayoutManager(layoutManager);
        // This touch listener is added before the adapter is created. It reads
        // InvestTypeActivity.this.adapter only when a click happens, and by then the field is set.
        this.mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override // com.chad.library.adapter.base.listener.OnItemClickListener
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                DicBean dicBean = InvestTypeActivity.this.adapter.getItem(position);
                // The DicBean's ID is passed on as the invest type. InvestInfoActivity loads only
                // when the type is above zero, and 15 or 16 switch it to another adapter.
                int typeId = dicBean.getID();
                InvestInfoActivity.start(InvestTypeActivity.this, typeId);
            }
        });
        // The adapter is created with null data, and rows appear after showInvestType calls
        // setNewData.
        this.adapter = new InvestTypeAdapter(null);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    @Override // com.cyrotor.app.di.Supplier
    public InvestComponent get() {
        // Each call builds a new component.
        return createComponent();
    }

    public InvestComponent createComponent() {
        return InvestComponentImpl.builder().setApplicationComponent(CyroTorApplication.from(this).getAppComponent()).setInvestModule(new InvestApiModule()).build();
    }

    @Override // com.cyrotor.app.ui.module.invest.view.InvestTypeView
    public void showInvestType(InvestTypeResponse response) {
        // setNewData replaces the whole grid with the response's dicList.
        this.adapter.setNewData(response.getDicList());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow finishes the screen, and super still runs for every item.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        this.presenter.detachView();
        super.onDestroy();
    }
}
