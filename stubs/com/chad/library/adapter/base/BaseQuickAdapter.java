// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, 2.0.x API): a RecyclerView adapter
// over one row layout that binds each item through convert, with paged load more.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private int pageSize;
    private int lastPageSize;
    private boolean loadingMore;
    private RequestLoadMoreListener loadMoreListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
        this.lastPageSize = this.data.size();
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, data.get(position));
        // Reaching the last row of a full page asks for the next one, once per page.
        if (loadMoreListener != null && pageSize > 0 && !loadingMore
                && position == data.size() - 1 && lastPageSize >= pageSize) {
            loadingMore = true;
            new Handler(Looper.getMainLooper()).post(loadMoreListener::onLoadMoreRequested);
        }
    }

    @Override
    public int getItemCount() {
        // Only data rows are counted; the library adds a loading footer row while load more is
        // open, which this stub never shows.
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        lastPageSize = data.size();
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        int start = data.size();
        data.addAll(newData);
        lastPageSize = newData.size();
        loadingMore = false;
        notifyItemRangeInserted(start, newData.size());
    }

    public void openLoadMore(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }
}
