/*
 * Shows each DicBean as an item_around_menu cell that holds only an image, which ImageLoader loads
 * from the bean's dicExt value.
 */
package com.cyrotor.app.ui.module.experience.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.model.DicBean;

import java.util.List;

public class AroundMenuAdapter extends BaseQuickAdapter<DicBean> {
    public AroundMenuAdapter(List<DicBean> data) {
        super(R.layout.item_around_menu, data);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder holder, DicBean item) {
        ImageView tagImage = (ImageView) holder.getView(R.id.imageView);
        // No text is bound, so the cell shows only what the image at dicExt provides.
        ImageLoader.loadImageFromView(item.getDicExt(), tagImage);
    }
}
