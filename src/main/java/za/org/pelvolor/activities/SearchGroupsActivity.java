/*
 * Runs a live search of groups by name. Each edit to the toolbar field sends a page-one request to
 * the API, and scrolling near the end of the results fetches later pages and appends them.
 * loadSearch sends the requests. Its callback drops any response whose keyword no longer matches
 * the field, and prepareGroups then shows either the empty screen or the list. currentPage,
 * totalPage and isLoading are shared by loadSearch, cancelLoadMore, isStaleSearch and the
 * pagination listener, so each load-more must end in either a response or a rollback.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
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
import za.org.pelvolor.adapters.GroupAdapter;
import za.org.pelvolor.databinding.ActivitySearchGroupsBinding;
import za.org.pelvolor.models.Group;
import za.org.pelvolor.models.Groups;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class SearchGroupsActivity extends BaseActivity {

    private ActivitySearchGroupsBinding mBinding;
    /**
     * Stays null until the first non-empty result, when prepareGroups builds it; load-more paths
     * that touch it only start from a listener attached after it exists.
     */
    private GroupAdapter mGroupAdapter;
    /**
     * Null before the first search; a fresh search replaces it with the response list, and each
     * load-more page is appended to it.
     */
    private ArrayList<Group> mGroupsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_groups);
        // Hands the activity to the layout as its data variable before init wires the toolbar.
        mBinding.setData(this);
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Search Groups");
        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_search_grey);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cf.hideKeyboard(mBinding.toolbar.etSearch);
                onBackPressed();
            }
        });

        // Show search bar
        mBinding.toolbar.searchLayout.setVisibility(View.VISIBLE);
        mBinding.toolbar.titleLayout.setVisibility(View.GONE);
        // The cancel icon replaces the search icon set above; clicking it empties the field, and
        // the text watcher turns that into a cleared list.
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.etSearch.setHint("Search by group name");
        // Focuses the field and opens the keyboard so the user can type right away.
        mBinding.toolbar.etSearch.requestFocus();
        cf.showKeyboard(mBinding.toolbar.etSearch);

        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.toolbar.etSearch.setText("");
            }
        });

        mBinding.toolbar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole trimmed field rather than s, so "ab " and "ab" search the same
                // keyword, and a field of only spaces counts as empty.
                String keyword = mBinding.toolbar.etSearch.getText().toString().trim();
                if (!keyword.isEmpty()) {
                    loadSearch(keyword, Constants.API_INIT_CALL);
                } else {
                    if (mGroupsList != null) {
                        // Clearing the list, not setting it to null, sends prepareGroups down its
                        // empty branch, which also hands the adapter the emptied list.
                        mGroupsList.clear();
                    }
                    showSearchLoader(false);
                    prepareGroups();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // type 2 starts a new search from the first page, type 3 appends the next page
    private void loadSearch(final String keyword, final int type) {

        // When offline, any pending load-more is rolled back and the no-internet screen replaces
        // the list.
        if (cf.isInternetOn()) {
            mBinding.rvGroups.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            if (mGroupsList == null) {
                mGroupsList = new ArrayList<>();
            }

            if (type == Constants.API_INIT_CALL) { // Filter Search
                // A fresh search restarts at page one, while a load-more arrives with currentPage
                // already advanced by loadMoreItems.
                currentPage = 1;
            }

            showSearchLoader(true);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            Call<Groups> call = apiService.getSearchGroups(mUser.getUserid(), mUser.getToken(), currentPage, keyword);
            call.enqueue(new Callback<Groups>() {
                @Override
                public void onResponse(Call<Groups> call, Response<Groups> response) {
                    // Example: the user types "ab" and then "abc"; the "ab" response arrives while
                    // the field reads "abc", so it is dropped and the newer request's result wins.
                    if (isStaleSearch(keyword, type)) {
                        return;
                    }
                    showSearchLoader(false);

                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // The body's own status string is checked separately from HTTP
                            // success; any other value counts as a failed page.
                            if (response.body().getStatus().equals("200")) {
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mGroupAdapter.removeLoader();
                                }

                                if (type == Constants.API_INIT_CALL) { // Filter Search
                                    // The new list object reaches an existing adapter through
                                    // setList in prepareGroups.
                                    mGroupsList = response.body().getGroupList();
                                } else {
                                    mGroupsList.addAll(response.body().getGroupList());
                                }

                                // The server's paging values overwrite the local ones; e.g.
                                // totalPage 4 and currentPage 2 leave isLastPage false, so
                                // scrolling can fetch page 3.
                                totalPage = response.body().getTotalPages();
                                currentPage = response.body().getCurrentPage();

                                prepareGroups();
                            } else {
                                cancelLoadMore(type);
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            cancelLoadMore(type);
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<Groups> call, Throwable t) {
                    if (isStaleSearch(keyword, type)) {
                        return;
                    }
                    showSearchLoader(false);
                    cancelLoadMore(type);
                    cf.showNetworkError(t);
                }
            });
        } else {
            cancelLoadMore(type);
            mBinding.rvGroups.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Compares the request's keyword with the field's current trimmed text. On a mismatch the
     * response is ignored, and for a load-more isLoading is released so that a later scroll can
     * page again.
     */
    private boolean isStaleSearch(String keyword, int type) {
        if (keyword.equals(mBinding.toolbar.etSearch.getText().toString().trim())) {
            return false;
        }
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
        }
        return true;
    }

    /**
     * Undoes what loadMoreItems did for a load-more that failed. Example: currentPage went from 2
     * to 3; it drops back to 2, so the next scroll asks for page 3 again, and the spinner row is
     * removed. A fresh search has nothing to undo.
     */
    private void cancelLoadMore(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            currentPage--;
            mGroupAdapter.removeLoader();
        }
    }

    /**
     * Switches the spinner and the heading text together.
     */
    private void showSearchLoader(boolean isSearching) {
        if (isSearching) {
            mBinding.loader.setVisibility(View.VISIBLE);
            mBinding.tvSearchResults.setText("Searching...");
        } else {
            mBinding.loader.setVisibility(View.GONE);
            mBinding.tvSearchResults.setText("Results");
        }
    }

    private void prepareGroups() {
        // Empty or null results show the no-results screen. The adapter, if it exists, still gets
        // the list so that old rows disappear.
        if (mGroupsList == null || mGroupsList.size() == 0) {
            mBinding.rvGroups.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_RESULTS);

            if (mGroupAdapter != null) {
                mGroupAdapter.setList(mGroupsList);
                mGroupAdapter.notifyDataSetChanged();
            }

            return;
        }

        mBinding.rvGroups.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);

        // The adapter, layout manager, divider and scroll listeners are set up only here, so they
        // are attached once; later results only swap the list.
        if (mGroupAdapter == null) {
            mGroupAdapter = new GroupAdapter(this, mGroupsList, Constants.TYPE_SEARCH_GROUPS);
            mBinding.rvGroups.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvGroups.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mBinding.rvGroups.setAdapter(mGroupAdapter);
            mGroupAdapter.notifyDataSetChanged();
            mGroupAdapter.setOnClickListener(new GroupAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int position) {
                    Intent intent = new Intent(SearchGroupsActivity.this, GroupDetailsActivity.class);
                    // Reads mGroupsList at click time, so the position indexes whichever list the
                    // adapter currently holds.
                    intent.putExtra("groupDetail", (Parcelable) mGroupsList.get(position));
                    startActivity(intent);
                }
            });

            mBinding.rvGroups.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scrolling down (positive dy) hides the keyboard so more results are visible.
                    if (dy > 0) {
                        cf.hideKeyboard(mBinding.toolbar.etSearch);
                    }
                }
            });

            mBinding.rvGroups.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvGroups.getLayoutManager()) {

                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    // currentPage is advanced before the request so that loadSearch asks for the
                    // next page; e.g. with page 1 of 3 shown it requests page 2, and the spinner
                    // row added here is removed on the response or by cancelLoadMore.
                    if (totalPage != currentPage) {
                        currentPage++;
                        mGroupAdapter.addLoader();
                        String keyword = mBinding.toolbar.etSearch.getText().toString().trim();
                        loadSearch(keyword,Constants.API_LOAD_MORE);
                    }
                }

                @Override
                public int getTotalPageCount() {
                    return totalPage;
                }

                @Override
                public boolean isLastPage() {
                    // The last page is reached when the counters match, e.g. page 3 of 3.
                    return totalPage == currentPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
        } else {
            mGroupAdapter.setList(mGroupsList);
            mGroupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before the view is torn down by super.onDestroy.
        cf.hideKeyboard(mBinding.toolbar.etSearch);
        super.onDestroy();
    }
}
