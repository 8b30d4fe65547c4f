// Stand-in for applandeo Material-Calendar-View's EventDay: a day and the drawable that marks it.
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar mDay;
    final int mImageResource;

    public EventDay(Calendar day, int imageResource) {
        mDay = day;
        mImageResource = imageResource;
    }

    public Calendar getCalendar() {
        return mDay;
    }
}
