/*
 * Shows how many users liked one post and lists them a page at a time; tapping a user opens their
 * profile. loadLikes fetches the current page, and every successful page, the first one included,
 * is appended to mLikeList. The count label is updated from each response. Scrolling near the end
 * raises currentPage and requests the next page, and a failed request lowers it again.
 * currentPage, totalPage and isLoading are inherited paging state shared with the
 * PaginationScrollListener.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FriendsAdapter;
import za.org.pelvolor.databinding.ActivityLikesBinding;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.LikeResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

/**
 * Paged list of the users who liked the post in the "feedId" extra.
 */
public class LikesActivity extends BaseActivity {

    private ActivityLikesBinding mBinding;
    private FriendsAdapter mFriendsAdapter;
    /**
     * Created lazily on the first online load and only ever appended to. It is the list given to
     * FriendsAdapter.
     */
    private ArrayList<Friends> mLikeList;
    /**
     * Stays empty when the intent has no "feedId", and is sent with every request.
     */
    private String feedId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_likes);
        mBinding.setData(this);
        if (getIntent().hasExtra("feedId")) {
            feedId = getIntent().getStringExtra("feedId");
        }
        mBinding.toolbar.tvTitle.setText("Likes");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The first page is fetched with a progress dialog. There is no refresh, so this is the
        // only load that is not a next page.
        loadLikes(Constants.API_INIT_CALL);
    }

    // type 2: first page with progress dialog, 3: next page
    private void loadLikes(final int type) {
        // Offline, no request is made and the list is replaced by the no-internet screen.
        if (cf.isInternetOn()) {
            if (mLikeList == null) {
                mLikeList = new ArrayList<>();
            }
            if (type == Constants.API_INIT_CALL) {
                cf.showProgressDialog("");
            }
            ApiClient.getClient().create(ApiInterface.class).getLikedUsers(mUser.getUserid(), mUser.getToken(), feedId, currentPage)
                    .enqueue(new Callback<LikeResponse>() {
                        @Override
                        public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                            cf.hideProgressDialog();
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body().getStatus().equals("200")) {
                                        if (type == Constants.API_LOAD_MORE) {
                                            isLoading = false;
                                            mFriendsAdapter.removeLoader();
                                        }
                                        // Pages are appended for every call type, since this list
                                        // is never cleared.
                                        mLikeList.addAll(response.body().getLikeuserList());
                                        totalPage = response.body().getTotalPage();
                                        currentPage = response.body().getCurrentPage();
                                        // The label shows the server's total like count, not the
                                        // number of rows loaded so far.
                                        mBinding.tvLikeCount.setText(response.body().getLikeuserCnt() + " Likes");
                                        prepareLikes();
                                    } else {
                                        // A status other than "200" is handled like a failed
                                        // request: a pending next page is rolled back before the
                                        // message is shown.
                                        cancelNextPage(type);
                                        cf.showToast(response.body().getMessages());
                                    }
                                } else {
                                    cancelNextPage(type);
                                    cf.showNetworkError(response.errorBody());
                                }
                            } catch (Exception e) {
                                cf.showNetworkError(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<LikeResponse> call, Throwable t) {
                            cf.hideProgressDialog();
                            cancelNextPage(type);
                            cf.showNetworkError(t);
                        }
                    });
        } else {
            mBinding.rvLikes.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    private void cancelNextPage(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            // Undoes the increment made in loadMoreItems. For example, a failed request for page 3
            // returns currentPage to 2, so the next scroll asks for page 3 again.
            currentPage--;
            mFriendsAdapter.removeLoader();
        }
    }

    private void prepareLikes() {
        // With no likers, the list is hidden and the empty-likes screen is shown.
        if (mLikeList.size() == 0) {
            mBinding.rvLikes.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_LIKE);
            return;
        }
        mBinding.rvLikes.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);
        if (mFriendsAdapter == null) {
            // The adapter is built only once and friend-status controls are turned off. Only
            // profile taps are handled, and the other callbacks do nothing.
            mFriendsAdapter = new FriendsAdapter(this, mLikeList, 26);
            mFriendsAdapter.setShowFriendStatus(false);
            mBinding.rvLikes.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvLikes.setAdapter(mFriendsAdapter);
            mFriendsAdapter.setOnClickListener(new FriendsAdapter.OnClickListener() {
                @Override
                public void onConfirmClick(int position) {
                }

                @Override
                public void onCancelClick(int position) {
                }

                @Override
                public void onSendRequestClick(int position) {
                }

                @Override
                public void onMoreClick(int position) {
                }

                @Override
                public void onProfileClick(int position) {
                    Intent intent = new Intent(LikesActivity.this, ProfileActivity.class);
                    // The tapped user's id opens their profile.
                    intent.putExtra("friendId", mLikeList.get(position).getUserId());
                    startActivity(intent);
                }
            });
            mBinding.rvLikes.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvLikes.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    // A new page is requested only while pages remain. For totalPage 2 and
                    // currentPage 1, currentPage becomes 2, a loader row is added, and page 2 is
                    // fetched.
                    if (totalPage != currentPage) {
                        currentPage++;
                        mFriendsAdapter.addLoader();
                        loadLikes(Constants.API_LOAD_MORE);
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
        }
        // Every successful page ends with a full refresh of the adapter.
        mFriendsAdapter.notifyDataSetChanged();
    }
}
