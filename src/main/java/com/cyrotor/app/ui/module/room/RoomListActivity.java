/*
 * Shows the rooms of one scenic spot as a paged, pull-to-refresh list with an optional date range.
 * The spot id comes from the launching intent. Each refresh or load-more asks RoomPagePresenter
 * for a page, and the presenter answers through showData, showEmpty, showError and
 * hideListLoading. currentPage links each request to its response: refresh sets it to 1 so
 * showData replaces the list, load-more moves it up, and showError moves it back. Choosing a range
 * in the calendar dialog stores the dates, shows them in the refresh header and starts a new
 * refresh; tapping a room opens its details with the same dates.
 */
package com.cyrotor.app.ui.module.room;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.common.utils.DimenUtils;
import com.cyrotor.app.data.model.Room;
import com.cyrotor.app.data.net.response.room.RoomPageResponse;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerRoomComponent;
import com.cyrotor.app.di.component.RoomComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.RoomApiModule;
import com.cyrotor.app.presenter.room.RoomPagePresenter;
import com.cyrotor.app.ui.base.BaseActivity;
import com.cyrotor.app.ui.module.room.adapter.RoomAdapter;
import com.cyrotor.app.ui.widget.calendarview.WeekDayLayout;
import com.cyrotor.mvp.view.ListView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Room list view for specific scenic spot
 */
