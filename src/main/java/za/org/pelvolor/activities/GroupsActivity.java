/*
 * Lists the user's groups a page at a time, sorted by name in the current order. It also offers
 * swipe refresh, paging while scrolling, and links to search, group creation, group details and
 * the user's own profile. loadGroups is the only fetch path: first-page calls replace the list,
 * load-more calls append to it, and a failed load-more rolls back currentPage. Changing the sort
 * order, swiping down, or returning with RESULT_OK from group details or creation all restart from
 * page 1. currentPage, totalPage and isLoading are inherited paging state shared with the
 * PaginationScrollListener.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.GroupAdapter;
import za.org.pelvolor.databinding.ActivityGroupsBinding;
import za.org.pelvolor.models.Group;
import za.org.pelvolor.models.Groups;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

/**
 * Paged list of the user's groups, sorted by name in the order orderVal ("asc"/"desc").
 */
public class GroupsActivity extends BaseActivity {

    private ActivityGroupsBinding mBinding;
    private GroupAdapter mGroupAdapter;
    /**
     * Null until the first online fetch. Each first-page response replaces it and each load-more
     * appends to it, so prepareGroups passes the current instance to the adapter.
     */
    private ArrayList<Group> mGroupsList;
    /**
     * The sort order sent with every request. It switches between "asc" and "desc" each time the
     * sort label is tapped.
     */
    private String orderVal = "asc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_groups);
        mBinding.setData(this);
        init();
    }

    private void init() {
        // The header avatar loads from the profile image base path plus the user's file name. It
        // is cached on disk, with the avatar drawable as a placeholder.
        Glide.with(this).load(mGlobalValues.getProfileImagePath() + mUser.getProfileimg())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar))
                .into(mBinding.ciHome);
        mBinding.groupSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GroupsActivity.this, SearchGroupsActivity.class));
            }
        });
        mBinding.rlNewPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 121 marks group creation, and onActivityResult reloads the list on
                // RESULT_OK.
                startActivityForResult(new Intent(GroupsActivity.this, CreateGroupActivity.class), 121);
            }
        });
        mBinding.tvGroupSort.setText("Groups: A - Z");
        mBinding.tvGroupSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the order restarts from page 1, so groups already shown in the old
                // order are not mixed with the new one.
                orderVal = orderVal.equals("asc") ? "desc" : "asc";
                mBinding.tvGroupSort.setText(orderVal.equals("asc") ? "Groups: A - Z" : "Groups: Z - A");
                reload();
            }
        });
        mBinding.swipeGroups.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mBinding.swipeGroups.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets paging itself but passes API_REFRESH, so progress shows in the
                // swipe spinner rather than the full loader.
                isLoading = false;
                currentPage = 1;
                loadGroups(Constants.API_REFRESH);
            }
        });
        loadGroups(Constants.API_INIT_CALL);
    }

    private void reload() {
        isLoading = false;
        currentPage = 1;
        loadGroups(Constants.API_INIT_CALL);
    }

    // type 2: first page with loader, 3: next page, 4: swipe refresh
    private void loadGroups(final int type) {
        // Offline, no request is made: any refresh spinner stops and the list is replaced by the
        // no-internet screen.
        if (cf.isInternetOn()) {
            if (mGroupsList == null) {
                mGroupsList = new ArrayList<>();
            }
            if (type == Constants.API_INIT_CALL) {
                // Only a first-page load shows the full loader. Refreshes use the swipe spinner,
                // and load-more uses the adapter's loader row.
                mBinding.loader.setVisibility(View.VISIBLE);
            }
            ApiClient.getClient().create(ApiInterface.class).getGroups(mUser.getUserid(), mUser.getToken(), currentPage, orderVal)
                    .enqueue(new Callback<Groups>() {
                        @Override
                        public void onResponse(Call<Groups> call, Response<Groups> response) {
                            // Both indicators are cleared on every response, whatever started the
                            // call.
                            closeLoader();
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body().getStatus().equals("200")) {
                                        // Load-more appends the new page. Any other type replaces
                                        // the list with the response's list, dropping earlier
                                        // pages.
                                        if (type == Constants.API_LOAD_MORE) {
                                            isLoading = false;
                                            mGroupAdapter.removeLoader();
                                            mGroupsList.addAll(response.body().getGroupList());
                                        } else {
                                            mGroupsList = response.body().getGroupList();
                                        }
                                        // The server's page values overwrite the local ones, so
                                        // isLastPage and the next page number follow the server.
                                        totalPage = response.body().getTotalPages();
                                        currentPage = response.body().getCurrentPage();
                                        prepareGroups();
                                    } else {
                                        // A status other than "200" is treated like a failed
                                        // request, so a pending load-more is rolled back before
                                        // the message is shown.
                                        onPageLoadFailed(type);
                                        cf.showToast(response.body().getMessages());
                                    }
                                } else {
                                    onPageLoadFailed(type);
                                    cf.showNetworkError(response.errorBody());
                                }
                            } catch (Exception e) {
                                cf.showNetworkError(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<Groups> call, Throwable t) {
                            closeLoader();
                            onPageLoadFailed(type);
                            cf.showNetworkError(t);
                        }
                    });
        } else {
            mBinding.swipeGroups.setRefreshing(false);
            mBinding.rvGroups.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    private void closeLoader() {
        mBinding.loader.setVisibility(View.GONE);
        mBinding.swipeGroups.setRefreshing(false);
    }

    private void onPageLoadFailed(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            // Undoes the increment made in loadMoreItems. For example, page 3 requested from page
            // 2 drops back to 2, so the next scroll asks for page 3 again.
            currentPage--;
            mGroupAdapter.removeLoader();
        }
    }

    private void prepareGroups() {
        // An empty result hides the list and shows the no-groups screen, and the adapter is left
        // as it was.
        if (mGroupsList == null || mGroupsList.size() == 0) {
            mBinding.rvGroups.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_GROUPS);
            return;
        }
        mBinding.rvGroups.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);
        // The adapter, divider and scroll listener are created only once. Later loads give the
        // adapter the current list, because mGroupsList may have been replaced.
        if (mGroupAdapter == null) {
            mGroupAdapter = new GroupAdapter(this, mGroupsList, Constants.TYPE_GROUPS);
            mBinding.rvGroups.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvGroups.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            mBinding.rvGroups.setAdapter(mGroupAdapter);
            mGroupAdapter.setOnClickListener(new GroupAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int position) {
                    Intent intent = new Intent(GroupsActivity.this, GroupDetailsActivity.class);
                    // The chosen group is passed as a Parcelable with REQUEST_GROUP, so RESULT_OK
                    // from the details screen reloads the list.
                    intent.putExtra("groupDetail", (Parcelable) mGroupsList.get(position));
                    startActivityForResult(intent, Constants.REQUEST_GROUP);
                }
            });
            mBinding.rvGroups.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvGroups.getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    // The next page is requested only when pages remain. For totalPage 3 and
                    // currentPage 1, currentPage becomes 2, a loader row is added, and page 2 is
                    // fetched.
                    if (totalPage != currentPage) {
                        currentPage++;
                        mGroupAdapter.addLoader();
                        loadGroups(Constants.API_LOAD_MORE);
                    }
                }

                @Override
                public int getTotalPageCount() {
                    return totalPage;
                }

                @Override
                public boolean isLastPage() {
                    // Paging stops once the current page reported by the server equals the total.
                    return totalPage == currentPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
        } else {
            mGroupAdapter.setList(mGroupsList);
        }
        mGroupAdapter.notifyDataSetChanged();
    }

    public void onViewProfileClick() {
        Intent intent = new Intent(this, ProfileActivity.class);
        // The user's own profile opens through the same "friendId" extra that LikesActivity uses
        // for other users.
        intent.putExtra("friendId", mUser.getUserid());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from group details and from group creation both reload the list from page 1.
        if (resultCode == RESULT_OK && (requestCode == Constants.REQUEST_GROUP || requestCode == 121)) {
            reload();
        }
    }
}
