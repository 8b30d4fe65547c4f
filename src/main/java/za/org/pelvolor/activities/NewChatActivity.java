/*
 * Shows a paged list of friends for the id held by mUser, lets the user filter it by name, and
 * opens a chat with a tapped friend. Every list change goes through loadFriends. It asks the API
 * for one page and, on a good answer, either replaces the list (reload) or appends to it (next
 * page), then prepareFriends draws the result. The search button switches to a mode where each
 * edit of the search box starts a fresh reload with the trimmed text. Leaving that mode, by button
 * or back, reloads the unfiltered list.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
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
import za.org.pelvolor.databinding.ActivityNewChatBinding;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class NewChatActivity extends BaseActivity {

    private ActivityNewChatBinding mBinding;
    private ArrayList<Friends> mFriendsList;
    private FriendsAdapter mFriendsAdapter;

    /**
     * While true, loads use the inline searching loader instead of the progress dialog, edits in
     * the search box trigger reloads, and back leaves search mode instead of closing the screen.
     */
    boolean isSearchEnable = false;

    /**
     * Most recent request sent, kept so that a reload can cancel it before a stale answer
     * overwrites a newer list.
     */
    private Call<SearchFriends> mFriendsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_chat);
        mBinding.setData(this);

        init();
    }

    private void init() {
        initToolbar();
        // A reload with empty search text asks for page 1 of the whole list.
        loadFriends("", Constants.API_INIT_CALL);
    }

    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText("Friends");

        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_search_grey);

        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSearchEnable == false) {
                    isSearchEnable = true;
                    mBinding.layoutSearchResults.setVisibility(View.VISIBLE);
                    mBinding.toolbar.searchLayout.setVisibility(View.VISIBLE);
                    mBinding.toolbar.titleLayout.setVisibility(View.GONE);
                    mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_cancel);

                    mBinding.toolbar.etSearch.setHint("Search Friends");
                    mBinding.toolbar.etSearch.requestFocus();
                    mBinding.toolbar.etSearch.setText("");
                    cf.showKeyboard(mBinding.toolbar.etSearch);

                } else {
                    // The flag is cleared before the box is emptied, so the text watcher's guard
                    // ignores any callback from clearing it and only the reload at the end runs.
                    isSearchEnable = false;

                    mBinding.toolbar.etSearch.setText("");
                    mBinding.layoutSearchResults.setVisibility(View.GONE);
                    mBinding.toolbar.searchLayout.setVisibility(View.GONE);
                    mBinding.toolbar.titleLayout.setVisibility(View.VISIBLE);
                    mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_search_grey);
                    cf.hideKeyboard(mBinding.toolbar.etSearch);
                    loadFriends("", Constants.API_INIT_CALL);
                }
            }
        });

        mBinding.toolbar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit in search mode restarts from page 1 with the trimmed text. Typing "ab"
                // sends a request for "a" and then one for "ab", and the second request cancels
                // the first.
                if (isSearchEnable == true) {
                    String search = mBinding.toolbar.etSearch.getText().toString().trim();
                    loadFriends(search, Constants.API_INIT_CALL);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // type 2 reloads the list from the first page, type 3 appends the next page
    private void loadFriends(String searchName, final int type) {
        // Without a connection no request is made. A pending next page is rolled back, and the
        // empty-internet screen replaces the list.
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            if (mFriendsList == null) {
                mFriendsList = new ArrayList<>();
            }
            if (type == Constants.API_INIT_CALL) {
                // A reload always asks for page 1. The progress dialog is only used outside search
                // mode, because search mode uses the inline loader.
                currentPage = 1;
                if (isSearchEnable == false) {
                    cf.showProgressDialog("");
                }
            }
            showSearchLoader(true);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<SearchFriends> call = apiInterface.getMySearchFriends(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), searchName, currentPage);
            // A new reload replaces any request still pending, a next page included, and no next
            // page starts until it answers.
            if (type == Constants.API_INIT_CALL) {
                if (mFriendsCall != null) {
                    // A cancelled call ends in onFailure, which returns at once for cancelled
                    // calls, so the old request's callback changes nothing.
                    mFriendsCall.cancel();
                }
                isLoading = true;
            }
            mFriendsCall = call;
            call.enqueue(new Callback<SearchFriends>() {
                @Override
                public void onResponse(Call<SearchFriends> call, Response<SearchFriends> response) {
                    closeLoader(type);
                    showSearchLoader(false);
                    // Cleared before the status check, so a reload the server rejects does not
                    // leave paging blocked.
                    if (type == Constants.API_INIT_CALL) {
                        isLoading = false;
                    }
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // The status is read as the string "200" from the body, separately
                            // from the HTTP success checked above.
                            if (response.body().getStatus().equals("200")) {

                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mFriendsAdapter.removeLoader();
                                }

                                if (type == Constants.API_INIT_CALL) {
                                    // A reload swaps in the list object from the response, and
                                    // prepareFriends hands that new reference to the adapter
                                    // through setList.
                                    mFriendsList = response.body().getUserList();
                                } else {
                                    mFriendsList.addAll(response.body().getUserList());
                                }

                                totalPage = response.body().getTotal_page();
                                // The paging position comes from the server's answer, not from the
                                // locally incremented page. After page 3 of 5 is requested,
                                // currentPage becomes whatever current_page reports.
                                currentPage = response.body().getCurrent_page();

                                prepareFriends();
                            } else {
                                if (type == Constants.API_LOAD_MORE) {
                                    // Restores the page counter, so the next scroll asks for the
                                    // same page again.
                                    undoLoadMore();
                                }
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            if (type == Constants.API_LOAD_MORE) {
                                undoLoadMore();
                            }
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<SearchFriends> call, Throwable t) {
                    // A cancelled call was replaced by a newer reload, so the loaders and flags
                    // are left for that newer request to settle.
                    if (call.isCanceled()) {
                        return;
                    }
                    cf.showNetworkError(t);
                    closeLoader(type);
                    showSearchLoader(false);
                    // A failed next page is rolled back. A failed reload only releases the
                    // pagination listener.
                    if (type == Constants.API_LOAD_MORE) {
                        undoLoadMore();
                    } else {
                        isLoading = false;
                    }
                }
            });
        } else {
            if (type == Constants.API_LOAD_MORE) {
                undoLoadMore();
            }
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Reverses loadMoreItems. If currentPage moved from 2 to 3 for a next page, a failure sets it
     * back to 2, removes the loader row and lets the listener try again.
     */
    private void undoLoadMore() {
        isLoading = false;
        mFriendsAdapter.removeLoader();
        currentPage = currentPage - 1;
    }

    /**
     * An empty or null list shows the no-friends screen, and any other list is shown in the
     * recycler. The adapter, layout, divider and listeners are built only on the first non-empty
     * result and are reused after that.
     */
    private void prepareFriends() {
        if (mFriendsList == null || mFriendsList.size() == 0) {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_FRIENDS);

            // An existing adapter is still given the empty list, so old rows do not remain behind
            // the empty screen.
            if (mFriendsAdapter != null) {
                mFriendsAdapter.setType(Constants.TYPE_FRIENDS);
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
            }
        } else {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            if (mFriendsAdapter == null) {
                mFriendsAdapter = new FriendsAdapter(this, mFriendsList, Constants.TYPE_FRIENDS);
                mFriendsAdapter.setLayoutType(Constants.TYPE_FRIENDS_CHAT);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mBinding.rvFriends.setLayoutManager(mLayoutManager);
                mBinding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                mBinding.rvFriends.setAdapter(mFriendsAdapter);
                mFriendsAdapter.notifyDataSetChanged();

                mFriendsAdapter.setOnClickListener(new FriendsAdapter.OnClickListener() {
                    @Override
                    public void onProfileClick(int position) {
                        // Guards against a negative position before indexing the list.
                        if (position > -1) {
                            openChatConversation(mFriendsList.get(position));
                        }
                    }

                    @Override
                    public void onSendRequestClick(int position) {

                    }

                    @Override
                    public void onConfirmClick(int position) {

                    }

                    @Override
                    public void onCancelClick(int position) {

                    }

                    @Override
                    public void onMoreClick(int position) {

                    }
                });

                mBinding.rvFriends.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Only downward scrolls, where dy is positive, act here.
                        if (dy > 0) {
                            cf.hideKeyboard(mBinding.toolbar.etSearch);
                        }
                    }
                });

                // Reads and writes the same paging fields as loadFriends, so one set of counters
                // drives both the requests and the scroll checks.
                mBinding.rvFriends.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvFriends.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        // For example, with currentPage 2 and totalPage 4, the page moves to 3, a
                        // loader row is added, and page 3 is requested with the current search
                        // text.
                        isLoading = true;
                        if (totalPage != currentPage) {
                            currentPage = currentPage + 1;
                            mFriendsAdapter.addLoader();
                            String search = mBinding.toolbar.etSearch.getText().toString().trim();
                            loadFriends(search, Constants.API_LOAD_MORE);
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return totalPage;
                    }

                    @Override
                    public boolean isLastPage() {
                        // The list counts as finished only when the current page exactly equals
                        // the page total from the last answer.
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            } else {
                mFriendsAdapter.setType(Constants.TYPE_FRIENDS);
                mFriendsAdapter.setList(mFriendsList);
                // Only a first page jumps back to the top, so appended pages keep the scroll
                // position.
                if (currentPage == 1)
                    mBinding.rvFriends.scrollToPosition(0);
                mFriendsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void closeLoader(int type) {
        // The dialog is shown only for reloads outside search mode, so it is hidden only in that
        // same case.
        if (isSearchEnable == false) {
            if (type == Constants.API_INIT_CALL) {
                cf.hideProgressDialog();
            }
        }
    }

    private void showSearchLoader(boolean isVisible) {
        // Outside search mode, the inline loader and its label are left untouched.
        if (isSearchEnable == true) {
            if (isVisible == true) {
                mBinding.loader.setVisibility(View.VISIBLE);
                mBinding.tvSearchResults.setText("Searching...");
            } else {
                mBinding.loader.setVisibility(View.GONE);
                mBinding.tvSearchResults.setText("Results");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves search mode, just as the cancel button does, and only a back press
        // outside search mode closes the screen.
        if (isSearchEnable == true) {
            isSearchEnable = false;

            mBinding.toolbar.etSearch.setText("");
            mBinding.layoutSearchResults.setVisibility(View.GONE);
            mBinding.toolbar.searchLayout.setVisibility(View.GONE);
            mBinding.toolbar.titleLayout.setVisibility(View.VISIBLE);

            mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_search_grey);
            cf.hideKeyboard(mBinding.toolbar.etSearch);
            loadFriends("", Constants.API_INIT_CALL);
        } else {
            // Puts an appAction entry into mGlobalValues and returns RESULT_OK with an empty
            // intent before closing.
            mGlobalValues.put("appAction", "newConversation");

            Intent mIntent = new Intent();
            setResult(RESULT_OK, mIntent);
            finish();
            super.onBackPressed();
        }
    }

    private void openChatConversation(Friends item){
        try{
            // A friend with a null or empty user id cannot be chatted with, so the chat-disabled
            // message is shown instead.
            if(item.getUserId() != null && !item.getUserId().isEmpty()){
                Intent mIntent = new Intent(this, ChatActivity.class);
                mIntent.putExtra("userName", item.getUserName());
                // The image extra joins the profile image path prefix from mGlobalValues to the
                // friend's image name.
                mIntent.putExtra("userImage", mGlobalValues.getProfileImagePath()+item.getUserImg());
                mIntent.putExtra("fromId", mUser.getUserid());
                mIntent.putExtra("toId", item.getUserId());
                startActivity(mIntent);
            } else {
                cf.showToast(getString(R.string.chat_disable));
            }
        } catch (Exception e){
            cf.showToast(getString(R.string.chat_disable));
        }
    }
}
