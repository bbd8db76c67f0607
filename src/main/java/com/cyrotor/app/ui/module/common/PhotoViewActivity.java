/*
 * Full-screen photo pager that reads a list of image URLs and a start index from the launching
 * intent. It gives the list to a PhotoPagerAdapter on the view pager and then jumps to that index.
 */
package com.cyrotor.app.ui.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotor.app.R;
import com.cyrotor.app.ui.module.common.adapter.PhotoPagerAdapter;
import com.cyrotor.app.ui.widget.HackyViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends AppCompatActivity {


  PhotoPagerAdapter adapter = null;
  @BindView(R.id.hackyViewPager) HackyViewPager mHackyViewPager;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_view);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    // Without the extra, the pager opens on the first image (index 0).
    int position = intent.getIntExtra("img_position", 0);
    ArrayList<String> imgUrls = intent.getStringArrayListExtra("img_url_list");

    setupAdapter(imgUrls);

    // This must follow setupAdapter, because the pager can only move to pages an adapter provides.
    mHackyViewPager.setCurrentItem(position);
  }

  void setupAdapter(ArrayList<String> imgs) {
    adapter = new PhotoPagerAdapter(this, imgs);
    mHackyViewPager.setAdapter(adapter);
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
