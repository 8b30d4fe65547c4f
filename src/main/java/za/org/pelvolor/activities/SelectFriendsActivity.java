/*
 * Lets the user pick friends from a server-side, paged search and hands the picked list back to
 * the caller as an activity result. Selections passed in through the "friendsList" extra seed a
 * list of user IDs, and that ID list, not the row objects, decides which rows show as selected
 * after each page loads. Typing in the toolbar search field restarts the search from page one,
 * while scrolling near the end asks for the next page. A request counter drops responses from
 * superseded searches. The floating button shows only while at least one ID is selected, and
 * pressing it returns the picked friends with RESULT_OK.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FriendsSelectAdapter;
import za.org.pelvolor.databinding.ActivitySelectFriendsBinding;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class SelectFriendsActivity extends BaseActivity {

    private ActivitySelectFriendsBinding mBinding;
    private FriendsSelectAdapter mFriendsAdapter;
    /**
     * Rows of the current search. A new search's first page replaces this list and later pages
     * extend it, so its positions match adapter positions.
     */
    private ArrayList<Friends> mFriendsList;
    /**
     * Friends objects to return to the caller, kept in step with mFriendsIDs by prepareSelected.
     * An incoming "friendsList" extra replaces this empty default.
     */
    private ArrayList<Friends> mSelectFriendsList = new ArrayList<>();
    /**
     * User IDs of the selected friends. This list drives the selected count and the re-marking of
     * rows, because each new page replaces or adds row objects.
     */
    private ArrayList<String> mFriendsIDs = new ArrayList<>();
    /**
     * Incremented for each new search. Every callback compares its captured copy with this value,
     * so only the latest search touches the list or paging. Example: typing "a" then "ab" quickly
     * makes requests 1 and 2; if request 1 answers late, 1 != 2 and its callback returns early.
     */
    private int mSearchRequest = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_friends);
        mBinding.setData(this);

        Intent i = getIntent();
        if (i != null) {
            if (i.hasExtra("friendsList")) {
                // Replaces the empty default list. init then copies its user IDs into mFriendsIDs.
                mSelectFriendsList = i.getParcelableArrayListExtra("friendsList");
            }
        }
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Add Participants");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_back);
        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        mBinding.toolbar.tvSubTitle.setVisibility(View.VISIBLE);
        mBinding.toolbar.tvSubTitle.setText("");

        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.toolbar.searchLayout.setVisibility(View.VISIBLE);
        mBinding.toolbar.titleLayout.setVisibility(View.GONE);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.etSearch.setHint("Search by group name");
        mBinding.toolbar.etSearch.requestFocus();
        cf.showKeyboard(mBinding.toolbar.etSearch);

        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged, which starts a fresh empty-query search
                // from page one.
                mBinding.toolbar.etSearch.setText("");
            }
        });

        mBinding.toolbar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change starts a new search from page one. Leading and trailing spaces
                // are trimmed before the query is sent.
                String search = mBinding.toolbar.etSearch.getText().toString().trim();
                loadSearch(search, Constants.API_INIT_CALL);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Seeds the ID list from the incoming selections before the first search, so friends
        // chosen earlier come back ticked.
        if (mSelectFriendsList.size() > 0) {
            for (Friends list : mSelectFriendsList) {
                mFriendsIDs.add(list.getUserId());
            }
        }

        // Initial load with an empty query, asking for the first page.
        loadSearch("", Constants.API_INIT_CALL);
    }

    // type 2 starts a new search from the first page, type 3 appends the next page
    private void loadSearch(String search, final int type) {
        // When offline no request is made and the list is swapped for the no-internet screen.
        // Paging state is left as it was.
        if (cf.isInternetOn()) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            if (mFriendsList == null) {
                mFriendsList = new ArrayList<>();
            }

            if (type == Constants.API_INIT_CALL) {
                // Only a new search resets paging. For type 3, loadMoreItems has already advanced
                // currentPage before calling. A new search also supersedes any request in flight.
                currentPage = 1;
                isLoading = false;
                mSearchRequest++;
            }
            // Captured per request so the callbacks below can tell whether a newer search has
            // started since.
            final int request = mSearchRequest;

            showSearchLoader(true);

            ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
            Call<SearchFriends> call = ai.getSearchMyFriends(mUser.getUserid(), mUser.getToken(),search, currentPage);
            call.enqueue(new Callback<SearchFriends>() {
                @Override
                public void onResponse(@NonNull Call<SearchFriends> call, @NonNull Response<SearchFriends> response) {
                    // Response from a superseded search. It is discarded without hiding the
                    // loader, because the newer request still owns it.
                    if (request != mSearchRequest) return;
                    showSearchLoader(false);
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {

                                // For a page append, clears the loading flag and removes the
                                // loader row that loadMoreItems added before merging the new rows.
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mFriendsAdapter.removeLoader();
                                }

                                if (type == Constants.API_INIT_CALL) {
                                    // A new search replaces the list object itself, and
                                    // prepareFriends hands the adapter the new reference.
                                    mFriendsList = response.body().getUserList();
                                } else {
                                    mFriendsList.addAll(response.body().getUserList());
                                }

                                // Paging is taken from the server's reply and overrides the
                                // currentPage that was advanced locally.
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();

                                prepareFriends();


                            } else {
                                // Non-200 status. For a page append this rolls back the page
                                // counter so the same page can be requested again.
                                cancelPageLoad(type);
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            cancelPageLoad(type);
                            cf.showNetworkError(response.errorBody());
                        }

                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SearchFriends> call, @NonNull Throwable t) {
                    if (request != mSearchRequest) return;
                    showSearchLoader(false);
                    cancelPageLoad(type);
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }


    /**
     * Undoes loadMoreItems' work for a failed page append: it clears the loading flag, removes the
     * loader row and steps currentPage back one. For example, 3 becomes 2, so the next scroll asks
     * for page 3 again. A new search resets paging itself, so this does nothing for it.
     */
    private void cancelPageLoad(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            mFriendsAdapter.removeLoader();
            currentPage = currentPage - 1;
        }
    }

    private void showSearchLoader(boolean ifShow) {
        if (ifShow) {
            mBinding.loader.setVisibility(View.VISIBLE);
            mBinding.tvSearchResults.setText("Searching...");
        } else {
            mBinding.loader.setVisibility(View.GONE);
            mBinding.tvSearchResults.setText("Results");
        }
    }

    /**
     * Re-marks every row from mFriendsIDs. On the first call it builds the list view with the
     * adapter, divider, click listener and scroll listener; on later calls it only hands the
     * adapter the current list. A null or empty result shows the no-friends screen instead.
     */
    private void prepareFriends() {
        if (mFriendsList != null && mFriendsList.size() != 0) {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            // Selection is recomputed from IDs because new pages bring new row objects. A friend
            // ticked before a search stays ticked when that search finds them again.
            for (int i = 0; i < mFriendsList.size(); i++) {
                mFriendsList.get(i).setSelected(mFriendsIDs.contains(mFriendsList.get(i).getUserId()));
            }

            if (mFriendsAdapter == null) {
                // Immediately overwritten by checkValues with the real selected count.
                mBinding.toolbar.tvSubTitle.setText("0 of " + mFriendsList.size() + " selected");
                checkValues();
                mFriendsAdapter = new FriendsSelectAdapter(this, mFriendsList, Constants.TYPE_FRIENDS);
                mBinding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                mBinding.rvFriends.setAdapter(mFriendsAdapter);
                mFriendsAdapter.notifyDataSetChanged();

                mFriendsAdapter.setOnClickListener(new FriendsSelectAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int adapterPosition) {
                        // Toggles the tapped row. prepareSelected then mirrors the new state into
                        // the ID list and the result list.
                        mFriendsList.get(adapterPosition).setSelected(!mFriendsList.get(adapterPosition).isSelected());
                        mFriendsAdapter.setList(mFriendsList);
                        prepareSelected(adapterPosition);
                    }

                    @Override
                    public void onSearchResults(boolean ifEmpty, ArrayList<Friends> list) {
                        // Adopts the list the adapter reports, so the positions that onLayoutClick
                        // receives index into the same rows the adapter shows.
                        mFriendsList = list;

                        if (ifEmpty) {
                            mBinding.rvFriends.setVisibility(View.GONE);
                            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_RESULTS);
                        } else {
                            mBinding.rvFriends.setVisibility(View.VISIBLE);
                            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
                        }
                    }
                });

                // Added once, together with the adapter. Every later search reuses this listener
                // and the shared paging fields.
                mBinding.rvFriends.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvFriends.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        // isLoading is cleared when the type 3 call ends or a new search starts.
                        isLoading = true;
                        // Example: with totalPage 4 and currentPage 2, this advances to 3, adds
                        // the loader row and requests page 3 with the current query.
                        if (totalPage != currentPage) {
                            currentPage = currentPage + 1;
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
                        // Last page when the server's counts meet, for example page 4 of 4.
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            } else {
                checkValues();
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
            }
        } else {
            mBinding.rvFriends.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_FRIENDS);
        }
    }

    /**
     * The count comes from the ID list, so it includes selections that are not in the current
     * search results.
     */
    private int getSelectedFriends() {
        return mFriendsIDs == null ? 0 : mFriendsIDs.size();
    }

    /**
     * Syncs the ID list and the result list with the row's new flag. The contains checks keep both
     * lists free of duplicates and make a repeat call for the same state do nothing.
     */
    private void prepareSelected(int adapterPosition) {
        if (mFriendsList.get(adapterPosition).isSelected()) {
            if (!mFriendsIDs.contains(mFriendsList.get(adapterPosition).getUserId())) {
                mFriendsIDs.add(mFriendsList.get(adapterPosition).getUserId());
                mSelectFriendsList.add(mFriendsList.get(adapterPosition));
            }
        } else {
            if (mFriendsIDs.contains(mFriendsList.get(adapterPosition).getUserId())) {
                mFriendsIDs.remove(mFriendsList.get(adapterPosition).getUserId());
                mSelectFriendsList.remove(mFriendsList.get(adapterPosition));
            }
        }
        checkValues();
    }

    private void checkValues() {
        int selected = getSelectedFriends();
        if (selected > 0) {
            mBinding.fabSelectFriends.show();
        } else {
            mBinding.fabSelectFriends.hide();
        }
        // The second number is the count of rows loaded so far, not a server total, so it grows as
        // pages are appended. For example, 2 selected with 20 rows loaded reads "2 of 20
        // selected".
        mBinding.toolbar.tvSubTitle.setText(selected + " of " + mFriendsList.size() + " selected");
    }

    /**
     * Returns only when at least one ID is selected. The result uses the same "friendsList" key
     * that onCreate reads, so the caller can pass it back in to reopen the screen with the same
     * picks.
     */
    public void onSelectClick(View view) {
        if (getSelectedFriends() > 0) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("friendsList", mSelectFriendsList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
