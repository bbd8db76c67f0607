package com.cyrotor.app.ui.module.common.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotor.app.common.support.ImageLoader;

public class BannerHolder implements Holder<Integer> {

  private ImageView imageView;

  /**
   * Makes one ImageView per holder, stretched with FIT_XY to fill its bounds.
   */
  @Override public View createView(Context context) {
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    return imageView;
  }

  /**
   * Loads into the view from the last createView call, so that call must come first.
   */
  @Override public void UpdateUI(Context context, int position, Integer data) {
    ImageLoader.loadImageFromView(data, imageView);
  }
}
