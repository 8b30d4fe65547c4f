/*
 * Loads friend suggestions for the current user's country and province from the API, one page at a
 * time, and shows them in a list with swipe-to-refresh and scroll pagination. Paging state
 * (currentPage, totalPage, isLoading) and cf, mUser and mGlobalValues are inherited fields that
 * the load, loader and scroll code all share. Row actions send a friend request, change a
 * request's status, open a profile or open a chat. Each action looks its row up by position in
 * mFriendsList and, on success, updates that entry in place instead of reloading. When a profile
 * screen returns RESULT_OK, the list reloads from page 1.
 */
package za.org.pelvolor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.ChatActivity;
import za.org.pelvolor.activities.ProfileActivity;
import za.org.pelvolor.adapters.FriendsAdapter;
import za.org.pelvolor.databinding.FragmentSuggestionFriendsBinding;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class SuggestionFriendFragment extends BaseFragment {
    private FragmentSuggestionFriendsBinding mBinding;
    /**
     * Holds every loaded page: an init call or refresh replaces it, and a load-more appends to it.
     * The adapter and all row callbacks index into this list by position.
     */
    private ArrayList<Friends> mFriendsList;
    /**
     * Created on the first non-empty result. Later results reach it only through setList.
     */
    private FriendsAdapter mFriendsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestion_friends, container, false);
        // Exposes the fragment to the layout's binding expressions.
        mBinding.setData(this);
        init();
        return mBinding.getRoot();
    }

    /**
     * Method to initialize initial data and functionality
     */
    private void init() {
        // The same colour is passed three times, so the refresh spinner cycles through a single
        // colour.
        mBinding.swipeFriends.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));

        mBinding.swipeFriends.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the refresh asks for page 1 again, and clears isLoading so the
                // scroll listener can paginate afterwards.
                isLoading = false;
                currentPage = 1;
                loadFriendSuggestions(Constants.API_REFRESH);
            }
        });

        // The first load uses the init type, which shows the progress dialog.
        loadFriendSuggestions(Constants.API_INIT_CALL);
    }

    /**
     * Method call to load user list (friend suggestion)
     * Type 2 shows a progress dialog, 3 is pagination, 4 is swipe refresh.
     */
    private void loadFriendSuggestions(final int type) {
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // Created lazily so that a load-more response always has a list to append to.
            if (mFriendsList == null)
                mFriendsList = new ArrayList<>();


            if (type == Constants.API_INIT_CALL) {
                // An init call always restarts from page 1, including the reload triggered from
                // onActivityResult.
                currentPage = 1;
                cf.showProgressDialog("");
            }

            // Sends currentPage; for a load-more, loadMoreItems has already incremented it.
            ApiClient.getClient().create(ApiInterface.class).getSuggestedFriends(mUser.getUserid(),
                    mUser.getToken(), mUser.getCountryId(), mUser.getProvinceId(), currentPage).enqueue(new Callback<SearchFriends>() {
                @Override
                public void onResponse(@NonNull Call<SearchFriends> call, @NonNull Response<SearchFriends> response) {
                    // Closed before the body is parsed, so the loader also stops on error
                    // responses. For a load-more, closeLoader steps currentPage back and a
                    // successful answer then overwrites it: loadMoreItems sets 2, closeLoader
                    // makes it 1, and current_page from the server sets it to 2 again.
                    closeLoader(type);
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // An init call or refresh replaces the list with the server's
                                // page, while a load-more appends that page to the rows already
                                // loaded.
                                if (type == Constants.API_REFRESH || type == Constants.API_INIT_CALL)
                                    mFriendsList = response.body().getUserList();
                                else
                                    mFriendsList.addAll(response.body().getUserList());

                                // Taking both counters from the server keeps isLastPage and
                                // loadMoreItems in line with what was actually loaded.
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();
                                prepareFriends();
                            } else cf.showToast(response.body().getMessages());
                        } else cf.showNetworkError(response.errorBody());
                    } catch (Exception ex) {
                        // Any exception raised while reading the body, for example a null status,
                        // is reported as a network error.
                        cf.showNetworkError(ex);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SearchFriends> call, @NonNull Throwable t) {
                    closeLoader(type);
                    cf.showNetworkError(t);
                }
            });
        } else {
            // An offline init call never showed the dialog, so nothing is closed; the other types
            // stop the spinner or remove the footer loader.
            if (type != Constants.API_INIT_CALL)
                closeLoader(type);
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Method to close loader based on loader type
     */
    private void closeLoader(int type) {
        // For type 3 the footer loader row is removed, isLoading is cleared and the page steps
        // back, so further scrolling can load it again; a successful answer sets the page from
        // the server.
        if (type == Constants.API_INIT_CALL)
            cf.hideProgressDialog();
        else if (type == Constants.API_REFRESH && mBinding.swipeFriends.isRefreshing())
            mBinding.swipeFriends.setRefreshing(false);
        else if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            currentPage--;
            mFriendsAdapter.removeLoader();
        }
    }

    /**
     * Method to set data in list if exists otherwise show empty screen.
     */
    private void prepareFriends() {
        // A null or empty list falls through to the empty-suggestion screen.
        if (mFriendsList != null && mFriendsList.size() != 0) {
            // Walks backwards so that removing an entry does not shift indices still to be
            // visited: for [a, null, b], i=1 removes null and then i=0 checks a.
            for (int i = mFriendsList.size() - 1; i >= 0; i--) {
                if (mFriendsList.get(i) == null)
                    mFriendsList.remove(i);
            }

            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // The adapter, layout manager, click handlers and scroll listener are installed only
            // once. Later loads only swap the list, so scroll listeners do not pile up.
            if (mFriendsAdapter == null) {
                mFriendsAdapter = new FriendsAdapter(getActivity(), mFriendsList, 27);
                mBinding.rvFriends.setLayoutManager(new LinearLayoutManager(getActivity()));
                mBinding.rvFriends.setAdapter(mFriendsAdapter);
                mFriendsAdapter.notifyDataSetChanged();
                mFriendsAdapter.setOnClickListener(new FriendsAdapter.OnClickListener() {
                    @Override
                    public void onSendRequestClick(int position) {
                        sendFriendRequest(position);
                    }

                    @Override
                    public void onConfirmClick(int position) {
                        // Confirm runs only for rows with a friend-request id and sends status
                        // "1".
                        if (!mFriendsList.get(position).getFriendID().isEmpty())
                            updateFriendsRequestStatus(position, "1");
                    }

                    @Override
                    public void onCancelClick(int position) {
                        // Cancel also needs a friend-request id and sends status "4".
                        if (!mFriendsList.get(position).getFriendID().isEmpty())
                            updateFriendsRequestStatus(position, "4");
                    }

                    @Override
                    public void onMoreClick(int position) {
                        showOptions(position);
                    }

                    @Override
                    public void onProfileClick(int position) {
                        Intent intent = new Intent(getActivity(), ProfileActivity.class);
                        intent.putExtra("friendId", mFriendsList.get(position).getUserId());
                        // The result is handled in onActivityResult under REQUEST_FRIENDS_STATUS.
                        startActivityForResult(intent, Constants.REQUEST_FRIENDS_STATUS);
                    }
                });

                mBinding.rvFriends.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvFriends.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        isLoading = true;
                        // A further page is requested only while more remain: with totalPage 3 and
                        // currentPage 2, page 3 is requested and a loader row is added at the foot
                        // of the list.
                        if (totalPage != currentPage) {
                            currentPage += 1;
                            mFriendsAdapter.addLoader();
                            loadFriendSuggestions(Constants.API_LOAD_MORE);
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return totalPage;
                    }

                    @Override
                    public boolean isLastPage() {
                        // Used by PaginationScrollListener to stop asking for pages once the
                        // server's last page is loaded.
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            } else {
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
            }
        } else {
            // Shows the empty-suggestion screen. An existing adapter still receives the (possibly
            // null) list so that stale rows are dropped.
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_SUGGESTION);
            if (mFriendsAdapter != null) {
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Method call to update friend request status
     */
    private void updateFriendsRequestStatus(final int position, final String updateStatus) {
        // Offline, the list is hidden behind the no-internet screen instead of sending the update.
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            cf.showProgressDialog("");
            // Sends the row's friend-request id, not its user id, together with the new status
            // code.
            ApiClient.getClient().create(ApiInterface.class).updateRequest(mUser.getUserid(),
                    mUser.getToken(), mFriendsList.get(position).getFriendID(), updateStatus).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                if (updateStatus == "3" || updateStatus == "4")
                                    mFriendsList.get(position).setFriendStatus(0);
                                else if (updateStatus == "1")
                                    mFriendsList.get(position).setFriendStatus(1);
                                // Only the changed row is redrawn; the rest of the list and the
                                // paging state stay as they are.
                                mFriendsAdapter.setList(mFriendsList);
                                mFriendsAdapter.notifyItemChanged(position);
                            } else cf.showToast(response.body().getMessages());
                        } else cf.showNetworkError(response.errorBody());
                    } catch (Exception ex) {
                        cf.showNetworkError(ex);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Method call to send friend request
     */
    private void sendFriendRequest(final int position) {
        // The progress dialog blocks further taps until the request answers.
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            cf.showProgressDialog("");
            // Addresses the request by the suggested user's id, because a row without a request
            // yet has no friend-request id.
            ApiClient.getClient().create(ApiInterface.class).sendFriendRequest(mUser.getUserid(),
                    mUser.getToken(), mFriendsList.get(position).getUserId()).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // Records locally what the server accepted, friend status 2 with
                                // the current user as request sender, and then redraws only that
                                // row.
                                mFriendsList.get(position).setFriendStatus(Integer.parseInt("2"));
                                mFriendsList.get(position).setRequestSenderID(mUser.getUserid());
                                mFriendsAdapter.setList(mFriendsList);
                                mFriendsAdapter.notifyItemChanged(position);
                            } else cf.showToast(response.body().getMessages());
                        } else cf.showNetworkError(response.errorBody());
                    } catch (Exception ex) {
                        cf.showNetworkError(ex);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Method to show the option popup for further action based on status
     */
    private void showOptions(int position) {
        // The text and image lists stay parallel by index. "Message" is always first, and
        // "Unfriend" is added only when the friend status is 1.
        ArrayList<String> itemList = new ArrayList<>();
        ArrayList<Integer> imageList = new ArrayList<>();
        itemList.add(getString(R.string.message));
        imageList.add(R.drawable.ic_edit);

        if (mFriendsList.get(position).getFriendStatus() == 1) {
            itemList.add(getString(R.string.unfriend));
            imageList.add(R.drawable.ic_cancel);
        }

        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", itemList);
        bundle.putIntegerArrayList("imageList", imageList);
        // The option sheet reads both lists from its arguments under the keys "textList" and
        // "imageList".
        optionFragment.setArguments(bundle);
        optionFragment.show(getChildFragmentManager(), optionFragment.getTag());
        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String option) {
                // The chosen option is matched by its displayed string. Unfriend sends status "3",
                // and only when the row has a friend-request id.
                if (option.equals(getString(R.string.unfriend))) {
                    if (!mFriendsList.get(position).getFriendID().isEmpty())
                        updateFriendsRequestStatus(position, "3");
                } else if (option.equals(getString(R.string.message))) {
                    openChatConversation(mFriendsList.get(position));
                }
                // The sheet is dismissed after any selection, including one that matches neither
                // string.
                optionFragment.dismiss();
            }
        });
    }

    private void openChatConversation(Friends friends) {
        // A chat opens only for a non-empty user id; otherwise a toast says chat is disabled.
        if (friends.getUserId() != null && !friends.getUserId().isEmpty()) {
            Intent chatIntent = new Intent(requireContext(), ChatActivity.class);
            chatIntent.putExtra("userName", friends.getUserName());
            // The image extra is the global profile-image path followed by the friend's image
            // name.
            chatIntent.putExtra("userImage", mGlobalValues.getProfileImagePath() + friends.getUserImg());
            chatIntent.putExtra("fromId", mUser.getUserid());
            chatIntent.putExtra("toId", friends.getUserId());
            startActivity(chatIntent);
        } else {
            cf.showToast(getString(R.string.chat_disable));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is ignored. A match reloads from page 1 with the
        // progress dialog, replacing the list and paging state.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_FRIENDS_STATUS) {
            loadFriendSuggestions(Constants.API_INIT_CALL);
        }
    }
}
