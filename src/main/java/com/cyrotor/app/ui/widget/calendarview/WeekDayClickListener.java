/*
 * Click listener that forwards each click on a day cell to its WeekDayLayout, which then updates
 * the range selection from the cell passed in.
 */
package com.cyrotor.app.ui.widget.calendarview;

import android.view.View;

final class WeekDayClickListener implements View.OnClickListener {
    private final WeekDayLayout layout;

    private WeekDayClickListener(WeekDayLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(WeekDayLayout layout) {
        return new WeekDayClickListener(layout);
    }

    @Override
    public void onClick(View view) {
        layout.onDayClicked(view);
    }

}
