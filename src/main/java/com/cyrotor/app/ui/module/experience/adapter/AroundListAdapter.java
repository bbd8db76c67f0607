/*
 * Renders each AroundListBean as an item_around row with a picture, name, location name and
 * per-person price, and scales the row height to the screen width.
 */
package com.cyrotor.app.ui.module.experience.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.model.AroundListBean;

import java.math.BigDecimal;
import java.util.List;

public class AroundListAdapter extends BaseQuickAdapter<AroundListBean> {
    public AroundListAdapter(List<AroundListBean> data) {
        super(R.layout.item_around, data);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder holder, AroundListBean item) {
        ViewGroup.LayoutParams lps = holder.getConvertView().getLayoutParams();
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // The height is the screen width divided by 1.46, rounded half up to a whole pixel because
        // the dividend has scale zero. On a 1080-pixel screen, 1080 / 1.46 ≈ 739.7, which gives
        // 740.
        lps.height = new BigDecimal(width).divide(new BigDecimal("1.46"), BigDecimal.ROUND_HALF_UP).intValue();
        // The changed params are set back so the new height takes effect on the recycled row.
        holder.getConvertView().setLayoutParams(lps);
        ImageView image = (ImageView) holder.getView(R.id.ivFirstImage);
        ImageLoader.loadImageFromView(item.getFirstImage(), image);
        holder.setText(R.id.tvAroundName, item.getName());
        holder.setText(R.id.tvAroundLocName, item.getLocName());
        // The suffix means yuan per person and is appended to the money value.
        holder.setText(R.id.tvAroundMoney, item.getMoney() + "元/人");
    }
}
