/*
 * Checkable day cell that shows a weekday label over a day-of-month number and stores the time it
 * stands for. It takes every touch itself and toggles its checked state on click, before the click
 * listener runs. It exposes that state as state_checked, so the selector background can draw the
 * selection.
 */
package com.cyrotor.app.ui.widget.calendarview;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotor.app.R;

import java.util.Calendar;

public class WeekDayView extends LinearLayout implements Checkable {
    /**
     * Text view that displays week day text.
     */
    private TextView weekText;
    /**
     * Text view that displays day text.
     */
    private TextView dayText;

    /**
     * Time in millis.
     */
    private long timeInMillis;

    Boolean checked = false;
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public WeekDayView(Context context) {
        super(context);
        init(context);
    }

    public WeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeekDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WeekDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setWeekText(String text) {
        weekText.setText(text);
    }

    public String getWeekText() {
        return weekText.getText().toString();
    }

    public void setDayText(String text) {
        dayText.setText(text);
    }

    public String getDayText() {
        return dayText.getText().toString();
    }

    /**
     * Only reads the calendar, so the caller can keep advancing the same instance for the next
     * cell. The day text is the plain day of month, for example 9.
     */
    public void setCalendar(Calendar calendar) {
        timeInMillis = calendar.getTimeInMillis();

        setWeekText(weekNameOf(calendar.get(Calendar.DAY_OF_WEEK)));
        setDayText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setWeekDayVisible(boolean visible) {
        if (visible) {
            weekText.setVisibility(VISIBLE);
        } else {
            weekText.setVisibility(GONE);
        }
    }

    public void setDayVisible(boolean visible) {
        if (visible) {
            dayText.setVisibility(VISIBLE);
        } else {
            dayText.setVisibility(GONE);
        }
    }


    /**
     * Maps Calendar.DAY_OF_WEEK values to short Chinese weekday labels; any other value gives an
     * empty string.
     */
    private String weekNameOf(int week) {
        switch (week) {
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            case Calendar.SUNDAY:
                return "周日";
        }
        return "";
    }

    /**
     * Inflates the two text views into this cell and makes them non-clickable, so clicks go to the
     * cell itself.
     */
    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_weekday, this,
                true);

        weekText = (TextView) findViewById(R.id.tvWeekDay);
        dayText = (TextView) findViewById(R.id.tvDay);


        weekText.setClickable(false);
        dayText.setClickable(false);

        setBackgroundResource(R.drawable.calendar_border_selector);

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Lets children inflated from XML get LinearLayout parameters built from their attributes.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * Refreshes the drawable state only when the value changes. It never calls the click listener,
     * so WeekDayLayout's count is untouched.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    void reset() {
    }

    /**
     * Returning true claims every touch for this cell, so a tap anywhere on it clicks the cell
     * rather than a text view.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Toggles first, so the click listener called from super.performClick already sees the new
     * checked state.
     */
    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /**
     * Asks for one extra slot so that state_checked can be merged in while checked.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
        refreshDrawableState();
    }

}
