/*
 * Supplies banner pages: createView makes one fit-centered ImageView and keeps it, and UpdateUI
 * loads the given image URL into that view.
 */
package com.cyrotor.app.ui.module.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotor.app.common.support.ImageLoader;

public class BannerImageHolder implements Holder<String>{

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Requires createView to have run first on this holder, since imageView is set only there.
        ImageLoader.loadImageFromView(data, imageView);
    }
}