public class RoomListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,
        Supplier<RoomComponent>, ListView<RoomPageResponse>, OnDateSelectedListener {
    @BindView(R.id.bgaRefreshLayout)
    BGARefreshLayout mBGARefreshLayout;
    @Inject
    RoomPagePresenter presenter;
    @BindView(R.id.roomRecyclerView)
    RecyclerView mRoomRecyclerView;

    RoomAdapter adapter;
    /**
     * The adapter is built over this exact list, so it must be cleared and refilled in place,
     * never reassigned.
     */
    List<Room> rooms = new ArrayList<>();
    cn.bingoogolapple.refreshlayout.view.CyroTorRefreshHeader refreshHolder;
    /**
     * Created on the first tap of the date button and reused after that; onDestroy dismisses it if
     * it exists.
     */
    Dialog calendarDialog;

    /**
     * Paging starts at 1. While currentPage is 1, showData clears the list before adding, so
     * every reload resets this to 1.
     */
    private int currentPage = 1;
    /**
     * Stays 0 when the intent carries no id; page requests are still made with that value.
     */
    private int scenicSpotId = 0;
    /**
     * Both stay empty until the calendar picks a range; they go unchanged into every page request
     * and into the details screen.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Captured once when the activity is created, so onDateSelected compares against that moment,
     * not the current time.
     */
    Calendar today = Calendar.getInstance();

    public static void start(Context context, int scenicSpotId) {
        Intent intent = new Intent(context, RoomListActivity.class);
        // The key must match the one onCreate reads back.
        intent.putExtra("scenicspot_id", scenicSpotId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_list);
        // Views are bound before injection and initViews because initViews uses the bound refresh
        // layout and recycler view.
        ButterKnife.bind(this);
        buildComponent().inject(this);
        presenter.attachView(this);
        initViews();
        scenicSpotId = getIntent().getIntExtra("scenicspot_id", 0);
        // A missing or non-positive id only shows a short toast; the activity stays open and
        // onStart still requests page 1 with that id.
        if (scenicSpotId <= 0) {
            ToastUtils.showShort(this, "景区ID不合法");
        }
    }

    @OnClick(R.id.ivBack)
    void back() {
        finish();
    }

    void initViews() {
        mBGARefreshLayout.setDelegate(this);

        // The header is kept in refreshHolder so applyDateRange can later write the chosen dates
        // into it.
        refreshHolder = new cn.bingoogolapple.refreshlayout.view.CyroTorRefreshHeader(this, true, true);
        mBGARefreshLayout.setRefreshViewHolder(refreshHolder);

        adapter = new RoomAdapter(this, rooms);

        mRoomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new RoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the room in rooms by adapter position, so the list and the adapter must
                // stay in step; the current dates go along so the details screen uses the same
                // range.
                RoomDetailsActivity.start(RoomListActivity.this, rooms.get(position).getID(), startDate, endDate);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Do nothing
            }
        });
        mRoomRecyclerView.addItemDecoration(new cn.finalteam.rxgalleryfinal.ui.widget.HorizontalDividerItemDecoration.Builder(this).build());
        mRoomRecyclerView.setAdapter(adapter);
    }

    /**
     * refresh list when start
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The delegate method is called directly, so a page-1 request goes out on every start,
        // including each return to the foreground.
        mBGARefreshLayout.beginRefreshing();
        onBGARefreshLayoutBeginRefreshing(mBGARefreshLayout);
    }

    @Override
    public void showListLoading() {
    }

    @Override
    public void hideListLoading() {
        // Both states are ended whichever request finished, because one callback serves both
        // refresh and load-more.
        mBGARefreshLayout.endRefreshing();
        mBGARefreshLayout.endLoadingMore();
    }

    @Override
    public void showData(RoomPageResponse roomPageResponse) {
        if (currentPage == 1) {
            rooms.clear();
        }
        // Rows are added only while the requested page is within pageCount; for example, with
        // pageCount 3 a load-more for page 4 adds nothing and currentPage stays at 4.
        if (currentPage <= roomPageResponse.getPageCount()) {
            rooms.addAll(roomPageResponse.getRoomList());
        }
        // Notifies even when nothing was added, so a refresh whose page is past pageCount still
        // shows the cleared list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable throwable) {
        // A failed later page is asked for again by the next load-more.
        if (currentPage > 1) currentPage--;
        // Anchored to the window's decor view, so it appears whatever layout is on screen; the
        // text is the throwable's own message.
        Snackbar.make(getWindow().getDecorView(), throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {
        if (rooms != null) {
            rooms.clear();
            adapter.notifyDataSetChanged();
        }
        // Every row is cleared whatever page was requested, and then the short toast appears.
        ToastUtils.showShort(this, "未找到相关数据");
    }

    @Override
    public RoomComponent get() {
        // Each call builds a new component instead of returning a stored one, so onCreate and
        // every Supplier caller get separate components.
        return buildComponent();
    }

    public RoomComponent buildComponent() {
        // The app-wide component comes from the application; ActivityModule wraps this activity,
        // and RoomApiModule is created fresh for each build.
        return DaggerRoomComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(CyroTorApplication.from(this).getAppComponent())
                .roomApiModule(new RoomApiModule())
                .build();
    }

    /**
     * Pull to refresh view
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Setting page 1 makes showData clear the list before the new results are added.
        currentPage = 1;
        presenter.loadRoomPage(currentPage, scenicSpotId, startDate, endDate);
    }

    /**
     * Load more room view when scroll down
     *
     * @return true if load more data
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the request, so currentPage is the page that was asked for
        // when showData runs; showError lowers it again when the request fails.
        presenter.loadRoomPage(++currentPage, scenicSpotId, startDate, endDate);
        // Always true, so every scroll to the end starts a load-more, which hideListLoading ends.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The dialog exists only if the date button was tapped; it is dismissed so its window does
        // not outlive the activity.
        if (calendarDialog != null) {
            calendarDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home finishes the activity and still falls through to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ibSelectDate)
    void calendarSelect() {
        if (calendarDialog == null) {
            calendarDialog = new Dialog(this, R.style.ActionSheetDialogStyleReverse);

            WeekDayLayout weekDayLayout = (WeekDayLayout) LayoutInflater.from(this).inflate(R.layout.dialog_calendarlayout, null, false);
            // Choosing a range is the only way startDate and endDate change.
            weekDayLayout.setOnRangeSelectedListener((startDate, endDate) -> applyDateRange(startDate, endDate));

            calendarDialog.setContentView(weekDayLayout);
            Window dialogWindow = calendarDialog.getWindow();
            dialogWindow.setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Pins the dialog to the top of the screen, shifted down by 60dp converted to pixels
            // for the device, and stretches it across the full width.
            lp.y = DimenUtils.dp2px(this, 60.0F);
            lp.x = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        calendarDialog.show();
    }

    /**
     * Store dates for rooms searching
     */
    private void applyDateRange(String startDate, String endDate) {
        // The dates are stored before the refresh below, so the page-1 request carries the new
        // range.
        calendarDialog.dismiss();
        this.startDate = startDate;
        this.endDate = endDate;

        refreshHolder.setTimeScope(startDate, endDate);
        // The header shows the active range, so the list's filter stays visible during later
        // pulls.
        refreshHolder.setTimeScopeVisibility(View.VISIBLE);

        mBGARefreshLayout.beginRefreshing();
        onBGARefreshLayoutBeginRefreshing(mBGARefreshLayout);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The week row is made to start on the tapped day's weekday; when a day is deselected it
        // goes back to the weekday of today.
        int firstDayOfWeek = date.getCalendar().get(Calendar.DAY_OF_WEEK);
        if (!selected) {
            firstDayOfWeek = today.get(Calendar.DAY_OF_WEEK);
            widget.state().edit()
                    .setFirstDayOfWeek(firstDayOfWeek)
                    .commit();
        } else {
            widget.state().edit()
                    .setFirstDayOfWeek(firstDayOfWeek)
                    .commit();
            // If the tapped date is later than the moment today was captured, the widget moves to
            // the next page.
            if (date.getCalendar().getTimeInMillis() > today.getTimeInMillis()) {
                widget.goToNext();
            }
        }
    }
}
