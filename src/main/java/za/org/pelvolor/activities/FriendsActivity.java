/*
 * Shows the signed-in user's incoming friend requests or their connections in one paged list,
 * switched with a pair of tabs. Every load goes through loadFriendsRequests: a tab switch,
 * pull-to-refresh, a return from a profile, or a scroll to the list end. Its callback merges the
 * page into mFriendsList and hands the list to prepareFriends to draw. The paging fields
 * currentPage, totalPage and isLoading are shared by the refresh handler, the scroll listener and
 * the callbacks. mTabSelections lets late responses from an abandoned tab be told apart, and row
 * actions post single updates and patch the affected row in place.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FriendsAdapter;
import za.org.pelvolor.databinding.ActivityFriendsBinding;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class FriendsActivity extends BaseActivity {

    private ActivityFriendsBinding mBinding;
    /**
     * True while the requests tab is selected and false for connections; it picks both the
     * endpoint called and the row type the adapter draws.
     */
    private boolean isRequest = true;
    /**
     * Counts tab selections; each load snapshots it, so a response that arrives after the user has
     * switched tabs can be recognised and dropped.
     */
    private int mTabSelections;
    /**
     * Rows shown in the list; created on the first load, appended to by first loads and next
     * pages, and replaced wholesale by a refresh.
     */
    private ArrayList<Friends> mFriendsList;
    /**
     * Created on the first non-empty result and reused afterwards, so its click and scroll
     * listeners are attached only once.
     */
    private FriendsAdapter mFriendsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        mBinding.setData(this);

        init();
    }

    private void init() {

        // Passing the same primary colour three times keeps the refresh spinner a single colour
        // instead of cycling.
        mBinding.swipeFriends.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));
        mBinding.swipeFriends.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts paging from page 1 and clears the next-page flag so
                // scrolling can page again after the new data arrives.
                isLoading = false;
                currentPage = 1;
                loadFriendsRequests(Constants.API_REFRESH);
            }
        });

        initToolbar();
        // Selecting the requests tab here also performs the first load, so no separate load call
        // is needed.
        onSelectOption(mBinding.tvRequest, 0);
    }

    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText("Friends");
        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_search_grey);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FriendsActivity.this, SearchProfileActivity.class));
            }
        });
    }

    /**
     * Index 0 selects the requests tab; any other index selects connections.
     */
    public void onSelectOption(View view, int position) {
        isRequest = position == 0;
        // Bumping the counter before loading marks any request still in flight for the previous
        // tab as stale.
        mTabSelections++;
        if (isRequest) {
            mBinding.tvRequest.setVisibility(View.VISIBLE);
            mBinding.tvRequestDisable.setVisibility(View.GONE);
            mBinding.tvConnections.setVisibility(View.GONE);
            mBinding.tvConnectionsDisable.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRequest.setVisibility(View.GONE);
            mBinding.tvRequestDisable.setVisibility(View.VISIBLE);
            mBinding.tvConnections.setVisibility(View.VISIBLE);
            mBinding.tvConnectionsDisable.setVisibility(View.GONE);
        }

        // Old rows are cleared at once so the previous tab's content is not shown while the new
        // tab loads; on the first call no adapter exists yet and there is nothing to clear.
        if (mFriendsAdapter != null) {
            mFriendsList.clear();
            mFriendsAdapter.setList(mFriendsList);
            mFriendsAdapter.notifyDataSetChanged();
        }

        loadFriendsRequests(Constants.API_INIT_CALL);
    }

    // type: 2 = first load, 3 = next page, 4 = pull to refresh
    private void loadFriendsRequests(final int type) {

        if (cf.isInternetOn()) {

            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            if (mFriendsList == null) {
                mFriendsList = new ArrayList<>();
            }

            // Only a first load resets to page 1 and shows the full-screen loader; refresh callers
            // set page 1 themselves, and next-page callers have already advanced currentPage.
            if (type == Constants.API_INIT_CALL) {
                currentPage = 1;
                mBinding.loader.setVisibility(View.VISIBLE);
            }

            ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
            Call<SearchFriends> request;

            // The requests endpoint takes the user id and token, while the connections endpoint
            // also takes the id of the user whose friends are listed, here the user themselves.
            if (isRequest) {
                request = ai.getFriendRequests(mUser.getUserid(), mUser.getToken(), currentPage);
            } else {
                request = ai.getFriends(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), currentPage);
            }

            // Example: a requests load starts with the counter at 1, the user taps connections
            // (counter 2), and the late requests page is discarded instead of being added to the
            // connections list.
            final int selection = mTabSelections;
            request.enqueue(new retrofit2.Callback<SearchFriends>() {

                @Override
                public void onResponse(Call<SearchFriends> call, Response<SearchFriends> response) {

                    // The loader is closed before the stale check so a spinner never stays up for
                    // a discarded response.
                    closeLoader(type);
                    // A response for a tab that is no longer selected is dropped.
                    if (selection != mTabSelections) {
                        cancelNextPage(type, selection);
                        return;
                    }
                    try {

                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getStatus().equals("200")) {
                                // A next page removes the footer loader row that loadMoreItems
                                // added and lets the scroll listener ask for further pages.
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mFriendsAdapter.removeLoader();
                                }

                                // Refresh swaps in the response list and drops rows already
                                // loaded; first loads and next pages append, so a first load
                                // depends on the tab switch having cleared the list.
                                if (type == Constants.API_REFRESH) {
                                    mFriendsList = response.body().getUserList();
                                } else {
                                    mFriendsList.addAll(response.body().getUserList());
                                }

                                // Paging state is taken from the server, so currentPage ends up as
                                // the page the server reports rather than the one requested.
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();

                                prepareFriends();

                            } else {
                                // A non-200 status counts as a failed page, so a pending next page
                                // is rolled back before the server message is shown.
                                cancelNextPage(type, selection);
                                cf.showToast(response.body().getMessages());
                            }

                        } else {
                            cancelNextPage(type, selection);
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        // Exceptions thrown while handling the body are reported as network errors
                        // instead of escaping the callback.
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<SearchFriends> call, Throwable t) {
                    cf.showNetworkError(t);
                    // Transport failures close the loader and undo the same paging state as an
                    // unsuccessful response.
                    closeLoader(type);
                    cancelNextPage(type, selection);
                }
            });

        } else {
            // Offline, nothing is sent: the list is hidden behind the no-internet screen and a
            // running refresh spinner is stopped.
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            mBinding.swipeFriends.setRefreshing(false);
            // The live counter is passed because no request was sent, so the rollback always
            // applies to the current tab.
            cancelNextPage(type, mTabSelections);
        }
    }

    // Undoes what loadMoreItems set up for a next-page load that brought no rows.
    private void cancelNextPage(int type, int selection) {
        // Only next-page loads need undoing. isLoading is cleared even for a stale tab so paging
        // is not left blocked, but the page decrement and loader removal apply only to the current
        // tab. Example: on page 2 of 5, loadMoreItems moved to 3; a failure here brings it back to
        // 2 so the next scroll retries page 3.
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            if (selection == mTabSelections) {
                currentPage--;
                mFriendsAdapter.removeLoader();
            }
        }
    }

    private void prepareFriends() {

        // An empty or missing list shows the empty screen, with a message matching the selected
        // tab.
        if (mFriendsList == null || mFriendsList.size() == 0) {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, isRequest ? Constants.EMPTY_REQUEST : Constants.EMPTY_FRIENDS);
            return;

        }

        mBinding.rvFriends.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);

        // The adapter, layout manager and listeners are set up only here; later calls just update
        // the adapter's type and list.
        if (mFriendsAdapter == null) {

            mFriendsAdapter = new FriendsAdapter(this, mFriendsList, isRequest ? Constants.TYPE_REQUEST : Constants.TYPE_FRIENDS);
            mBinding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvFriends.setAdapter(mFriendsAdapter);
            mFriendsAdapter.notifyDataSetChanged();

            mFriendsAdapter.setOnClickListener(new FriendsAdapter.OnClickListener() {

                @Override
                public void onSendRequestClick(int position) {
                    sendFriendRequest(position);
                }

                @Override
                public void onConfirmClick(int position) {
                    updateFriendsRequestStatus(position, "1");
                }

                @Override
                public void onCancelClick(int position) {
                    updateFriendsRequestStatus(position, "4");
                }

                @Override
                public void onMoreClick(int position) {
                    showOptions(position);
                }

                @Override
                public void onProfileClick(int position) {

                    Intent intent = new Intent(FriendsActivity.this, ProfileActivity.class);
                    intent.putExtra("friendId", mFriendsList.get(position).getUserId());
                    // The profile is opened for a result so that a change made there reloads this
                    // list through onActivityResult.
                    startActivityForResult(intent, Constants.REQUEST_FRIENDS_STATUS);
                }
            });

            // The listener reads totalPage, currentPage and isLoading through the overrides below,
            // sharing those fields with the load callbacks.
            mBinding.rvFriends.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvFriends.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    isLoading = true;

                    // Advancing currentPage before the call makes the request fetch the next page;
                    // cancelNextPage steps it back if that page fails.
                    if (totalPage != currentPage) {
                        currentPage++;
                        mFriendsAdapter.addLoader();
                        loadFriendsRequests(Constants.API_LOAD_MORE);
                    }
                }

                @Override
                public int getTotalPageCount() {
                    return totalPage;
                }

                @Override
                public boolean isLastPage() {
                    // Example: with totalPage 3, paging stops once a callback has set currentPage
                    // to 3.
                    return totalPage == currentPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });

        } else {
            // The type follows the current tab because the same adapter serves both requests and
            // connections.
            mFriendsAdapter.setType(isRequest ? Constants.TYPE_REQUEST : Constants.TYPE_FRIENDS);
            mFriendsAdapter.setList(mFriendsList);
            // On page 1, after a tab switch or refresh, the list jumps back to the top.
            if (currentPage == 1)
                mBinding.rvFriends.scrollToPosition(0);
            mFriendsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the given status for the row's friend id: confirm passes "1", cancel "4" and unfriend
     * "3". When offline, the tap does nothing.
     */
    private void updateFriendsRequestStatus(final int position, String status) {

        if (cf.isInternetOn()) {

            cf.showProgressDialog("");
            ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
            ai.updateRequest(mUser.getUserid(), mUser.getToken(), mFriendsList.get(position).getFriendID(), status).enqueue(new retrofit2.Callback<BaseResponse>() {

                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                    cf.hideProgressDialog();
                    try {

                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getStatus().equals("200")) {

                                // The position captured at tap time is used to remove that row;
                                // once the last row is gone, prepareFriends switches to the empty
                                // screen.
                                mFriendsList.remove(position);
                                mFriendsAdapter.setList(mFriendsList);
                                mFriendsAdapter.notifyItemRemoved(position);
                                if (mFriendsList.isEmpty()) {
                                    prepareFriends();
                                }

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
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }

    private void sendFriendRequest(final int position) {
        if (cf.isInternetOn()) {

            cf.showProgressDialog("");
            ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
            // Targets the row's user id, whereas status updates use its friend id.
            ai.sendFriendRequest(mUser.getUserid(), mUser.getToken(), mFriendsList.get(position).getUserId()).enqueue(new retrofit2.Callback<BaseResponse>() {

                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                    cf.hideProgressDialog();
                    try {

                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getStatus().equals("200")) {

                                // The row keeps its place and only its friend status is replaced
                                // with the one the server returns, so the adapter redraws just
                                // that item.
                                mFriendsList.get(position).setFriendStatus(response.body().getRequestStatus());
                                mFriendsAdapter.setList(mFriendsList);
                                mFriendsAdapter.notifyItemChanged(position);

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
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }

    private void showOptions(final int position) {

        // Text and icon lists are built in the same order so each option gets its matching icon.
        final ArrayList<String> list = new ArrayList<>();
        ArrayList<Integer> imageList = new ArrayList<>();

        list.add(getString(R.string.message));
        imageList.add(R.drawable.ic_edit);

        list.add(getString(R.string.unfriend));
        imageList.add(R.drawable.ic_cancel);

        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", list);
        bundle.putIntegerArrayList("imageList", imageList);
        optionFragment.setArguments(bundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {

            @Override
            public void onSelected(String text) {
                // The chosen option is identified by comparing its text with the same string
                // resources used to build the list.
                if (text.equals(getString(R.string.unfriend))) {
                    updateFriendsRequestStatus(position, "3");
                } else if (text.equals(getString(R.string.message))) {
                    openChatConversation(mFriendsList.get(position));
                }
                optionFragment.dismiss();
            }
        });
    }

    private void closeLoader(int type) {

        // Hides only the indicator owned by the load type: the full-screen loader for a first load
        // or the swipe spinner for a refresh; next pages use the adapter's footer row instead.
        if (type == Constants.API_INIT_CALL) {
            mBinding.loader.setVisibility(View.GONE);
        } else if (type == Constants.API_REFRESH) {
            if (mBinding.swipeFriends.isRefreshing()) {
                mBinding.swipeFriends.setRefreshing(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the profile screen triggers a reload, run as a refresh
        // from page 1 that replaces the current rows.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case Constants.REQUEST_FRIENDS_STATUS:
                    isLoading = false;
                    currentPage = 1;
                    loadFriendsRequests(Constants.API_REFRESH);
                    break;

            }

        }
    }

    private void openChatConversation(Friends request) {

        try {

            // A missing or empty user id means chat cannot be opened; any exception while building
            // the intent shows the same message.
            if (request.getUserId() == null || request.getUserId().isEmpty()) {
                cf.showToast(getString(R.string.chat_disable));
            } else {
                Intent intent = new Intent(FriendsActivity.this, ChatActivity.class);
                intent.putExtra("userName", request.getUserName());
                // The image extra is the global profile image path with the row's image name
                // appended.
                intent.putExtra("userImage", mGlobalValues.getProfileImagePath() + request.getUserImg());
                intent.putExtra("fromId", mUser.getUserid());
                intent.putExtra("toId", request.getUserId());
                startActivity(intent);
            }

        } catch (Exception e) {
            cf.showToast(getString(R.string.chat_disable));
        }
    }
}
