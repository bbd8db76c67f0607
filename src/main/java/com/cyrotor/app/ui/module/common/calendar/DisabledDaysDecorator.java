/*
 * Disables each calendar day found in the list given to the constructor, which is kept by
 * reference.
 */
package com.cyrotor.app.ui.module.common.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.List;

public class DisabledDaysDecorator implements DayViewDecorator {

  List<CalendarDay> days;

  public DisabledDaysDecorator(List<CalendarDay> days) {
    this.days = days;


  }

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    // Rebuilds a CalendarDay from year, month and day and searches the list linearly with equals.
    return days.contains(CalendarDay.from(day.getYear(), day.getMonth(), day.getDay()));
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.setDaysDisabled(true);
  }
}
