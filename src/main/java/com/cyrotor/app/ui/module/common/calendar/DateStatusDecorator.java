/*
 * Builds its lookup once in the constructor. Each date in dates is keyed by TimeUtils.formatDate
 * and mapped to true when availableDates contains it, else false; decorate marks a day disabled.
 * contains uses Date.equals, so only dates with the same millisecond value count as available.
 */
package com.cyrotor.app.ui.module.common.calendar;

import com.cyrotor.app.common.utils.TimeUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DateStatusDecorator implements DayViewDecorator {

  HashMap<String, Boolean> statusMap = new HashMap<>();

  public DateStatusDecorator(List<Date> dates, List<Date> availableDates) {
    for (int i = 0; i < dates.size(); i++) {
      if (availableDates.contains(dates.get(i))) {
        statusMap.put(TimeUtils.formatDate(dates.get(i)), true);
      } else {
        statusMap.put(TimeUtils.formatDate(dates.get(i)), false);
      }
    }
  }

  @Override
  public boolean shouldDecorate(CalendarDay day) {
    // CalendarDay months are zero-based, hence the + 1, and nothing is zero-padded: month 2, day 5
    // gives year-3-5.
    String date = day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay();
    if (statusMap.containsKey(date)) {

    }
    return false;
  }

  @Override
  public void decorate(DayViewFacade view) {
    view.setDaysDisabled(true);
  }
}
