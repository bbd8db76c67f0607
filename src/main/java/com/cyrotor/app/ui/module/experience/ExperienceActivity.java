/*
 * Lets the user pick a scenic spot and then one of its nearby menu items. onCreate sets up a
 * three-column grid and asks the presenter for scenic spots. showMoreAround then requests the
 * menu, preselects the spot nearest the last saved location and builds a picker for changing it,
 * while showAroundList fills the grid. A tap on a grid item opens AroundListActivity with the
 * selected spot's id and that item's id.
 */
package com.cyrotor.app.ui.module.experience;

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
import butterknife.OnClick;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.data.model.DicBean;
import com.cyrotor.app.data.net.response.experience.AroundResponse;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.ExperienceComponent;
import com.cyrotor.app.di.component.ExperienceComponentImpl;
import com.cyrotor.app.di.module.AroundApiModule;
import com.cyrotor.app.presenter.experience.AroundPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.experience.adapter.AroundMenuAdapter;
import com.cyrotor.app.ui.module.experience.view.AroundView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ExperienceActivity extends BaseLoadingActivity implements Supplier, AroundView {

  @Inject AroundPresenter presenter;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.aroundRecyclerView) RecyclerView mRecyclerView;
  AroundMenuAdapter adapter;
  com.bigkoo.pickerview.OptionsPickerView pickerView;
  /**
   * Set to the nearest spot in showMoreAround and replaced by picker choices; grid taps read its
   * id.
   */
  DicBean selectedScenic;

  public static void start(Context context) {
    Intent intent = new Intent(context, ExperienceActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_experience);
    ButterKnife.bind(this);
    createComponent().inject(this);
    presenter.attachView(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    initRecyclerView();
    presenter.loadAroundScenery();
  }

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
      @Override public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Needs selectedScenic, which is set only once showMoreAround has run; the field adapter
        // is reached through ExperienceActivity.this because the callback parameter shadows it.
        AroundListActivity.start(ExperienceActivity.this, selectedScenic.getID(), ExperienceActivity.this.adapter.getItem(position).getID());
      }
    });
    adapter = new AroundMenuAdapter(null);
    mRecyclerView.setAdapter(adapter);
  }

  @Override public String getLoadingMessage() {
    return "LOADING";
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

  @Override protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  @Override public void showAroundList(AroundResponse response) {
    adapter.setNewData(response.getDicList());
  }

  @Override public void showMoreAround(AroundResponse response) {
    // Starts the presenter's loadAround request before this list is handled.
    this.presenter.loadAround();
    // The raw cast needs getDicList to return an ArrayList at runtime; the variable is effectively
    // final so the picker listener below can capture it.
    ArrayList dicList = (ArrayList) response.getDicList();
    LatLng myLoc = AppPrefs.getLastLocation(this);
    // Preselect the scenic spot closest to the last known location
    float minDistance = Float.MAX_VALUE;
    int minIndex = 0;
    for (int i = 0; i < dicList.size(); i++) {
      DicBean bean = (DicBean) dicList.get(i);
      // dicExt holds two numbers split by '|'; the first is passed as latitude and the second as
      // longitude, following LatLng's argument order.
      String[] strArr = bean.getDicExt()
          .split("\\|");

      float distance = AMapUtils.calculateLineDistance(myLoc,
          new LatLng(Double.parseDouble(strArr[0]), Double.parseDouble(strArr[1])));
      // Using <= lets a later spot win a tie: distances 500, 300, 300 give minIndex 2. The list
      // must hold at least one entry, because entry minIndex is read after the loop.
      if (distance <= minDistance) {
        minDistance = distance;
        minIndex = i;
      }
    }
    pickerView = new com.bigkoo.pickerview.OptionsPickerView<>(this);
    pickerView.setPicker(dicList);
    pickerView.setCyclic(false);
    pickerView.setTitle("选择景区");
    // The picker opens on the nearest spot when shown.
    pickerView.setSelectOptions(minIndex);
    pickerView.setOnoptionsSelectListener(new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 is an index into dicList, the only column this picker is given.
        ExperienceActivity.this.selectedScenic = (DicBean) dicList.get(options1);

      }
    });
    // Set here so that grid taps have a spot before the user ever opens the picker.
    selectedScenic = (DicBean) dicList.get(minIndex);
  }

  @OnClick(R.id.btnSelectSecnic) void selectScenic() {
    // pickerView exists only after showMoreAround has run; a tap before that does nothing.
    if (pickerView != null) {
      pickerView.show();
    }
  }
}
