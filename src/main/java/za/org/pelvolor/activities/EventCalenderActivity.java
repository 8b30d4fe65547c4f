/*
 * Fetches the user's event dates from the server and marks each one on a calendar with a dot.
 * loadEvents fills mEventList, and prepareEvents turns each entry into an EventDay at the same
 * index in mEventDayList. A tap on a marked day uses that index to return the event's date string
 * to the caller with RESULT_OK. Nothing is requested without internet, and tapping an unmarked day
 * only shows a toast.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivityEventCalenderBinding;
import za.org.pelvolor.models.EventDates;
import za.org.pelvolor.models.EventItems;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class EventCalenderActivity extends BaseActivity {

    ActivityEventCalenderBinding mBinding;
    /**
     * Events from the last successful response, in server order; index i matches index i of
     * mEventDayList.
     */
    private ArrayList<EventItems> mEventList;
    List<EventDay> mEventDayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_calender);
        mBinding.setData(this);

        init();
        loadEvents();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText(getString(R.string.events));
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private void loadEvents() {
        // When offline the request is skipped entirely, so the calendar shows no marks and no
        // message appears.
        if (cf.isInternetOn()) {
            if (mEventList == null) {
                mEventList = new ArrayList<>();
            }
            cf.showProgressDialog("");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<EventDates> call = apiInterface.getEventDates(mUser.getUserid(), mUser.getToken());
            call.enqueue(new Callback<EventDates>() {
                @Override
                public void onResponse(Call<EventDates> call, Response<EventDates> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // The server's list replaces the placeholder, and prepareEvents
                                // rebuilds all marks from it.
                                mEventList = response.body().getEventList();
                                prepareEvents();
                            } else {
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<EventDates> call, Throwable t) {
                    cf.showNetworkError(t);
                    cf.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Rebuilds the marks from scratch. Elements 0, 1 and 2 of dateConversionToParts are set as the
     * Calendar's YEAR, MONTH and DAY_OF_MONTH fields, and the time of day keeps its current value.
     */
    private void prepareEvents() {
        mEventDayList = new ArrayList<>();
        for (int i = 0; i < mEventList.size(); i++) {
            EventItems items = mEventList.get(i);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, cf.dateConversionToParts(items.getDate())[0]);
            calendar.set(Calendar.MONTH, cf.dateConversionToParts(items.getDate())[1]);
            calendar.set(Calendar.DAY_OF_MONTH, cf.dateConversionToParts(items.getDate())[2]);

            EventDay day = new EventDay(calendar, R.drawable.ic_dot);
            mEventDayList.add(day);
        }
        mBinding.calendarView.setEvents(mEventDayList);
        mBinding.calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                // The lookup works because each EventDay was added at the same index as its source
                // event. -1 means the tapped day is not one of the marked days.
                int index = mEventDayList.indexOf(eventDay);
                if (index > -1) {
                    Intent intent = new Intent();
                    intent.putExtra("eventDate", mEventList.get(index).getDate());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    cf.showToast("No Events");
                }
            }
        });
    }


}
