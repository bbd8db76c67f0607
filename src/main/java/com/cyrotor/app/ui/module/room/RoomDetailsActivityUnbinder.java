/*
 * Connects RoomDetailsActivity's view fields and two click handlers to views found in a source,
 * and removes those connections on unbind. The constructor looks up each view by id through the
 * Finder and passes a description naming the field or method that needs it. The collect checkbox
 * and the book button get debouncing listeners that call the activity's collect and book methods.
 * Those two views are also kept here so unbind can remove their listeners. unbind then nulls every
 * bound field and the activity reference, so it can succeed only once.
 */
package com.cyrotor.app.ui.module.room;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotor.app.R;
import com.cyrotor.app.ui.widget.MapContainerLayout;

/**
 * Generic over subclasses of the activity, so a subclass with the same fields binds through this
 * class.
 */
public class RoomDetailsActivityUnbinder<T extends RoomDetailsActivity> implements Unbinder {
  protected T activity;

  /**
   * Held apart from cbRoomCollect because unbind nulls that field before it removes this view's
   * listener.
   */
  private View collectView;

  /**
   * No activity field holds the book button, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View bookView;

  public RoomDetailsActivityUnbinder(T target, Finder finder, Object source) {
    this.activity = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.mMapView = finder.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mLayoutMapContainer = finder.findRequiredViewAsType(source, R.id.layoutMapContainer, "field 'mLayoutMapContainer'", MapContainerLayout.class);
    target.tvNotice = finder.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.facilityRecyclerView = finder.findRequiredViewAsType(source, R.id.facilityRecyclerView, "field 'facilityRecyclerView'", RecyclerView.class);
    target.mCommentRecyclerView = finder.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.roomNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.ivRoomNumImg = finder.findRequiredViewAsType(source, R.id.ivRoomNumImg, "field 'ivRoomNumImg'", ImageView.class);
    // The description names both the field and the click method that depend on this id; the Finder
    // uses it when it reports a missing view.
    view = finder.findRequiredView(source, R.id.cbRoomCollect, "field 'cbRoomCollect' and method 'collect'");
    // The view is looked up once and then cast, so the same View object serves as the typed field
    // and as the click target.
    target.cbRoomCollect = finder.castView(view, R.id.cbRoomCollect, "field 'cbRoomCollect'", CheckBox.class);
    collectView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast double
    // tap calls collect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // The book button is only wired for clicks; the activity never receives the view itself.
    view = finder.findRequiredView(source, R.id.btnBook, "method 'book'");
    bookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.book();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.activity;
    // The activity reference is nulled at the end of unbind, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvRoomName = null;
    target.mMapView = null;
    target.mTvAddress = null;
    target.mLayoutMapContainer = null;
    target.tvNotice = null;
    target.facilityRecyclerView = null;
    target.mCommentRecyclerView = null;
    target.mNestedScrollView = null;
    target.convenientBanner = null;
    target.tvCommentNum = null;
    target.ivRoomNumImg = null;
    target.cbRoomCollect = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    collectView.setOnClickListener(null);
    collectView = null;
    bookView.setOnClickListener(null);
    bookView = null;

    this.activity = null;
  }
}
