/*
 * Pages through a list of image URLs with one zoomable PhotoView per page. instantiateItem builds
 * the view, loads its URL, adds it to the container and returns the view itself as the page key,
 * which is why isViewFromObject compares by identity and destroyItem removes the key directly.
 * Tapping a photo finishes the hosting activity.
 */
package com.cyrotor.app.ui.module.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotor.app.common.support.ImageLoader;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {

  List<String> imageUrls;
  Context context;

  public PhotoPagerAdapter(Context context, List<String> imageUrls) {
    this.imageUrls = imageUrls;
    this.context = context;
  }

  @Override public int getCount() {
    return imageUrls.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public View createPhotoView(ViewGroup container, int position) {
    PhotoView photoView = new PhotoView(container.getContext());
    // Looks the URL up by position, so position must lie in 0..getCount()-1.
    ImageLoader.loadImageFromView(imageUrls.get(position), photoView);

    container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);

    // Tapping the photo closes the viewer
    photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
      @Override public void onPhotoTap(View view, float x, float y) {
        ((Activity)context).finish();
      }

      public void onOutsidePhotoTap() {}
    });
    return photoView;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    return createPhotoView(container, position);
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
