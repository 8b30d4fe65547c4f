/*
 * Lists the user's notifications in a paged list and opens the screen each one refers to. Pages
 * come from the notification endpoint, keyed by user id, token and page number. A numeric type
 * travels with each load through its callbacks: 2 is the first load, 3 fetches the next page for
 * endless scrolling and 4 is a pull-to-refresh. Successful responses either replace or extend
 * mNotificationList and then go through prepareNotifications, which builds the adapter and scroll
 * listener once and afterwards only hands the adapter the new list. The inherited paging fields
 * isLoading, currentPage and totalPage are shared by the scroll listener, the refresh handler and
 * the callbacks.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.NotificationAdapter;
import za.org.pelvolor.databinding.ActivityNotificationBinding;
import za.org.pelvolor.models.Model_Notification.NotificationDetails;
import za.org.pelvolor.models.Model_Notification.NotifyListItem;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class NotificationActivity extends BaseActivity {
    private ActivityNotificationBinding mBinding;
    private NotificationAdapter mNotificationAdapter;
    /**
     * Holds the rows on screen; types 2 and 4 swap it for the server's list object, which is why
     * the adapter is given the list again after such loads.
     */
    private ArrayList<NotifyListItem> mNotificationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        mBinding.setData(this);

        init();
    }
    private void init() {
        mBinding.toolbar.tvTitle.setText("Notifications");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.swipeNotification.setColorSchemeColors(
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary));
        mBinding.swipeNotification.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the paging state makes the refresh ask for page 1 and clears
                // isLoading, which the scroll listener reads before it will request further pages.
                isLoading = false;
                currentPage = 1;
                loadNotifications(4);
            }
        });
        // The first load uses type 2, which also forces currentPage to 1 before the request.
        loadNotifications(2);
    }

    /**
     * Fetches the page held in currentPage; type decides how the result is merged (2 and 4
     * replace, any other value appends) and which indicator and rollback steps run. When offline
     * no request is made.
     */
    private void loadNotifications(int type) {
        if (cf.isInternetOn()) {
            mBinding.rvNotification.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // The list may still be null on the first call, so an empty one is made to give the
            // append path something to add to.
            if (mNotificationList == null) {
                mNotificationList = new ArrayList<>();
            }
            if (type == 2) {
                cf.showProgressDialog("");
                currentPage = 1;
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            apiInterface.getNotification(mUser.getUserid(), mUser.getToken(), currentPage)
                    .enqueue(new Callback<NotificationDetails>() {
                        @Override
                        public void onResponse(Call<NotificationDetails> call, Response<NotificationDetails> response) {
                            // The indicator is closed before the status is checked, so it goes
                            // away on every response, including a rejected one.
                            closeLoader(type);
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body().getStatus().equals("200")) {

                                        // A type 3 page was preceded by a loader row added in
                                        // loadMoreItems; that row is taken out before the new rows
                                        // are merged.
                                        if (type == 3) {
                                            isLoading = false;
                                            mNotificationAdapter.removeLoader();
                                        }

                                        // First load and refresh discard earlier pages, while a
                                        // type 3 result is appended; for example, 20 rows from
                                        // page 1 plus 20 from page 2 leave 40.
                                        if (type == 2 || type == 4) {
                                            mNotificationList = response.body().getNotifyList();
                                        } else {
                                            mNotificationList.addAll(response.body().getNotifyList());
                                        }

                                        // The server's page numbers overwrite the local ones, so
                                        // isLastPage in the scroll listener compares the values
                                        // the server last reported.
                                        totalPage = response.body().getTotalPage();
                                        currentPage = response.body().getCurrentPage();

                                        prepareNotifications();
                                    } else {
                                        // A non-200 status counts as a failed page, so a pending
                                        // type 3 load is rolled back before the server's message
                                        // is shown.
                                        cancelPageLoad(type);
                                        cf.showToast(response.body().getMessages());
                                    }
                                } else {
                                    cancelPageLoad(type);
                                    cf.showNetworkError(response.errorBody());
                                }
                            } catch (Exception ex) {
                                cf.showNetworkError(ex);
                            }
                        }

                        @Override
                        public void onFailure(Call<NotificationDetails> call, Throwable t) {
                            // A transport failure gets the same cleanup as an error response: the
                            // indicator closes and a type 3 page is undone.
                            cf.showNetworkError(t);
                            closeLoader(type);
                            cancelPageLoad(type);
                        }
                    });
        } else {
            // When offline the list is hidden behind the no-internet screen, any refresh spinner
            // stops and a pending page load is rolled back.
            mBinding.rvNotification.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            mBinding.swipeNotification.setRefreshing(false);
            cancelPageLoad(type);
        }
    }

    /**
     * Ends the indicator that goes with the type: for 2 the counterpart of the showProgressDialog
     * call made at load start, for 4 the swipe spinner. Type 3's loader row is removed elsewhere.
     */
    private void closeLoader(int type) {
        if (type == 2) {
            cf.hideProgressDialog();
        } else if (type == 4) {
            if (mBinding.swipeNotification.isRefreshing()) {
                mBinding.swipeNotification.setRefreshing(false);
            }
        }
    }

    /**
     * Only type 3 advanced currentPage before its request, so only it is stepped back. For
     * example, page 2 of 5 becomes 3 in loadMoreItems and returns to 2 here, so the next scroll
     * asks for page 3 again. The loader row is removed and isLoading cleared so scrolling can
     * retry.
     */
    private void cancelPageLoad(int type) {
        if (type == 3) {
            isLoading = false;
            currentPage -= 1;
            mNotificationAdapter.removeLoader();
        }
    }

    private void prepareNotifications() {
        // A null or empty list shows the empty-notification screen instead of the list.
        if (mNotificationList == null || mNotificationList.size() == 0) {
            mBinding.rvNotification.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_NOTIFICATION);
        } else {
            mBinding.rvNotification.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // The adapter, layout manager, divider and both listeners are attached only on the
            // first non-empty result; attaching them on every load would stack duplicate dividers
            // and scroll listeners.
            if (mNotificationAdapter == null) {
                mNotificationAdapter = new NotificationAdapter(this, mNotificationList);
                mBinding.rvNotification.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvNotification.setAdapter(mNotificationAdapter);
                mBinding.rvNotification.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                mNotificationAdapter.notifyDataSetChanged();
                mNotificationAdapter.setOnClickListener(new NotificationAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        // Reads the field at click time, so after a refresh the position maps into
                        // the current list; the id is turned into a string for the intent extra.
                        navScreen(mNotificationList.get(position).getNotifyType(),
                                mNotificationList.get(position).getNotifyId()+"");
                    }
                });

                mBinding.rvNotification.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvNotification.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        // isLoading is set first so the listener stops asking for more while this
                        // page is in flight.
                        isLoading = true;
                        // Nothing is fetched once the current page equals the server's total.
                        if (totalPage != currentPage) {
                            currentPage += 1;
                            mNotificationAdapter.addLoader();
                            loadNotifications(3);
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return totalPage;
                    }

                    @Override
                    public boolean isLastPage() {
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            } else {
                // The adapter was built with the first list object, and types 2 and 4 replaced the
                // field, so the new list is handed over before redrawing.
                mNotificationAdapter.setList(mNotificationList);
                mNotificationAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Marks one notification as read on the server by its log id, sending 1 as the status. On a
     * 200 reply the row is flagged read locally and only that position is redrawn.
     */
    private void updateReadStatus(int position) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getNotificationStatus(mUser.getUserid(),
                mUser.getToken(), mNotificationList.get(position).getNotifylogId(), 1)
                .enqueue(new Callback<NotifyListItem>() {
                    @Override
                    public void onResponse(Call<NotifyListItem> call, Response<NotifyListItem> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    mNotificationList.get(position).setReadStatus(1);
                                    mNotificationAdapter.setList(mNotificationList);
                                    mNotificationAdapter.notifyItemChanged(position);
                                }
                            } else {
                                cf.showNetworkError(response.errorBody());
                            }
                        } catch (Exception ex) {
                            cf.showNetworkError(ex);
                        }
                    }

                    @Override
                    public void onFailure(Call<NotifyListItem> call, Throwable t) {
                        cf.showNetworkError(t);
                    }
                });
    }

    /**
     * Maps a notification type to the screen for its subject and passes the id under a key that
     * differs per screen. The three news types share the comments screen, the group types share
     * group details and the friend types open a profile. Types not listed do nothing.
     */
    private void navScreen(String notifyType, String notifyId) {
        switch (notifyType) {
            case "news": {
                Intent intent = new Intent(NotificationActivity.this, CommentsActivity.class);
                intent.putExtra("newsId", notifyId);
                startActivity(intent);
                break;
            }
            case "newsLike": {
                Intent intent = new Intent(NotificationActivity.this, CommentsActivity.class);
                intent.putExtra("newsId", notifyId);
                startActivity(intent);
                break;
            }
            case "newsCmt": {
                Intent intent = new Intent(NotificationActivity.this, CommentsActivity.class);
                intent.putExtra("newsId", notifyId);
                startActivity(intent);
                break;
            }
            case "events": {
                Intent intent = new Intent(NotificationActivity.this, EventsActivity.class);
                intent.putExtra("eventId", notifyId);
                // Only events also get isOpenWithShare set to true.
                intent.putExtra("isOpenWithShare", true);
                startActivity(intent);
                break;
            }
            case "polls": {
                Intent intent = new Intent(NotificationActivity.this, PollActivity.class);
                intent.putExtra("pollId", notifyId);
                startActivity(intent);
                break;
            }
            case "groupCreate": {
                Intent intent = new Intent(NotificationActivity.this, GroupDetailsActivity.class);
                intent.putExtra("groupId", notifyId);
                startActivity(intent);
                break;
            }
            case "groupInvite":
            case "groupAdmin": {
                Intent intent = new Intent(NotificationActivity.this, GroupDetailsActivity.class);
                intent.putExtra("groupId", notifyId);
                startActivity(intent);
                break;
            }
            case "friendRequest":
            case "friendAccept": {
                Intent intent = new Intent(NotificationActivity.this, ProfileActivity.class);
                intent.putExtra("friendId", notifyId);
                startActivity(intent);
                break;
            }
        }
    }
}
