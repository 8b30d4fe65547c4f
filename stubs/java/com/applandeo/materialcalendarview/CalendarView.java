// Stand-in for applandeo Material-Calendar-View's CalendarView: shows one month at a time ("<" and ">"
// change it), marks the days of the events with their drawable, and reports a tapped day as its
// event (or as a new EventDay when it has none).
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private final Calendar mMonth = Calendar.getInstance();
    private final TextView mTitle;
    private final LinearLayout mDays;
    private List<EventDay> mEvents = new ArrayList<>();
    private OnDayClickListener mOnDayClickListener;

    /**
     * No custom attributes are read from attrs here; the library styles itself from its own
     * calendar attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        // Months change only through these two buttons here; the library also lets the user swipe
        // between months.
        header.addView(monthButton("<", -1));
        mTitle = cell("");
        header.addView(mTitle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5));
        header.addView(monthButton(">", 1));
        addView(header);
        LinearLayout weekDays = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekDays.addView(cell(names[(mMonth.getFirstDayOfWeek() - 1 + i) % 7 + 1]));
        }
        addView(weekDays);
        mDays = new LinearLayout(context);
        mDays.setOrientation(VERTICAL);
        addView(mDays);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    public void setEvents(List<EventDay> events) {
        mEvents = events;
        showMonth();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mOnDayClickListener = listener;
    }

    /** Clicks a day, as a tap on its cell does. */
    public void performDayClick(Calendar day) {
        if (mOnDayClickListener != null) {
            EventDay event = findEvent(day);
            mOnDayClickListener.onDayClick(event != null ? event : new EventDay(day, 0));
        }
    }

    private void showMonth() {
        mTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(mMonth.getTime()));
        mDays.removeAllViews();
        int lead = (mMonth.get(Calendar.DAY_OF_WEEK) - mMonth.getFirstDayOfWeek() + 7) % 7;
        int cells = lead + mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int i = 0; i < (cells + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                mDays.addView(week);
            }
            if (i < lead || i >= cells) {
                week.addView(cell(""));
                continue;
            }
            final Calendar day = (Calendar) mMonth.clone();
            day.set(Calendar.DAY_OF_MONTH, i - lead + 1);
            TextView dayView = cell(String.valueOf(i - lead + 1));
            EventDay event = findEvent(day);
            if (event != null) {
                dayView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, event.mImageResource);
            }
            dayView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performDayClick(day);
                }
            });
            week.addView(dayView);
        }
    }

    private EventDay findEvent(Calendar day) {
        for (EventDay event : mEvents) {
            Calendar c = event.getCalendar();
            if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return event;
            }
        }
        return null;
    }

    private TextView monthButton(String text, final int step) {
        TextView button = cell(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonth.add(Calendar.MONTH, step);
                showMonth();
            }
        });
        return button;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }
}
