/*
 * Binds each Order to an item_order row, showing the room name, the guest name, the stay range
 * with a night count, and a status label looked up through OrderRemoteApi. convert only delegates
 * to bindOrder, which is protected so subclasses can override the binding.
 */
package com.cyrotor.app.ui.module.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrotor.app.R;
import com.cyrotor.app.common.utils.ConstUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.impl.OrderRemoteApi;
import com.cyrotor.app.data.model.Order;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<Order>
{
    public OrderListAdapter(List<Order> data)
    {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        bindOrder(helper, item);
    }

    protected void bindOrder(BaseViewHolder holder, Order order)
    {
        holder.setText(R.id.tvRoomNum,order.getRoomName());
        holder.setText(R.id.tvUserName,order.getRealName());
        // The night count is the day span between start and end as TimeUtils computes it, made
        // non-negative by Math.abs, so dates given in reverse order still show a positive number
        // of nights.
        holder.setText(R.id.tvCheckInTime,
                order.getStartTime()+"~"
                        +order.getEndTime()+"（共"
                        + Math.abs(TimeUtils.getTimeSpan(order.getStartTime(),order.getEndTime(), ConstUtils.TimeUnit.DAY))
                        +"晚）");
        holder.setText(R.id.tvStatus,
                OrderRemoteApi.getOrderStatusText(order.getOrderStatus()));
    }

}
