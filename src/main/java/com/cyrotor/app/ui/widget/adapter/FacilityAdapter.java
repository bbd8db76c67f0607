/*
 * Shows a list of room facilities, with each row built from the item_facility layout as an icon
 * and a note text. The base adapter calls convert for each bound row, and convert hands off to
 * bindFacility.
 */
package com.cyrotor.app.ui.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.model.RoomFacility;

import java.util.List;

public class FacilityAdapter extends BaseQuickAdapter<RoomFacility> {

    public FacilityAdapter(List<RoomFacility> data) {
        super(R.layout.item_facility, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomFacility item) {
        bindFacility(helper, item);
    }

    /**
     * Subclasses can override this to change how a row is filled.
     */
    protected void bindFacility(BaseViewHolder helper, RoomFacility facility) {
        ImageView view = (ImageView) helper.getView(R.id.ivIcon);
        ImageLoader.loadImageFromView(facility.getImageIcon(), view);
        helper.setText(R.id.tvFacility, facility.getSetNote());
    }
}
