/*
 * Renders DicBean entries as rows of item_invest_type that show only an image. For each bound row,
 * convert takes the entry's dicExt value and hands it, with the row's ImageView, to ImageLoader to
 * fill the image.
 */
package com.cyrotor.app.ui.module.invest.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.model.DicBean;

import java.util.List;

/**
 * @Description: 投资类别
 */

public class InvestTypeAdapter extends BaseQuickAdapter<DicBean> {


    public InvestTypeAdapter(List<DicBean> items) {
        super(R.layout.item_invest_type, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, DicBean typeInfo) {
        ImageView typeImage = helper.getView(R.id.imageView);
        ImageLoader.loadImageFromView(typeInfo.getDicExt(), typeImage);
    }

}
