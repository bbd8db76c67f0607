/*
 * Shows one nearby place. start puts its id in the intent, onCreate binds views, injects and
 * attaches the presenter and asks it for details, and the presenter answers through showDetails.
 * showDetails fills the text fields and an auto-turning image banner whose click opens the tapped
 * image in PhotoViewActivity with a shared-element transition. The presenter is detached in
 * onDestroy before super runs.
 */
package com.cyrotor.app.ui.module.experience;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.data.net.response.experience.AroundDetailsResponse;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.ExperienceComponent;
import com.cyrotor.app.di.component.ExperienceComponentImpl;
import com.cyrotor.app.di.module.AroundApiModule;
import com.cyrotor.app.presenter.experience.AroundDetailsPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.common.BannerImageHolder;
import com.cyrotor.app.ui.module.common.PhotoViewActivity;
import com.cyrotor.app.ui.module.experience.view.AroundDetailsView;

import javax.inject.Inject;

public class AroundDetailsActivity extends BaseLoadingActivity implements Supplier, AroundDetailsView {

  @Inject AroundDetailsPresenter presenter;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.tvAroundName) TextView tvAroundName;
  @BindView(R.id.tvAroundLocName) TextView tvAroundLocName;
  @BindView(R.id.tvAroundMoney) TextView tvAroundMoney;
  @BindView(R.id.tvOpenTime) TextView tvOpenTime;
  @BindView(R.id.tvAddress) TextView tvAddress;
  @BindView(R.id.tvPhone) TextView tvPhone;
  @BindView(R.id.tvBody) TextView tvBody;
  @BindView(R.id.convenientBanner) ConvenientBanner convenientBanner;

  /**
   * The extra key must match the one onCreate reads back.
   */
  public static void start(Context context, int aroundId) {
    Intent intent = new Intent(context, AroundDetailsActivity.class);
    intent.putExtra("around_Id", aroundId);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_around_details);
    // Views are bound before injection and attachView, so every @BindView field is set before any
    // presenter call is made.
    ButterKnife.bind(this);
    createComponent().inject(this);
    // A missing extra reads as 0, and the check below loads nothing for ids of 0 or less.
    int aroundId = getIntent().getIntExtra("around_Id", 0);
    presenter.attachView(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    if (aroundId > 0) {
      presenter.loadAroundDetails(aroundId);
    }
  }

  @Override public String getLoadingMessage() {
    return "LOADING";
  }

  @Override protected void onDestroy() {
    presenter.detachView();
    super.onDestroy();
  }

  /**
   * Returns the component as a plain Object, so callers must cast it to ExperienceComponent.
   */
  @Override public Object get() {
    return this.createComponent();
  }

  /**
   * Each call builds a new component, and get does not cache it.
   */
  public ExperienceComponent createComponent() {
    return ExperienceComponentImpl.builder()
        .setApplicationComponent(CyroTorApplication.from(this).getAppComponent())
        .setExperienceModule(new AroundApiModule())
        .build();
  }

  @Override public void showDetails(AroundDetailsResponse response) {
    tvAroundName.setText(response.getName());
    tvAddress.setText(response.getAddress());
    tvAroundLocName.setText(response.getLocName());
    // Shows the number followed by the per-person yuan unit, so 80 becomes 80元/人.
    tvAroundMoney.setText("" + response.getMoney() + "元/人");
    tvOpenTime.setText(response.getOpenTime());
    tvPhone.setText(response.getPhone());
    tvBody.setText(response.getBody());

    // Each banner page gets its own BannerImageHolder; the banner turns every 3000 ms and clicks
    // go to openPhotoView with this response.
    convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
      @Override public Object createHolder() {
        return new BannerImageHolder();
      }
    }, response.getImageList()).setPointViewVisible(true)
        .startTurning(3000L)
        .setPageIndicator(new int[] { R.drawable.page_point_false, R.drawable.page_point_true })
        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        .setOnItemClickListener(AroundDetailsBannerListener.create(this, response));
    // With zero or one image there is nothing to cycle through, so looping is turned off.
    if (response.getImageList().size() <= 1) {
      convenientBanner.setCanLoop(false);
    }
  }

  /**
   * The banner is the shared element and the image URL at position is its transition name;
   * PhotoViewActivity gets the full URL list and the start index under img_url_list and
   * img_position.
   */
  void openPhotoView(AroundDetailsResponse response, int position) {
    ActivityOptionsCompat options =
        ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(
            convenientBanner, response.getImageList().get(position)));

    Bundle optionsBundle = options.toBundle();
    Intent intent = new Intent(this, PhotoViewActivity.class);

    // putStringArrayListExtra takes an ArrayList, so getImageList must return one.
    intent.putStringArrayListExtra("img_url_list", response.getImageList());
    intent.putExtra("img_position", position);
    startActivity(intent, optionsBundle);
  }

  /**
   * The toolbar's up arrow closes the screen; super still runs for every item.
   */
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
