package com.cyrotor.app.ui.module.room.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.model.Room;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shows one row per Room from the list passed in, which is stored rather than copied, so changes
 * to it show up after a notify call.
 */
public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

    protected List<Room> rooms;

    class RoomViewHolder extends RecyclerView.ViewHolder{

        ImageView roomImage;
        ImageView firstImage;
        TextView priceText;
        TextView oldPriceText;
        TextView commentNumText;

        public RoomViewHolder(View itemView) {
            super(itemView);

            roomImage = (ImageView) itemView.findViewById(R.id.ivRoomName);
            firstImage = (ImageView) itemView.findViewById(R.id.ivFirstImage);
            priceText = (TextView) itemView.findViewById(R.id.tvPrice);
            oldPriceText = (TextView) itemView.findViewById(R.id.tvOldPrice);
            commentNumText = (TextView) itemView.findViewById(R.id.tvCommentNum);
        }
    }

    private OnItemClickListener listener;

    private LayoutInflater inflater;
    private Context context;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public RoomAdapter(Context context, List<Room> rooms) {
        this.rooms = rooms;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Handlers are attached only when a listener is already set at bind time; rows bound before
     * setOnItemClickListener get no click handling until they are bound again.
     */
    protected void bindItemClick(final RecyclerView.ViewHolder holder) {
        if(listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, not captured at bind time, so it follows
                    // inserts and removes made since the row was bound.
                    int position = holder.getPosition();
                    listener.onItemClick(holder.itemView, position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getPosition();
                    listener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_room, parent, false);

        ViewGroup.LayoutParams params = view.getLayoutParams();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        BigDecimal proportion = new BigDecimal("1.46");
        BigDecimal screenWidth = new BigDecimal(width);

        // ROUND_HALF_UP is the rounding mode, not a scale, so the result keeps the width's
        // scale of 0. For example, 1080 px / 1.46 = 739.73, which rounds to a height of 740.
        params.height = screenWidth.divide(proportion, BigDecimal.ROUND_HALF_UP).intValue();
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {

        Room room = rooms.get(position);

        ImageLoader.loadImageFromView(room.getRoomNoImg(), holder.roomImage);
        ImageLoader.loadImageFromView(room.getFirstImage(), holder.firstImage);

        holder.priceText.setText("CNY " + room.getPrice());

        // A source price of 0 means there is no old price, so the struck-through text is hidden.
        if (room.getSourcePrice() == 0) {
            holder.oldPriceText.setVisibility(View.GONE);
        } else {
            holder.oldPriceText.setVisibility(View.VISIBLE);
            holder.oldPriceText.setText("CNY " + room.getSourcePrice());

            Paint paint = holder.oldPriceText.getPaint();
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        int commentCount = room.getScGood() + room.getScBad();

        int commentRate = 0;

        // Skipping zero avoids the ArithmeticException from dividing by zero; a room with no
        // ratings shows 0%.
        if (commentCount != 0) {
            // The ratio is rounded half-up to two decimals before scaling. For example, 2 good and
            // 1 bad gives 0.67, shown as 67%.
            BigDecimal commentRateBigDecimal = (new BigDecimal(room.getScGood())).divide(new BigDecimal(commentCount), 2, BigDecimal.ROUND_HALF_UP)
                    .multiply(new BigDecimal(100));
            commentRate = commentRateBigDecimal.intValue();
        }

        holder.commentNumText.setText(commentRate + "% (" + commentCount + "条评论)");

        // Bound again on every bind because recycled rows may have been bound before a listener
        // was set.
        bindItemClick(holder);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public static interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
