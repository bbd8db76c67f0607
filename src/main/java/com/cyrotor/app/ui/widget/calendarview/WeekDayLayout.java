/*
 * Row of day cells for picking a start day and an end day. init dates the cells from today and
 * sends their clicks to onDayClicked, which counts the checked cells. The first pick shifts the
 * row to begin at that day through setStartDate. The second pick reports both dates as yyyy-MM-dd
 * strings to the range listener. Clearing all picks, or unchecking the start, rebuilds the row
 * from today.
 */
package com.cyrotor.app.ui.widget.calendarview;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrotor.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeekDayLayout extends LinearLayout {

    /**
     * inflate with attach set returns this layout itself, so this field is this view and its
     * children are the day cells.
     */
    LinearLayout container;
    WeekDayView startView = null;
    WeekDayView endView = null;
    private final static int DAY_COUNT = 7;

    public WeekDayLayout(Context context) {
        super(context);
        init(context);
    }

    public WeekDayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeekDayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WeekDayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private int selectedCount = 0;
    private OnRangeSelectedListener rangeListener;

    /**
     * Every call inflates a fresh set of cells, so a rebuild must call removeAllViews first. The
     * cells get today, today plus one, and so on.
     */
    void init(Context context) {
        // Get the date instance of now.
        Calendar calendar = Calendar.getInstance();

        container = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_weekday, this, true);

        // Set WeekDayView's date and set on click listener for them.
        for (int i = 0; i < container.getChildCount(); i++) {
            WeekDayView child = (WeekDayView) container.getChildAt(i);
            child.setCalendar(calendar);
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            child.setOnClickListener(WeekDayClickListener.create(this));
        }

    }

    /**
     * The cell has already toggled itself in performClick before this runs, so isChecked gives its
     * new state. A third check is undone and not counted, so at most two cells stay checked.
     */
    void onDayClicked(View view) {
        WeekDayView weekDayView = (WeekDayView) view;

        if (weekDayView.isChecked()) {
            selectedCount++;
        } else {
            selectedCount--;
        }

        if (selectedCount > 2) {
            selectedCount--;
            weekDayView.setChecked(false);
        } else {

            if (selectedCount == 0) {
                removeAllViews();
                startView = null;
                endView = null;
                init(getContext());
            }

            // Unchecking the start day also rebuilds the row, with no day checked.
            if (startView != null && !startView.isChecked()) {
                selectedCount = 0;
                removeAllViews();
                startView = null;
                endView = null;
                init(getContext());
            }

            if (selectedCount == 1 && startView == null) {
                startView = weekDayView;
                endView = null;

                setStartDate(weekDayView.getTimeInMillis());

            } else if (selectedCount == 2) {
                // With the start at cell 0 and the end at cell 3, the range runs from the start
                // day to the start plus two days, because cell 1 is only the TO marker.
                endView = weekDayView;

                Date startDate = new Date(startView.getTimeInMillis());
                Date endDate = new Date(endView.getTimeInMillis());

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                rangeListener.onRangeSelected(sdf.format(startDate), sdf.format(endDate));
            }
        }
    }

    /**
     * Cell 0 gets the given day D and is checked as the new start. Cell 1 becomes a disabled TO
     * marker and does not advance the calendar, so the cells read D, TO, D+1, D+2 and onward.
     * Every cell but the first is unchecked.
     */
    void setStartDate(long date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        for (int i = 0; i < container.getChildCount(); i++) {
            WeekDayView child = (WeekDayView) container.getChildAt(i);
            child.setCalendar(calendar);
            if (i == 0) {
                child.setChecked(true);
                startView = child;
            } else {
                child.setChecked(false);
            }

            if (i == 1) {

                child.setDayVisible(false);
                child.setWeekDayVisible(true);

                child.setWeekText("TO");

                child.setEnabled(false);
                child.setClickable(false);

            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

    }

    public interface OnRangeSelectedListener {
        void onRangeSelected(String start, String end);
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        this.rangeListener = listener;
    }

}
