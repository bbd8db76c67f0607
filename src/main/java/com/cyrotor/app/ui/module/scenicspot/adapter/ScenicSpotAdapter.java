/*
 * Adapter for a list of scenic spots, built on BaseQuickAdapter. Each row shows the spot's first
 * image, name and weather. A row's click and long click are forwarded to the single listener that
 * the owner sets.
 */
package com.cyrotor.app.ui.module.scenicspot.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.model.ScenicSpot;

import java.util.List;

/**
 * 景区列表: one item_scenic_spot row per spot; taps go to the item listener with the row's position.
 */
public class ScenicSpotAdapter extends BaseQuickAdapter<ScenicSpot> {
    /**
     * Must be set before any row is tapped, because the row handlers call it without a null check.
     */
    private ScenicSpotAdapterItemListener itemListener;

    public ScenicSpotAdapter(Context context, List<ScenicSpot> data) {
        super(R.layout.item_scenic_spot, data);
    }

    public void setItemListener(ScenicSpotAdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ScenicSpot item) {
        ImageLoader.loadImageFromView(item.getFirstImage(), (ImageView) helper.getView(R.id.ivFirstImage));
        helper.setText(R.id.tvScenicName, item.getName());
        helper.setText(R.id.tvWeather, item.getWeather());
        // The position is read from the holder when the tap happens, not when the row is bound, so
        // it follows later layout changes.
        helper.getConvertView().setOnClickListener(v -> itemListener.onItemClick(v, helper.getLayoutPosition()));
        // Returning true consumes the long press, so a long press never also fires the click
        // listener.
        helper.getConvertView().setOnLongClickListener(v -> {
            itemListener.onItemLongClick(v, helper.getLayoutPosition());
            return true;
        });
    }

    public interface ScenicSpotAdapterItemListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
