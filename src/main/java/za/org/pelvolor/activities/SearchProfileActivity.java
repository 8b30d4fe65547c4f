/*
 * Searches other users by text as it is typed and shows the matches in a paged list whose rows can
 * send, confirm or cancel a friend request, open a profile, or open options to message or
 * unfriend. Each text change calls loadSearch as a new search, and scrolling near the end calls
 * loadSearch for the next page through PaginationScrollListener. prepareFriends then pushes
 * mFriendsList into the adapter. currentPage, totalPage and isLoading are shared by loadSearch,
 * the scroll listener and both callbacks. Row actions call the server, then patch one entry of
 * mFriendsList and redraw only that row.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FriendsAdapter;
import za.org.pelvolor.databinding.ActivitySearchProfileBinding;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

/**
 * Uses cf for the keyboard, dialogs, toasts and error screens, and mUser for the id and token sent
 * with every request.
 */
public class SearchProfileActivity extends BaseActivity {

    /**
     * Set in onCreate; every view access goes through it, so nothing here may run before onCreate.
     */
    private ActivitySearchProfileBinding mBinding;
    /**
     * Created by the first non-empty result in prepareFriends and null until then; the page loader
     * and row updates only run once it exists, because the scroll and click listeners are attached
     * in that same step.
     */
    private FriendsAdapter mFriendsAdapter;
    /**
     * The rows on screen: replaced by a new search, extended by each next page, and patched in
     * place by row actions using adapter positions.
     */
    private ArrayList<Friends> mFriendsList;
    /**
     * The latest search request; both callbacks compare their call with it and drop answers from
     * any request replaced since, so fast typing shows only the last query's results.
     */
    private Call<SearchFriends> mSearchCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout gets this activity as its data variable before init wires the toolbar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_profile);
        mBinding.setData(this);
        init();
    }

    //initialize
    private void init() {
        mBinding.toolbar.tvTitle.setText("");
        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_search_grey);

        // Hiding the keyboard before leaving keeps it from staying open over the previous screen.
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cf.hideKeyboard(mBinding.toolbar.etSearch);
                onBackPressed();
            }
        });

        // Swaps the title bar for the search field and focuses it with the keyboard up, so typing
        // can start at once; the right button, now a cancel icon, clears the field.
        mBinding.toolbar.searchLayout.setVisibility(View.VISIBLE);
        mBinding.toolbar.titleLayout.setVisibility(View.GONE);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.etSearch.setHint("Search by name or email");
        mBinding.toolbar.etSearch.requestFocus();
        cf.showKeyboard(mBinding.toolbar.etSearch);

        // Clearing the text fires onTextChanged, which runs a new search for the empty string.
        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.toolbar.etSearch.setText("");
            }
        });

        mBinding.toolbar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, so each keystroke starts a request; earlier requests are
                // not cancelled, but their answers are ignored through the mSearchCall check.
                String search = mBinding.toolbar.etSearch.getText().toString().trim();
                loadSearch(search, Constants.API_INIT_CALL);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /***
     * Load search users
     *
     * @param searchText search text
     * @param type 2 for a new search, 3 for loading the next page
     */
    private void loadSearch(String searchText, final int type) {
        // Offline, no request is made: the list is hidden behind the no-internet screen and any
        // next-page attempt is rolled back.
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // Needed so a next page has a list to add to; a new search replaces this list with the
            // server's.
            if (mFriendsList == null) {
                mFriendsList = new ArrayList<>();
            }
            // A new search (2) starts again at page 1, and no next page starts until it answers.
            // For a next page (3), loadMoreItems has already advanced currentPage before calling
            // here.
            if (type == Constants.API_INIT_CALL) {
                currentPage = 1;
                isLoading = true;
            }
            // The loader is hidden again in both onResponse and onFailure, so it never stays on
            // after the latest request ends.
            showSearchLoader(true);
            // A service is built for each call, sending the user id and token with the text and
            // page number.
            mSearchCall = ApiClient.getClient().create(ApiInterface.class)
                    .getSearchFriends(mUser.getUserid(), mUser.getToken(), searchText, currentPage);
            mSearchCall.enqueue(new Callback<SearchFriends>() {
                @Override
                public void onResponse(@NonNull Call<SearchFriends> call, @NonNull Response<SearchFriends> response) {
                    // Answers from a request that a later one has replaced change nothing, not
                    // even the loader or the paging flags.
                    if (call != mSearchCall) {
                        return;
                    }
                    if (type == Constants.API_INIT_CALL) {
                        isLoading = false;
                    }
                    showSearchLoader(false);
                    // The loader row that loadMoreItems added comes off whatever the outcome, and
                    // before a new page is appended, so it never sits between the old and new rows.
                    if (type == Constants.API_LOAD_MORE) {
                        isLoading = false;
                        mFriendsAdapter.removeLoader();
                        currentPage -= 1;
                    }
                    try {
                        // A response counts only when HTTP succeeds and its status field is the
                        // string "200"; otherwise the server's message or the error body is shown
                        // and the list stays as it was.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                if (type == Constants.API_INIT_CALL) {
                                    // A new search replaces the list object outright, so the
                                    // adapter must be handed it again, which prepareFriends does
                                    // through setList.
                                    mFriendsList = response.body().getUserList();
                                } else {
                                    mFriendsList.addAll(response.body().getUserList());
                                }
                                // The server's page numbers win over the local ones. Example:
                                // totalPage 3, currentPage 1; loadMoreItems moves to 2, the step
                                // above goes back to 1, then a reply with current_page 2 sets it
                                // to 2.
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();
                                prepareFriends();
                            } else {
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        // Any exception while reading the body ends as a network error message
                        // rather than a crash.
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SearchFriends> call, @NonNull Throwable t) {
                    if (call != mSearchCall) {
                        return;
                    }
                    if (type == Constants.API_INIT_CALL) {
                        isLoading = false;
                    }
                    showSearchLoader(false);
                    if (type == Constants.API_LOAD_MORE) {
                        isLoading = false;
                        mFriendsAdapter.removeLoader();
                        // Rolling back the page means the same page is asked for again on the next
                        // scroll; with currentPage 1 and a failed page 2, it stays 1.
                        currentPage -= 1;
                    }
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            // With no connection a next page is undone at once, because no callback will run to do
            // it.
            if (type == Constants.API_LOAD_MORE) {
                isLoading = false;
                mFriendsAdapter.removeLoader();
                currentPage -= 1;
            }
        }
    }

    //show search loader
    private void showSearchLoader(boolean show) {
        // Only the spinner and the caption change; the list keeps its rows while a search runs.
        if (show) {
            mBinding.loader.setVisibility(View.VISIBLE);
            mBinding.tvSearchResults.setText("Searching...");
        } else {
            mBinding.loader.setVisibility(View.GONE);
            mBinding.tvSearchResults.setText("Results");
        }
    }

    /***
     * Set list friends to adapter and notify
     */
    private void prepareFriends() {
        // A null or empty result shows the no-results screen; an existing adapter is still given
        // the list so old rows are cleared behind it.
        if (mFriendsList == null || mFriendsList.size() == 0) {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_RESULTS);
            if (mFriendsAdapter != null) {
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
            }
            return;
        }

        // Walks backwards so removing an entry does not shift the indices still to be checked;
        // null entries are dropped before the adapter sees the list.
        for (int i = mFriendsList.size() - 1; i >= 0; i--) {
            if (mFriendsList.get(i) == null) {
                mFriendsList.remove(i);
            }
        }
        mBinding.rvFriends.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);
        // Adapter, layout manager and both scroll listeners are set up once; later results only
        // swap the list, so listeners are never added twice.
        if (mFriendsAdapter == null) {
            mFriendsAdapter = new FriendsAdapter(this, mFriendsList, Constants.TYPE_SEARCH);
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
                    // Confirm sends "1" and cancel sends "4", and only when the row has a
                    // non-empty friendship id.
                    if (!mFriendsList.get(position).getFriendID().isEmpty()) {
                        updateFriendsRequestStatus(position, "1");
                    }
                }

                @Override
                public void onCancelClick(int position) {
                    if (!mFriendsList.get(position).getFriendID().isEmpty()) {
                        updateFriendsRequestStatus(position, "4");
                    }
                }

                @Override
                public void onMoreClick(int position) {
                    showOptions(position);
                }

                @Override
                public void onProfileClick(int position) {
                    Intent intent = new Intent(SearchProfileActivity.this, ProfileActivity.class);
                    // The profile gets the row's user id; a RESULT_OK on return reruns the search
                    // so changes made there show here.
                    intent.putExtra("friendId", mFriendsList.get(position).getUserId());
                    startActivityForResult(intent, Constants.REQUEST_FRIENDS_STATUS);
                }
            });
            // Hides the keyboard only when the list scrolls down, with dy above zero.
            mBinding.rvFriends.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 0) {
                        //on scroll hide keyboard
                        cf.hideKeyboard(mBinding.toolbar.etSearch);
                    }
                }
            });
            // The cast holds because the LinearLayoutManager was set just above.
            mBinding.rvFriends.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvFriends.getLayoutManager()) {

                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    // A page is requested only while pages remain. isLoading, set just above,
                    // blocks further calls until that page's answer or failure clears it.
                    if (totalPage != currentPage) {
                        currentPage += 1;
                        mFriendsAdapter.addLoader();
                        String search = mBinding.toolbar.etSearch.getText().toString().trim();
                        loadSearch(search, Constants.API_LOAD_MORE);
                    }
                }

                @Override
                public int getTotalPageCount() {
                    return totalPage;
                }

                @Override
                public boolean isLastPage() {
                    // The last page is an exact match of the two numbers; with totalPage 3 and
                    // currentPage 3, paging stops.
                    return totalPage == currentPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
        } else {
            // Hands over the current list object, which a new search may have replaced.
            mFriendsAdapter.setList(mFriendsList);
            mFriendsAdapter.notifyDataSetChanged();
        }
    }

    /***
     * update user friend request status
     *
     * @param position     list position of the user
     * @param updateStatus new request status
     */
    private void updateFriendsRequestStatus(final int position, final String updateStatus) {
        // Row actions share this shape: a progress dialog covers the request, and on success only
        // the touched row changes locally and is redrawn, with no new search.
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            cf.showProgressDialog("");
            // Sends the row's friendship id with the new status code.
            ApiClient.getClient().create(ApiInterface.class).updateRequest(mUser.getUserid(),
                    mUser.getToken(), mFriendsList.get(position).getFriendID(), updateStatus).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // Codes "3" (unfriend, from showOptions) and "4" (cancel) set the
                                // row's status to 0, and "1" (confirm) sets it to 1.
                                if (updateStatus == "3" || updateStatus == "4") {
                                    mFriendsList.get(position).setFriendStatus(0);
                                } else if (updateStatus == "1") {
                                    mFriendsList.get(position).setFriendStatus(1);
                                }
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
        } else {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /***
     * send friend request to user
     *
     * @param position list position of the user
     */
    private void sendFriendRequest(final int position) {
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            cf.showProgressDialog("");
            // Sends the row's user id rather than a friendship id, unlike
            // updateFriendsRequestStatus.
            ApiClient.getClient().create(ApiInterface.class)
                    .sendFriendRequest(mUser.getUserid(), mUser.getToken(), mFriendsList.get(position).getUserId())
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            cf.hideProgressDialog();
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body().getStatus().equals("200")) {
                                        // On success the row records status 2 and the current user
                                        // as sender locally, so it redraws without another search.
                                        mFriendsList.get(position).setFriendStatus(Integer.parseInt("2"));
                                        mFriendsList.get(position).setRequestSenderID(mUser.getUserid());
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
        } else {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /***
     * show list options
     *
     * @param position list position of the user
     */
    private void showOptions(final int position) {
        // The two lists are paired by index: entry i of textList goes with entry i of imageList,
        // so items must be added to both together.
        final ArrayList<String> textList = new ArrayList<>();
        final ArrayList<Integer> imageList = new ArrayList<>();
        textList.add(getString(R.string.message));
        imageList.add(R.drawable.ic_edit);

        // Message is always offered; unfriend only when the row's status is 1.
        if (mFriendsList.get(position).getFriendStatus() == 1) {
            textList.add(getString(R.string.unfriend));
            imageList.add(R.drawable.ic_cancel);
        }

        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", textList);
        bundle.putIntegerArrayList("imageList", imageList);
        optionFragment.setArguments(bundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String option) {
                // The choice is matched by its displayed string, so both sides must use the same
                // string resources; unfriend sends "3" only with a non-empty friendship id.
                if (option.equals(getString(R.string.unfriend))) {
                    if (!mFriendsList.get(position).getFriendID().isEmpty()) {
                        updateFriendsRequestStatus(position, "3");
                    }
                } else if (option.equals(getString(R.string.message))) {
                    openChatConversation(mFriendsList.get(position));
                }
                optionFragment.dismiss();
            }
        });
    }

    /***
     * Open chat conversation with the selected user
     *
     * @param chatUser user to chat with
     */
    private void openChatConversation(Friends chatUser) {
        // A row with a null or empty user id cannot open chat, so a toast is shown instead.
        if (chatUser.getUserId() == null || chatUser.getUserId().isEmpty()) {
            cf.showToast(getString(R.string.chat_disable));
        } else {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("userName", chatUser.getUserName());
            // The image extra is the profile image path from mGlobalValues with the row's image
            // name appended.
            intent.putExtra("userImage", mGlobalValues.getProfileImagePath() + chatUser.getUserImg());
            intent.putExtra("fromId", mUser.getUserid());
            intent.putExtra("toId", chatUser.getUserId());
            startActivity(intent);
        }
    }


    @Override
    protected void onDestroy() {
        // Closes the keyboard when the screen goes away so it does not stay up over the next one.
        cf.hideKeyboard(mBinding.toolbar.etSearch);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK from the profile request reloads, starting again from page 1 with the
        // field's current text.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_FRIENDS_STATUS) {
                String search = mBinding.toolbar.etSearch.getText().toString().trim();
                loadSearch(search, Constants.API_INIT_CALL);
            }
        }
    }
}
