/*
 * Shows a paged list of events for a chosen period (the current year, month or week, or one date
 * picked in a calendar screen) and lets the user open an event. onSelectOption sets the period
 * fields and calls loadEvents, which fetches a page through Retrofit. On success, prepareList
 * replaces or extends mEventList, and prepareEvents builds or refreshes the adapter and its
 * pagination listener. Paging state (currentPage, totalPage, isLoading) is inherited and shared by
 * the refresh handler, the scroll listener and the callbacks. Only the response to the latest
 * call, tracked in mEventsCall, is applied.
 */
package za.org.pelvolor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.EventCalenderActivity;
import za.org.pelvolor.activities.EventsActivity;
import za.org.pelvolor.adapters.EventsAdapter;
import za.org.pelvolor.databinding.FragmentEventBinding;
import za.org.pelvolor.models.EventDetail;
import za.org.pelvolor.models.Events;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class EventFragment extends BaseFragment {

    private FragmentEventBinding mBinding;
    private EventsAdapter mEventsAdapter;
    /**
     * Text colours and drawable resource ids for the selected chip and for the others, filled in
     * init and read by changeSelectBackgrounds.
     */
    private int activeColor, activeBackground, background, color;
    private ArrayList<EventDetail> mEventList;
    /**
     * Period key that loadEvents switches on to pick the API option and the header text; it starts
     * at "Year" to match onSelectOption(0) in init.
     */
    private String sSelectOption = "Year";
    SimpleDateFormat searchDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Range sent to the API; for the year and month periods these hold year and month numbers
     * rather than yyyy-MM-dd dates.
     */
    private String searchFromDate = "", searchToDate = "";
    private String month="",year="";
    /**
     * Latest enqueued request. Callbacks compare their call against it by identity to ignore
     * replaced requests, and it is set to null when offline.
     */
    private Call<Events> mEventsCall;

    public EventFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event, container, false);
        mBinding.setData(this);
        // init reads mBinding, so it must run after inflation.
        init();
        return mBinding.getRoot();
    }

    private void init() {

        activeColor = getResources().getColor(R.color.colorWhite);
        activeBackground = R.drawable.chip_background;
        color = getResources().getColor(R.color.btnDisable);
        background = R.drawable.chip_background_light;

        mBinding.swipeEvent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));
        mBinding.swipeEvent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging at page 1 before loading, so the request asks
                // for the first page again.
                isLoading = false;
                currentPage = 1;
                loadEvents(Constants.API_REFRESH);
            }
        });
        // Starts with the year period, which also highlights the first chip and triggers the first
        // load.
        onSelectOption(0);
    }

    public void onSelectOption(int option) {

        // Option 3 only opens the calendar screen; the current list stays until a date comes back
        // in onActivityResult.
        if (option != 3) {
            clearEventList();
        }
        switch (option) {

            case 0:
                sSelectOption = "Year";
                getCurrentYearDates();
                loadEvents(Constants.API_INIT_CALL);
                break;
            case 1:
                sSelectOption = "This Month";
                getCurrentMonthDates();
                loadEvents(Constants.API_INIT_CALL);
                break;
            case 2:
                sSelectOption = "This Week";
                getCurrentWeekDates();
                loadEvents(Constants.API_INIT_CALL);
                break;

            case 3:
                Intent intent = new Intent(getActivity(), EventCalenderActivity.class);
                // The picked date arrives in onActivityResult under REQUEST_EVENTS.
                startActivityForResult(intent, Constants.REQUEST_EVENTS);
                break;
        }

        // Chip 3 is highlighted in onActivityResult, and only after a date is chosen.
        if (option != 3)
            changeSelectBackgrounds(option);

    }

    /**
     * Empties the shown list and drops the adapter, so the next successful load makes
     * prepareEvents build a new adapter and listeners for the new period.
     */
    private void clearEventList() {
        if (mEventList != null)
            mEventList.clear();
        if (mEventsAdapter != null) {
            mEventsAdapter.setList(mEventList);
            mEventsAdapter.notifyDataSetChanged();
            mEventsAdapter = null;
        }
    }

    /**
     * Highlights the one chip whose index equals selected (0 to 2 are text chips, 3 the calendar
     * icon) and resets the rest.
     */
    private void changeSelectBackgrounds(int selected) {
        mBinding.tvToday.setTextColor(selected == 0 ? activeColor : color);
        mBinding.tvToday.setBackgroundResource(selected == 0 ? activeBackground : background);

        mBinding.tvTomorrow.setTextColor(selected == 1 ? activeColor : color);
        mBinding.tvTomorrow.setBackgroundResource(selected == 1 ? activeBackground : background);

        mBinding.tvThisWeek.setTextColor(selected == 2 ? activeColor : color);
        mBinding.tvThisWeek.setBackgroundResource(selected == 2 ? activeBackground : background);

        mBinding.tvCalender.setImageResource(selected == 3 ? R.drawable.ic_calendar_active : R.drawable.ic_calendar_small);
        mBinding.tvCalender.setBackgroundResource(selected == 3 ? activeBackground : background);
    }

    private void prepareEvents() {

        // An empty result replaces the list with the empty-events screen; otherwise the list is
        // shown and the adapter is either created or given the new list.
        if (mEventList != null && mEventList.size() == 0) {
            mBinding.rvEvent.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_EVENTS);
        } else {
            mBinding.rvEvent.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            if (mEventsAdapter == null) {
                mEventsAdapter = new EventsAdapter(getActivity(), mEventList);
                mBinding.rvEvent.setLayoutManager(new LinearLayoutManager(getActivity()));
                mBinding.rvEvent.setAdapter(mEventsAdapter);
                mEventsAdapter.notifyDataSetChanged();

                mEventsAdapter.setOnClickListener(new EventsAdapter.OnClickListener() {
                    @Override
                    public void onEventClick(int position) {

                        // Negative positions such as -1 are ignored, so get(position) is not
                        // called with them.
                        if (position > -1) {
                            Intent intent = new Intent(getActivity(), EventsActivity.class);
                            intent.putExtra("eventId", mEventList.get(position).getEventId());
                            startActivityForResult(intent, Constants.REQUEST_UPDATE_EVENT);
                        }

                    }
                });

                // Pagination is wired only when the adapter is created; isLoading blocks further
                // page requests until the current one ends.
                mBinding.rvEvent.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvEvent.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        isLoading = true;
                        // Only requests a page while currentPage has not reached totalPage; the
                        // loader row added here is removed when the request ends.
                        if (totalPage != currentPage) {
                            currentPage++;
                            mEventsAdapter.addLoader();
                            loadEvents(Constants.API_LOAD_MORE);
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return totalPage;
                    }

                    @Override
                    public boolean isLastPage() {
                        // With totalPage 3 and currentPage 3, no more pages are requested.
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            } else {
                mEventsAdapter.setList(mEventList);
                mEventsAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * With tomorrow set, the range is tomorrow; otherwise it is today. From and to are the same day.
     */
    void getCurrentDate(boolean tomorrow) {

        String currentDate;

        Calendar c = Calendar.getInstance();
        if (tomorrow)
            c.add(Calendar.DATE, 1);

        currentDate = searchDateFormat.format(c.getTime());

        searchFromDate = currentDate;
        searchToDate = currentDate;
    }

    void getCurrentWeekDates() {
        String currentDate;

        Calendar c = Calendar.getInstance();
        // With Sunday as the first day, setting DAY_OF_WEEK to Sunday moves to the Sunday of the
        // current week. A Wednesday therefore gives that week's Sunday as from and, after adding 6
        // days, its Saturday as to.
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        currentDate = searchDateFormat.format(c.getTime());
        searchFromDate = currentDate;

        c.add(Calendar.DATE, 6);
        currentDate = searchDateFormat.format(c.getTime());
        searchToDate = currentDate;
    }

    void getCurrentMonthDates() {
        Calendar c = Calendar.getInstance();
        year=String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so March (2) becomes "3".
        month=String.valueOf((c.get(Calendar.MONTH)+1));

        // For the month period the API receives the year in the from field and the month number in
        // the to field.
        searchFromDate =year;
        searchToDate = month;
        Log.d("testing",month);
    }
    /**
     * Sets both ends of the range to the current year number.
     */
    private void getCurrentYearDates() {
        Calendar c = Calendar.getInstance();
        year=String.valueOf(c.get(Calendar.YEAR));
        searchFromDate = year;
        searchToDate = year;
    }

    // type: 2 = first load with progress dialog, 3 = next page, 4 = pull-to-refresh
    @SuppressLint("SetTextI18n")
    private void loadEvents(int type) {
        // Stays "week" if sSelectOption matches no case.
        String option = "week";
        if (cf.isInternetOn()) {
            switch (sSelectOption) {


                case "Year":
                    option = "year";
                    mBinding.tvSelectEventDate.setText(year);
                    break;
                case "This Month":
                    option = "month";
                    mBinding.tvSelectEventDate.setText(cf.dateConversionToFullMonth(month)+" "+year);
                    break;
                case "This Week":
                    option = "week";
                    mBinding.tvSelectEventDate.setText(cf.dateConversionToDayMonthYear(searchFromDate) + " to " + cf.dateConversionToDayMonthYear(searchToDate));
                    break;
                case "Calender":
                    option = "today";
                    mBinding.tvSelectEventDate.setText(cf.dateConversionToDayMonthYear(searchFromDate));
                    // A calendar date resets the list on a first load and on a refresh.
                    if (type == Constants.API_INIT_CALL || type == Constants.API_REFRESH)
                        clearEventList();
                    break;
            }

            mBinding.rvEvent.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            if (mEventList == null)
                mEventList = new ArrayList<>();
            // A first load always restarts at page 1 with no page pending.
            if (type == Constants.API_INIT_CALL) {
                isLoading = false;
                currentPage = 1;
                cf.showProgressDialog("");
            } else if (type == Constants.API_REFRESH) {
                // Refresh empties the list at once, so the adapter shows nothing until the new
                // first page arrives.
                mEventList.clear();
                if (mEventsAdapter != null) {
                    mEventsAdapter.setList(mEventList);
                    mEventsAdapter.notifyDataSetChanged();
                }
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Sends the user's id and token with the range, the period option and the page; for
            // next-page calls, loadMoreItems has already advanced currentPage.
            Call<Events> events = apiInterface.getEvents(mUser.getUserid(), mUser.getToken(), searchFromDate, searchToDate, option, currentPage);
            Log.d("datecheck:", searchFromDate + ":" + searchToDate);
            mEventsCall = events;
            events.enqueue(new Callback<Events>() {
                @Override
                public void onResponse(Call<Events> call, Response<Events> response) {
                    // The loader is closed before the staleness check, so the dialog or spinner of
                    // a replaced call still goes away.
                    closeLoader(type);
                    // A response to a request that a newer one has replaced is dropped.
                    if (call != mEventsCall)
                        return;
                    // Tracks whether a page was applied; a next-page call that ends without one is
                    // rolled back through stopNextPage.
                    boolean loaded = false;
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // Status is compared as the string "200"; any other status shows the
                            // server message and applies nothing.
                            if (response.body().getStatus().equals("200")) {

                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    if (mEventsAdapter != null)
                                        mEventsAdapter.removeLoader();
                                }

                                // Server page numbers overwrite the local ones, which isLastPage
                                // then reads.
                                totalPage = response.body().getTotalPage();
                                currentPage = response.body().getCurrentPage();
                                loaded = true;
                                prepareList(type, response.body().getEventList());
                                prepareEvents();
                            } else {
                                cf.showToast(response.body().getMessages());
                            }

                        } else
                            cf.showNetworkError(response.errorBody());
                    } catch (Exception e) {
                        // Any exception while reading the body, such as a null status, is shown as
                        // a network error.
                        cf.showNetworkError(e);
                    }
                    if (type == Constants.API_LOAD_MORE && !loaded)
                        stopNextPage();
                }

                @Override
                public void onFailure(Call<Events> call, Throwable t) {
                    cf.showNetworkError(t);
                    closeLoader(type);
                    // Only the latest call's failure rolls back a next-page request.
                    if (call == mEventsCall && type == Constants.API_LOAD_MORE)
                        stopNextPage();
                }
            });
        } else {
            // Offline, the empty-internet screen replaces the list, and mEventsCall is cleared so
            // any in-flight response is dropped.
            mBinding.rvEvent.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            mBinding.swipeEvent.setRefreshing(false);
            mEventsCall = null;
            if (type == Constants.API_LOAD_MORE)
                stopNextPage();
        }
    }

    /**
     * Ends a next-page request that brought no page, so the same page can be asked for again.
     */
    private void stopNextPage() {
        isLoading = false;
        if (mEventsAdapter != null)
            mEventsAdapter.removeLoader();
        // Undoes the increment made in loadMoreItems: a failed request for page 3 leaves
        // currentPage at 2, so scrolling asks for page 3 again.
        currentPage--;
    }

    /**
     * A first load or refresh adopts the response list as mEventList itself; a next page is
     * appended to the existing list.
     */
    private void prepareList(int type, ArrayList<EventDetail> eventList) {
        if (type == Constants.API_REFRESH || type == Constants.API_INIT_CALL) {
            mEventList = eventList;
        } else if (type == Constants.API_LOAD_MORE) {
            mEventList.addAll(eventList);
        }
    }

    /**
     * Type 3 has no loader here; its loader row is removed when the request ends.
     */
    private void closeLoader(int type) {
        if (type == Constants.API_INIT_CALL) {
            cf.hideProgressDialog();
        } else if (type == Constants.API_REFRESH) {
            if (mBinding.swipeEvent.isRefreshing())
                mBinding.swipeEvent.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == Constants.REQUEST_EVENTS) {

                // The calendar chip is highlighted, and the date from the picker becomes both ends
                // of the range.
                changeSelectBackgrounds(3);
                // sSelectOption becomes "Calender" only once a date comes back, so loadEvents
                // sends the "today" option for this one date.
                sSelectOption = "Calender";
                searchToDate = searchFromDate = data.getStringExtra("eventDate");
                clearEventList();
                loadEvents(Constants.API_INIT_CALL);
                if (mEventsAdapter != null) {
                    mEventsAdapter.setList(mEventList);
                    mEventsAdapter.notifyDataSetChanged();
                }

            } else if (requestCode == Constants.REQUEST_UPDATE_EVENT) {
                // After an event screen returns OK, the list reloads from page 1 with the refresh
                // spinner shown, which closeLoader stops.
                mBinding.swipeEvent.setRefreshing(true);
                isLoading = false;
                currentPage = 1;
                loadEvents(Constants.API_REFRESH);
                if (mEventsAdapter != null) {
                    mEventsAdapter.setList(mEventList);
                    mEventsAdapter.notifyDataSetChanged();
                }
            }

        }
    }

}
