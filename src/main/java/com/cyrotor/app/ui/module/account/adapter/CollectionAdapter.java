/*
 * Shows Collection items as list rows: the base adapter inflates item_collect for each row and
 * calls convert, which writes the item's name into that row's text view.
 */
package com.cyrotor.app.ui.module.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.data.model.Collection;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<Collection> {

    public CollectionAdapter(List data) {
        super(R.layout.item_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {
        helper.setText(R.id.tvCollectName, item.getColName());
    }
}
