package com.cyrotor.app.ui.module.common.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.b.b;
import com.cyrotor.app.common.support.ImageLoader;

public class BannerHolder implements b<Integer> {

  private ImageView imageView;

  /**
   * Makes one ImageView per holder, stretched with FIT_XY to fill its bounds.
   */
  @Override public View a(Context context) {
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    return imageView;
  }

  /**
   * Loads into the view from the last a(Context) call, so that call must come first.
   */
  @Override public void a(Context context, int position, Integer data) {
    ImageLoader.loadImageFromView(data, imageView);
  }
}
