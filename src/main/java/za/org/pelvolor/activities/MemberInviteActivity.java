/*
 * Searches for users who can be added to the group named by the "groupId" extra and adds the
 * chosen one. Each keystroke in the toolbar search box starts a fresh first-page search, and
 * scrolling to the end of the list fetches further pages of the same query. Because replies can
 * arrive out of order, every call captures mSearchSeq, and a reply is dropped once a newer search
 * has started. Tapping a result opens a confirmation dialog; a confirmed add posts to the API and,
 * on success, finishes with RESULT_OK.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import za.org.pelvolor.databinding.ActivityMemberInviteBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

/**
 * Lets the user search for people to add to one group, paging through the results and confirming
 * each addition.
 */
public class MemberInviteActivity extends BaseActivity {

    private ArrayList<Friends> mFriendsList;
    private FriendsSelectAdapter mFriendsAdapter;
    private ActivityMemberInviteBinding mBinding;
    /**
     * Stays empty when the intent has no "groupId" extra, and init then closes the screen instead
     * of searching.
     */
    private String groupId = "";
    /**
     * Bumped by every new search so that replies to earlier searches are ignored.
     */
    private int mSearchSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_invite);
        mBinding.setData(this);

        Intent intent = getIntent();
        if(intent != null) {
            if(intent.hasExtra("groupId"))
                groupId = intent.getStringExtra("groupId");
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
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.toolbar.searchLayout.setVisibility(View.VISIBLE);
        mBinding.toolbar.titleLayout.setVisibility(View.GONE);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.etSearch.setHint("Search User");
        mBinding.toolbar.etSearch.requestFocus();
        cf.showKeyboard(mBinding.toolbar.etSearch);
        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged too, which reloads the unfiltered first
                // page.
                mBinding.toolbar.etSearch.setText("");
            }
        });
        mBinding.toolbar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each keystroke starts a new first-page search with the
                // trimmed text.
                String search = mBinding.toolbar.etSearch.getText().toString().trim();
                loadMembers(search, Constants.API_INIT_CALL);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Without a group id nothing can be searched, so a toast is shown and the activity
        // finishes.
        if(!groupId.isEmpty())
            loadMembers("", Constants.API_INIT_CALL);
        else {
            cf.showToast("Invalid Group Detail");
            finish();
        }
    }

    /**
     * Fetches one page of candidates for the search text. API_INIT_CALL restarts at page 1 and
     * replaces the list. API_LOAD_MORE expects currentPage to have been advanced already and
     * appends its results. When offline, the empty-internet screen replaces the list and no call
     * is made.
     */
    private void loadMembers(String search, int type) {
        if(cf.isInternetOn()) {
            mBinding.rvMembers.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            if(mFriendsList == null)
                mFriendsList = new ArrayList<>();
            // A new search resets paging and bumps the sequence, e.g. typing "ab" then "abc" moves
            // it from 2 to 3, so the "ab" reply is ignored.
            if(type == Constants.API_INIT_CALL) {
                currentPage = 1;
                mSearchSeq++;
            }
            // Captured per call so the callbacks can tell whether their search is still the
            // latest.
            final int seq = mSearchSeq;
            showSearchLoader(true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<SearchFriends> call = apiService.getMembersToInvite(mUser.getUserid(), mUser.getToken(), groupId, search,currentPage);
            call.enqueue(new Callback<SearchFriends>() {
                @Override
                public void onResponse(Call<SearchFriends> call, Response<SearchFriends> response) {
                    // A stale reply changes no list or loader state; for load-more it only clears
                    // isLoading so paging is not left stuck.
                    if (seq != mSearchSeq) {
                        if (type == Constants.API_LOAD_MORE)
                            isLoading = false;
                        return;
                    }
                    // The loader is hidden here and in onFailure, so it never stays visible after
                    // the latest call ends.
                    showSearchLoader(false);
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // The footer loader added by loadMoreItems is removed before the
                                // new rows are shown.
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mFriendsAdapter.removeLoader();
                                }
                                // A fresh search replaces the list object, while load-more appends
                                // to it.
                                if (type == Constants.API_INIT_CALL) {
                                    mFriendsList = response.body().getUserList();
                                } else
                                    mFriendsList.addAll(response.body().getUserList());
                                // The server's page counters drive isLastPage and the next
                                // load-more.
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();
                                prepareFriends();
                            } else {
                                // A non-"200" status is treated like a failed page, so a load-more
                                // attempt rolls back its page number.
                                failPageLoad(type);
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            failPageLoad(type);
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<SearchFriends> call, Throwable t) {
                    if (seq != mSearchSeq) {
                        if (type == Constants.API_LOAD_MORE)
                            isLoading = false;
                        return;
                    }
                    showSearchLoader(false);
                    failPageLoad(type);
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.rvMembers.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Undoes what loadMoreItems set up before the call: clears isLoading, steps the page back
     * (e.g. 3 back to 2) so the same page is retried on the next scroll, and removes the footer
     * loader. Init calls need no rollback.
     */
    private void failPageLoad(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            currentPage -= 1;
            mFriendsAdapter.removeLoader();
        }
    }

    /**
     * Switches the results header between "Searching..." and "Results" along with the spinner.
     */
    private void showSearchLoader(boolean show) {
        if(show) {
            mBinding.loader.setVisibility(View.VISIBLE);
            mBinding.tvSearchResults.setText("Searching...");
        } else {
            mBinding.loader.setVisibility(View.GONE);
            mBinding.tvSearchResults.setText("Results");
        }
    }

    /**
     * An empty or null list shows the empty-friends screen; otherwise the adapter is either
     * created once or handed the new list.
     */
    private void prepareFriends() {
        if(mFriendsList == null || mFriendsList.size() == 0) {
            mBinding.rvMembers.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_FRIENDS);
        } else {
            mBinding.rvMembers.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // The adapter, layout manager, divider, click handler and scroll listener are attached
            // only on the first non-empty result, so they are never added twice.
            if(mFriendsAdapter == null) {
                mFriendsAdapter = new FriendsSelectAdapter(this, mFriendsList, Constants.TYPE_GROUP_MEMBERS);
                mBinding.rvMembers.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvMembers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                mBinding.rvMembers.setAdapter(mFriendsAdapter);
                mFriendsAdapter.notifyDataSetChanged();
                mFriendsAdapter.setOnClickListener(new FriendsSelectAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        showMemberConfirmDialog(position);
                    }

                    @Override
                    public void onSearchResults(boolean isDisplay, ArrayList<Friends> list) {

                    }
                });
                // Asks for the next page when the user scrolls near the end, unless a load is
                // running or the last page is reached.
                mBinding.rvMembers.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvMembers.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        // isLoading is set before the call so further scroll events do not start
                        // another page request.
                        isLoading = true;
                        if(totalPage != currentPage) {
                            currentPage += 1;
                            mFriendsAdapter.addLoader();
                            String search = mBinding.toolbar.etSearch.getText().toString().trim();
                            loadMembers(search, Constants.API_LOAD_MORE);
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return totalPage;
                    }

                    @Override
                    public boolean isLastPage() {
                        // Paging stops once the server's current page equals its total, e.g. page
                        // 3 of 3.
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            } else {
                // Later results reuse the existing adapter and swap in the list, which a fresh
                // search may have replaced.
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showMemberConfirmDialog(int pos) {
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Add Member";
        // The name and, on confirm, the user id are read from mFriendsList at the tapped position.
        dialog.sContent = "Are you sure you want Add " + mFriendsList.get(pos).getUserName() + " from this Group?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                addGroupMember(mFriendsList.get(pos).getUserId());
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the chosen user id for this group behind a progress dialog, and does nothing if there
     * is no connection.
     */
    private void addGroupMember(String invite) {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<BaseResponse> call = apiService.addGroupMember(mUser.getUserid(), mUser.getToken(), groupId, invite);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                Intent intent = new Intent();
                                // Signals the caller that a member was added, then closes; a
                                // non-"200" status only shows the server message and keeps the
                                // screen open.
                                setResult(RESULT_OK, intent);
                                finish();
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
}
