/*
 * Shows one group's header, a Feed tab and a Members tab, and runs the group actions that the
 * current user's role allows. onCreate accepts either a parcelled Group or a bare id.
 * loadGroupDetails then fetches GroupDetails, and prepareGroupDetails derives memberRole, relabels
 * the two action buttons and, for members, calls changeOptions to load the feed. Both tabs draw
 * into the same RecyclerView and share the paging counters currentPage, totalPage and isLoading,
 * so changeOptions empties the previous tab's list and drops its adapter before loading the next
 * tab. Every network call is an asynchronous Retrofit enqueue. On a "200" status its callback
 * changes local state; otherwise it shows the server message or a network error.
 */
package za.org.pelvolor.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FeedAdapter;
import za.org.pelvolor.adapters.GroupMemberAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityGroupDetailsBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.Attribute;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Group;
import za.org.pelvolor.models.GroupDetails;
import za.org.pelvolor.models.GroupInfo;
import za.org.pelvolor.models.GroupMember;
import za.org.pelvolor.models.GroupMembersList;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.models.News;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.models.Polls;
import za.org.pelvolor.models.VotePoll;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * Expects the extra "groupDetail" holding a Group, or "groupId" holding a string id. The class
 * uses cf, mUser, mGlobalValues, currentPage, totalPage and isLoading without declaring them, so
 * they come from BaseActivity.
 */
public class GroupDetailsActivity extends BaseActivity {

    /**
     * Holds the inflated layout. setData(this) in onCreate lets the layout's binding expressions
     * reach this activity.
     */
    private ActivityGroupDetailsBinding mBinding;
    /**
     * memberRole is one of the Constants ROLE values and is assigned only in prepareGroupDetails;
     * checkMemberStatus reads it. selectPrePosition is the tab whose list is currently loaded. It
     * is -1 until the first changeOptions call, so that first call has nothing to clear.
     */
    private int memberRole, selectPrePosition = -1;
    /**
     * Supplies the header and the group id used by the feed, members, join and post calls. It
     * comes from the intent, or setGroupDetails builds it, and it must be non-null before any of
     * those loads starts.
     */
    private Group mGroup;
    /**
     * The server's view of the group, including the viewer's own membership flags. It stays null
     * until loadGroupDetails succeeds, and until then showOptions does nothing.
     */
    private GroupDetails mGroupDetails;
    /**
     * Id sent to getGroupDetails. When a Group arrives in the intent, init replaces this value
     * with that Group's id.
     */
    private String groupId = "";
    /**
     * isMineGroupAdminStatus decides which member options showGroupMemberOptions offers, and it is
     * passed to GroupMemberAdapter when that adapter is built.
     */
    private boolean isChanged = false, isMineGroupAdminStatus = false;
    /**
     * Null whenever the Feed tab's list is not loaded. prepareFeeds builds a new adapter whenever
     * it finds this null.
     */
    private FeedAdapter mFeedAdapter;
    /**
     * Total member count taken from the last members page. updateMembersCount writes it into the
     * Members tab label.
     */
    public String membersCount = "0";

    /**
     * Feed items for every page loaded so far. mFeedAdapter and all the position-based feed
     * handlers index into this list.
     */
    private ArrayList<NewsFeed> mNewsFeedList;
    /**
     * Member rows for every page loaded so far. Position-based member actions index into this
     * list, so a row removal must also reach the adapter.
     */
    private ArrayList<GroupMember> mMemberList;
    private GroupMemberAdapter mGroupMemberAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before init, because init and every later method reach views only
        // through mBinding.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_details);
        mBinding.setData(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The parcelled Group lets init fill the header at once, before the details request
            // answers.
            if (intent.hasExtra("groupDetail")) {
                mGroup = intent.getParcelableExtra("groupDetail");
            }
        }
        // Used only on the id-only path. If a Group was also passed, init overwrites groupId with
        // that Group's id.
        if (intent.hasExtra("groupId")) {
            groupId = intent.getStringExtra("groupId");
        }
        // Wires the toolbar and tabs, then starts the details request; tab content is loaded only
        // after that request succeeds.
        init();
    }

    private void init() {
        // Without a parcelled Group, the header stays empty until setGroupDetails fills it from
        // the server reply.
        if (mGroup != null) {
            mBinding.toolbar.tvTitle.setText(mGroup.getGroupName());
            mBinding.tvGroupName.setText(mGroup.getGroupName());
            mBinding.tvGroupDesc.setText(mGroup.getGroupDescription());
            // The description view is hidden when the text is empty, so no blank gap remains under
            // the name.
            if (mGroup.getGroupDescription().isEmpty())
                mBinding.tvGroupDesc.setVisibility(View.GONE);
            else
                mBinding.tvGroupDesc.setVisibility(View.VISIBLE);
            // The image URL is the global group-image path followed by the file name. The result
            // is disk-cached, and the group avatar shows while it loads.
            Glide.with(this)
                    .load(mGlobalValues.getGroupImagePath() + mGroup.getGroupImage())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.group_avatar))
                    .into(mBinding.ivGroupImage);
            // The passed Group's id becomes the id for the details request, overriding any
            // "groupId" extra.
            groupId = mGroup.getGroupID();
        }
        // The more icon is rotated 90 degrees and shown at once; prepareGroupDetails later hides
        // it for non-members and for a creator who is not admin.
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_more);
        mBinding.toolbar.ibRight.setRotation(90);
        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        // Back in the toolbar behaves like the system back key.
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Opens the group menu. showOptions ignores the tap until the group details have arrived.
        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOptions();
            }
        });
        // make scroll to top by auto focus
        mBinding.nsScrollView.getParent().requestChildFocus(mBinding.nsScrollView, mBinding.nsScrollView);
        // The tabs must exist before loadGroupDetails, because its callback rewrites tab labels
        // and may call changeOptions.
        setupTabIcons();
        // The details reply drives everything after this point: role, buttons and the first feed
        // load.
        loadGroupDetails();
    }

    private void setupTabIcons() {
        // Tab index 0 is Feed and index 1 is Members. changeOptions, the scroll listener, the load
        // callbacks and updateMembersCount all rely on this order.
        mBinding.tabGroupProfile.addTab(mBinding.tabGroupProfile.newTab().setText("Feed").setIcon(R.drawable.ic_news));
        mBinding.tabGroupProfile.addTab(mBinding.tabGroupProfile.newTab().setText("Members").setIcon(R.drawable.ic_friends_info));
        // The listener is attached only after both tabs are added, so adding them starts no load.
        // Later tab changes go to changeOptions, and reselecting a tab does nothing.
        mBinding.tabGroupProfile.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeOptions(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Switches the shared RecyclerView from one tab's data to the other's. For example, when
     * moving from Feed to Members, selectPrePosition is 0, so the feed list is emptied and
     * mFeedAdapter is dropped. Paging is then reset and loadGroupMembers runs as an initial call,
     * and selectPrePosition becomes 1 for the next switch.
     */
    private void changeOptions(int position) {
        if (selectPrePosition == 0) {
            // Removes the rows the old tab left in the shared RecyclerView before its data is
            // cleared.
            mBinding.rvFeed.removeAllViews();
            if (mNewsFeedList != null) {
                mNewsFeedList.clear();
            }
            // The old adapter is emptied, then set to null so that the next prepareFeeds builds a
            // fresh adapter and installs it on rvFeed.
            if (mFeedAdapter != null) {
                mFeedAdapter.setList(mNewsFeedList);
                mFeedAdapter.notifyDataSetChanged();
                mFeedAdapter = null;
            }
        } else if (selectPrePosition == 1) {
            mBinding.rvFeed.removeAllViews();
            if (mMemberList != null) {
                mMemberList.clear();
            }
            // Same teardown for the Members tab, so that prepareGroupMembersDetails builds a new
            // GroupMemberAdapter on the next load.
            if (mGroupMemberAdapter != null) {
                mGroupMemberAdapter.setList(mMemberList);
                mGroupMemberAdapter.notifyDataSetChanged();
                mGroupMemberAdapter = null;
            }
        }
        // Both tabs share these counters, so leftover page numbers from the previous tab must not
        // leak into the new one.
        currentPage = 1;
        isLoading = false;

        // Only indexes 0 and 1 start a load; any other position just records itself.
        switch (position) {
            case 0:
                loadGroupProfile(Constants.API_INIT_CALL);
                break;
            case 1:
                loadGroupMembers(Constants.API_INIT_CALL);
                break;
        }
        // Recorded after the load starts, so the next switch knows which list to tear down.
        selectPrePosition = position;
    }

    /**
     * Builds two parallel lists in which the text at index i goes with the icon at index i, then
     * shows them in an OptionFragment sheet.
     */
    private void showOptions() {
        if (mGroupDetails != null) {
            ArrayList<String> mText = new ArrayList<>();
            ArrayList<Integer> mImage = new ArrayList<>();

            // Only an admin gets the edit, delete and leave entries.
            if (mGroupDetails.getGroupMemIsAdmin().equals("1")) {
                mText.add(getString(R.string.edit_group));
                mImage.add(R.drawable.ic_edit);

                mText.add(getString(R.string.delete_group));
                mImage.add(R.drawable.ic_delete_group);

                mText.add(getString(R.string.leave_group));
                mImage.add(R.drawable.ic_leave_group);
            }
            // Anyone except the creator gets a report entry. A flag of "0" offers the report
            // action; any other value shows the reported mark, which has no handler, so tapping it
            // only closes the sheet.
            if (!mGroupDetails.getGroupCreatedby().equals(mUser.getUserid())) {
                if (mGroupDetails.getGroupReportabuse().equals("0")) {
                    mText.add(getString(R.string.report_abuse));
                    mImage.add(R.drawable.ic_report_abuse);
                } else {
                    mText.add(getString(R.string.reported));
                    mImage.add(R.drawable.ic_tick);
                }
            }
            OptionFragment optionFragment = new OptionFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("textList", mText);
            bundle.putIntegerArrayList("imageList", mImage);
            optionFragment.setArguments(bundle);
            optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            // The chosen entry is matched by its label string, so every label in the sheet must be
            // distinct.
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String text) {
                    if (text.equals(getString(R.string.edit_group))) {
                        Intent intent = new Intent(GroupDetailsActivity.this, CreateGroupActivity.class);
                        // The edit screen receives mGroup. Its result, REQUEST_GROUP_UPDATE,
                        // closes this screen with RESULT_OK.
                        intent.putExtra("groupDetail", mGroup);
                        startActivityForResult(intent, Constants.REQUEST_GROUP_UPDATE);
                    } else if (text.equals(getString(R.string.leave_group)) || text.equals(getString(R.string.delete_group))) {
                        // Leave and delete share one confirm dialog, which tells them apart by the
                        // same label text. The 0 is an unused position.
                        showGroupConfirmDialog(text, 0);
                    } else if (text.equals(getString(R.string.report_abuse))) {
                        showGroupReportAbuseDialog();
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }

    /**
     * Acts on whatever label checkMemberStatus last put on tvAddPost. Add post opens
     * NewPostActivity for this group, join sends a join request, and accept answers an invitation.
     * The join_request_sent label matches none of these, so tapping it does nothing.
     */
    public void onAddGroupPostClick() {
        String btnText = mBinding.tvAddPost.getText().toString();
        if (btnText.equals(getString(R.string.add_group_post))) {
            Intent intent = new Intent(this, NewPostActivity.class);
            intent.putExtra("groupId", mGroup.getGroupID());
            // When a post is created, REQUEST_INSERT_FEED makes onActivityResult reload the Feed
            // tab.
            startActivityForResult(intent, Constants.REQUEST_INSERT_FEED);
        } else if (btnText.equals(getString(R.string.join_group))) {
            joinGroupRequest();
        } else if (btnText.equals(getString(R.string.invite_accept))) {
            // "1" is the status updateGroupStatus stores on success to turn the viewer into a
            // member.
            updateGroupStatus("1");
        }
    }

    /**
     * tvAddMember shows add_member for admins, leave_group for members and invite_reject for
     * invited users, as set by checkMemberStatus; this method dispatches on that label.
     */
    public void onAddGroupMemberClick() {
        String btnText = mBinding.tvAddMember.getText().toString();
        if (btnText.equals(getString(R.string.add_member))) {
            if (mGroupDetails != null) {
                Intent intent = new Intent(this, MemberInviteActivity.class);
                intent.putExtra("groupId", mGroupDetails.getGroupID());
                // Passes the viewer's own membership id along with the group id.
                intent.putExtra("groupMemberId", mGroupDetails.getGroupMemId());
                startActivityForResult(intent, Constants.REQUEST_GROUP_MEMBER_ADD);
            }
        } else if (btnText.equals(getString(R.string.leave_group))) {
            // The 0 is an unused position for the leave confirm dialog.
            showGroupConfirmDialog(btnText, 0);
        } else if (btnText.equals(getString(R.string.invite_reject))) {
            // "4" declines the invitation; updateGroupStatus then marks the viewer as a
            // non-member.
            updateGroupStatus("4");
        }
    }

    /**
     * The type decides how the reply is merged. API_INIT_CALL shows the loader and appends to the
     * list changeOptions has just emptied. API_LOAD_MORE appends the page the scroll listener
     * asked for. API_REFRESH swaps in a new list. When offline, no request is made and the
     * internet empty screen replaces the list.
     */
    private void loadGroupProfile(int type) {
        if (cf.isInternetOn()) {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // Created lazily. changeOptions only clears this list and never nulls it, so an
            // initial call appends to an empty list.
            if (mNewsFeedList == null)
                mNewsFeedList = new ArrayList<>();
            if (type == Constants.API_INIT_CALL) {
                // An initial call always starts again from page 1, whatever the counter held
                // before.
                currentPage = 1;
                mBinding.loader.setVisibility(View.VISIBLE);
            }
            // For a load-more, the scroll listener has already raised currentPage to the page
            // being requested.
            Call<News> mCall = ApiClient.getClient().create(ApiInterface.class).getGroupNewsFeed(mUser.getUserid(), mUser.getToken(), mGroup.getGroupID(), currentPage);
            mCall.enqueue(new Callback<News>() {
                @Override
                public void onResponse(Call<News> call, Response<News> response) {
                    // The loader is hidden before the tab check, so a reply that is dropped still
                    // clears the spinner.
                    closeLoader(type);
                    // A response that arrives after the Members tab was chosen is dropped.
                    if (mBinding.tabGroupProfile.getSelectedTabPosition() != 0)
                        return;
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // The load-more is finished, so the scroll listener may start the
                                // next one and the footer row is removed.
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mFeedAdapter.removeLoader();
                                }
                                if (type == Constants.API_REFRESH) {
                                    // A refresh replaces the list object. prepareFeeds then gives
                                    // the new list to the existing adapter through setList.
                                    mNewsFeedList = response.body().getNewsList();
                                } else {
                                    mNewsFeedList.addAll(response.body().getNewsList());
                                }
                                // The server's page values replace the local ones. Once
                                // currentPage equals totalPage, the scroll listener stops asking
                                // for more.
                                totalPage = response.body().getTotalPage();
                                currentPage = response.body().getCurrentPage();
                                // Sets each item's like baseline before the list is shown, because
                                // likeNewsFeed computes counts from that baseline.
                                prepareList();
                                prepareFeeds();
                            } else {
                                // A rejected load-more gives back the page number the scroll
                                // listener took, so the same page can be requested again.
                                if (type == Constants.API_LOAD_MORE)
                                    cancelFeedPage();
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            if (type == Constants.API_LOAD_MORE)
                                cancelFeedPage();
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<News> call, Throwable t) {
                    // The counters are rolled back only while the Feed tab is still selected, so a
                    // late failure does not disturb the paging of the Members tab.
                    cf.showNetworkError(t);
                    closeLoader(type);
                    if (type == Constants.API_LOAD_MORE && mBinding.tabGroupProfile.getSelectedTabPosition() == 0)
                        cancelFeedPage();
                }
            });
        } else {
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Only an initial call shows the loader, so only an initial call hides it.
     */
    private void closeLoader(int type) {
        if (type == Constants.API_INIT_CALL) {
            mBinding.loader.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses the scroll listener's increment. For example, a failed request for page 3 sets
     * currentPage back to 2, so the next scroll to the bottom asks for page 3 again.
     */
    private void cancelFeedPage() {
        isLoading = false;
        currentPage--;
        if (mFeedAdapter != null)
            mFeedAdapter.removeLoader();
    }

    /**
     * Acts only for load-more. The member adapter exists in that case, because load-more starts
     * only from the scroll listener after the adapter is built.
     */
    private void cancelMemberPage(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            currentPage--;
            mGroupMemberAdapter.removeLoader();
        }
    }

    /**
     * Copies each item's current like state and like count into the baseline fields. The loop
     * covers the whole list, so items from earlier pages are re-based on their present state too.
     */
    private void prepareList() {
        for (int x = 0; x < mNewsFeedList.size(); x++) {
            NewsFeed newsFeed = mNewsFeedList.get(x);
            mNewsFeedList.get(x).getAttribute().setInitLike(newsFeed.getAttribute().getMyLike());
            mNewsFeedList.get(x).getAttribute().setInitLikeCnt(newsFeed.getAttribute().getLikeCnt());
        }
    }

    /**
     * An empty list shows the empty-post screen instead of the RecyclerView. Otherwise the list is
     * bound to mFeedAdapter, which is created only the first time.
     */
    private void prepareFeeds() {
        if (mNewsFeedList != null && mNewsFeedList.size() == 0) {
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_POST);
        } else {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            if (mFeedAdapter == null) {
                mFeedAdapter = new FeedAdapter(this, mNewsFeedList);
                // Tab switches null the adapter, so the layout manager is also renewed together
                // with the adapter.
                mBinding.rvFeed.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvFeed.setAdapter(mFeedAdapter);
                // With nested scrolling off, the list scrolls along with the outer
                // NestedScrollView. Paging is therefore detected on nsScrollView, not on the
                // RecyclerView.
                mBinding.rvFeed.setNestedScrollingEnabled(false);
                mFeedAdapter.notifyDataSetChanged();
                mFeedAdapter.setOnClickListener(new FeedAdapter.OnClickListener() {

                    @Override
                    public void onFeedMoreClick(final int position) {
                        showFeedOptions(position);
                    }

                    @Override
                    public void onPollMoreClick(final int position) {
                        showPollOptions(getString(R.string.options), position, 0);
                    }

                    @Override
                    public void onShareClick(int position) {
                        showShareDialog(position);
                    }

                    @Override
                    public void onLikeClick(final int position) {
                        // Asks for the opposite of the current state. For example, myLike 0 sends
                        // 1 and myLike 1 sends 0.
                        likeNewsFeed(position, mNewsFeedList.get(position).getAttribute().getMyLike() == 0 ? 1 : 0);
                    }

                    @Override
                    public void onLikesCountClick(final int position) {
                        // The likes list opens only when at least one like exists.
                        if (mNewsFeedList.get(position).getAttribute().getLikeCnt() > 0) {
                            Intent intent = new Intent(GroupDetailsActivity.this, LikesActivity.class);
                            intent.putExtra("feedId", mNewsFeedList.get(position).getFeedID());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCommentsClick(int position, View view) {
                        // Opens the post detail screen; its reply comes back under request code
                        // 101.
                        showPostDetails(position);
                    }

                    @Override
                    public void onCommentsDetailsClick(int position) {
                        // The comments list opens only when comments exist. Its result,
                        // REQUEST_UPDATE_COMMENTS, refreshes the feed from page 1.
                        if (mNewsFeedList.get(position).getAttribute().getCommentCnt() > 0) {
                            Intent intent = new Intent(GroupDetailsActivity.this, CommentsListActivity.class);
                            intent.putExtra("feedId", mNewsFeedList.get(position).getFeedID());
                            startActivityForResult(intent, Constants.REQUEST_UPDATE_COMMENTS);
                        }
                    }

                    @Override
                    public void onMediaClick(int position, int selPosition, View view) {
                        // Passes the item position and the tapped media index through to
                        // MediaActivity.
                        showMedia(position, selPosition, view);
                    }

                    @Override
                    public void onPollSelect(final int position, final int selPosition) {
                        // With no answer chosen yet the vote is sent at once. Otherwise an undo
                        // option is offered for the selected answer.
                        if (checkNoOneVoteInPoll(position))
                            votePoll(position, selPosition);
                        else
                            showPollOptions(getString(R.string.vote), position, selectedAnswer(position));
                    }
                });
                // Installed once for each new adapter. Because the scroll view holds a single
                // listener, the later call from the Members tab replaces this one rather than
                // adding to it.
                setScrollListener();
            } else {
                // The adapter gets the current list object again, which may be a new one after a
                // refresh, before it redraws.
                mFeedAdapter.setList(mNewsFeedList);
                mFeedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts a next-page load when the outer scroll view reaches its bottom while moving down, for
     * whichever tab is selected.
     */
    private void setScrollListener() {
                // This listener is installed when either tab's adapter is first built, and it
                // serves both tabs by checking the selected tab.
                mBinding.nsScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // The last child's measured height is the full content height. For
                        // example, content 3000 high in a 1200-high view counts as the bottom once
                        // scrollY reaches 1800, and only while scrollY is growing.
                        if (v.getChildAt(v.getChildCount() - 1) != null) {
                            if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                                    scrollY > oldScrollY) {
                                if (mBinding.tabGroupProfile.getSelectedTabPosition() == 0) {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvFeed.getLayoutManager();
                                    int visibleItemCount = layoutManager.getChildCount();
                                    int totalItemCount = layoutManager.getItemCount();
                                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                                    // isLoading is set before the next page is requested so
                                    // further scroll events cannot start a second request. The
                                    // type-3 load clears it when it ends.
                                    if (!isLoading) {
                                        // A new load starts only when pages remain and the last
                                        // laid-out row reaches the final item. A negative first
                                        // position means no rows are laid out yet.
                                        if (totalPage != currentPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                                                && firstVisibleItemPosition >= 0) {
                                            isLoading = true;
                                            if (totalPage != currentPage) {
                                                // The page is raised before the request, which asks
                                                // for currentPage. On failure, cancelFeedPage lowers
                                                // it again.
                                                currentPage++;
                                                // The footer row stays until the load-more reply or
                                                // a cancel removes it.
                                                mFeedAdapter.addLoader();
                                                loadGroupProfile(Constants.API_LOAD_MORE);
                                            }
                                        }
                                    }
                                } else if (mBinding.tabGroupProfile.getSelectedTabPosition() == 1) {
                                    // Same rule as the Feed tab, applied to the member adapter and
                                    // loadGroupMembers.
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvFeed.getLayoutManager();
                                    int visibleItemCount = layoutManager.getChildCount();
                                    int totalItemCount = layoutManager.getItemCount();
                                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                                    if (!isLoading) {
                                        if (totalPage != currentPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                                                && firstVisibleItemPosition >= 0) {
                                            isLoading = true;
                                            if (totalPage != currentPage) {
                                                currentPage++;
                                                // The member footer row is removed in the reply
                                                // handler or by cancelMemberPage.
                                                mGroupMemberAdapter.addLoader();
                                                loadGroupMembers(Constants.API_LOAD_MORE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Turns the post's media into SelectMedia items for MediaActivity, and opens it at the tapped
     * index.
     */
    private void showMedia(int position, int selPosition, View view) {
        ArrayList<SelectMedia> mMedia = new ArrayList<>();
        ArrayList<Media> mediaMedia = mNewsFeedList.get(position).getMedia();
        for (int x = 0; x < mediaMedia.size(); x++) {
            SelectMedia newsMedia = new SelectMedia();
            newsMedia.setSelect(false);
            // Only a file type of "image" gets the "news_path" prefix and the image type. Every
            // other type keeps its raw path and is treated as video.
            if (mediaMedia.get(x).getFileType().equals("image")) {
                newsMedia.setPath(mGlobalValues.getString("news_path") + mediaMedia.get(x).getPath());
                newsMedia.setType(Constants.TYPE_IMAGE);
            } else {
                newsMedia.setPath(mediaMedia.get(x).getPath());
                newsMedia.setType(Constants.TYPE_VIDEO);
            }
            mMedia.add(newsMedia);
        }
        Intent intent = new Intent(this, MediaActivity.class);
        intent.putExtra("mediaList", mMedia);
        intent.putExtra("mediaPosition", selPosition);
        startActivity(intent);
    }

    /**
     * Negative positions are ignored. The sheet's entries depend on the post: the viewer's own
     * post offers edit and delete, and another user's post offers report or shows the reported
     * mark.
     */
    private void showFeedOptions(final int position) {
        if (position > -1) {
            ArrayList<String> mText = new ArrayList<>();
            ArrayList<Integer> mImage = new ArrayList<>();
            final NewsFeed newsFeed = mNewsFeedList.get(position);
            // For a post whose admin flag is "1", no entry is added, but an empty sheet is still
            // shown.
            if (!newsFeed.getIsAdmin().equals("1")) {
                if (newsFeed.getUserId().equals(mUser.getUserid())) {
                    mText.add(getString(R.string.edit_post));
                    mText.add(getString(R.string.delete_post));
                    mImage.add(R.drawable.ic_edit);
                    mImage.add(R.drawable.ic_delete);
                } else {
                    // Report flag 0 offers reporting and 1 shows the reported mark; any other
                    // value adds nothing.
                    if (mNewsFeedList.get(position).getReportAbuse() == 0) {
                        mText.add(getString(R.string.report_abuse));
                        mImage.add(R.drawable.ic_report_abuse);
                    } else if (mNewsFeedList.get(position).getReportAbuse() == 1) {
                        mText.add(getString(R.string.reported));
                        mImage.add(R.drawable.ic_tick);
                    }
                }
            }
            final OptionFragment optionFragment = new OptionFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("textList", mText);
            bundle.putIntegerArrayList("imageList", mImage);
            optionFragment.setArguments(bundle);
            optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String text) {
                    if (text.equals(getString(R.string.edit_post))) {
                        Intent intent = new Intent(GroupDetailsActivity.this, NewPostActivity.class);
                        // Editing reopens NewPostActivity with the post and this group's id.
                        // REQUEST_UPDATE_FEED then reloads the feed from page 1.
                        intent.putExtra("groupId", mGroup.getGroupID());
                        intent.putExtra("newsDetail", newsFeed);
                        startActivityForResult(intent, Constants.REQUEST_UPDATE_FEED);
                    } else if (text.equals(getString(R.string.delete_post))) {
                        // Asks for confirmation before deleting the post at this position.
                        showConfirmDialog(position);
                    } else if (text.equals(getString(R.string.report_abuse))) {
                        showReportAbuseDialog(position);
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }

    /**
     * The value of from picks the sheet's single entry: vote offers undo, and options offers
     * share. selPosition matters only for undo.
     */
    private void showPollOptions(String from, final int position, final int selPosition) {
        ArrayList<String> mText = new ArrayList<>();
        ArrayList<Integer> mImage = new ArrayList<>();
        if (from.equals(getString(R.string.vote))) {
            mText.add(getString(R.string.undo_vote));
            mImage.add(R.drawable.ic_undo);
        } else if (from.equals(getString(R.string.options))) {
            mText.add(getString(R.string.share));
            mImage.add(R.drawable.ic_share_grey);
        }

        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", mText);
        bundle.putIntegerArrayList("imageList", mImage);
        optionFragment.setArguments(bundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String text) {
                // Undo resends the vote for the answer that is already chosen. votePoll flips that
                // answer's "1" flag, so the request carries vote "0".
                if (text.equals(getString(R.string.undo_vote))) {
                    votePoll(position, selPosition);
                } else if (text.equals(getString(R.string.share))) {
                    showShareDialog(position);
                }
                optionFragment.dismiss();
            }
        });
    }

    /**
     * Collects a free-text report for one post and sends it through sendReportAbuse.
     */
    private void showReportAbuseDialog(final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown first because AlertDialog sets up its own content on creation.
        // Setting the window content afterwards replaces that content with the custom layout.
        dialog.show();
        // Clearing these flags lets the custom EditText take focus and bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_report_abuse, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(view);

        final EditText etReport = window.findViewById(R.id.etReportAbuse);
        final TextView tvOk = window.findViewById(R.id.tvSubmit);
        // Dims the submit label while the text is blank. This is only a visual cue; the click
        // handler checks the text again.
        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etReport.getText().toString().trim().isEmpty()) {
                    tvOk.setAlpha((float) 0.5);
                } else {
                    tvOk.setAlpha(1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Blank or whitespace-only text is ignored, and the dialog stays open.
        tvOk.setOnClickListener(v -> {
            String reportText = etReport.getText().toString().trim();
            if (!reportText.isEmpty()) {
                sendReportAbuse(position, reportText);
                cf.hideKeyboard(etReport);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On success, the item is flagged as reported, so the next options sheet for this post shows
     * the reported mark. No redraw is needed because the sheet is built on demand.
     */
    private void sendReportAbuse(int position, String reportText) {
        cf.showProgressDialog("");
        Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                .sendReportAbuse(mUser.getUserid(), mUser.getToken(), mNewsFeedList.get(position).getFeedID(), reportText);
        mCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // The position was captured when the dialog opened, so it assumes the
                            // list has not shifted in the meantime.
                            mNewsFeedList.get(position).setReportAbuse(1);
                            cf.showToast(response.body().getMessages());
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

    /**
     * Offers three share routes for the post's share link in a bottom sheet.
     */
    private void showShareDialog(final int position) {
        final String shareURL = mNewsFeedList.get(position).getShareLink();
        View view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        LinearLayout shareInternal = dialog.findViewById(R.id.shareInternal);
        LinearLayout shareCopyLink = dialog.findViewById(R.id.shareCopyLink);
        LinearLayout shareExternal = dialog.findViewById(R.id.shareExternal);

        // This route only closes the sheet.
        shareInternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        shareCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the link on the system clipboard as plain text labelled "link".
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("link", shareURL);
                clipboard.setPrimaryClip(clip);
                cf.showToast("Link Copied");
                dialog.dismiss();
            }
        });

        shareExternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLinkToExternal(shareURL);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the link as plain text through the system chooser, so the user picks the receiving
     * app.
     */
    private void shareLinkToExternal(String shareURL) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareURL);
        startActivity(Intent.createChooser(shareIntent, "Share Link!"));
    }

    /**
     * Asks the server to set this user's like on the post. After a "200" reply, it updates myLike
     * and derives the new count from the baseline that prepareList or showPostDetails stored.
     */
    private void likeNewsFeed(final int position, final int like) {
        final String feedId = mNewsFeedList.get(position).getFeedID();
        Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                .like(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), feedId, like);
        mCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // myLike is stored first, because the count rule just below reads it.
                            mNewsFeedList.get(position).getAttribute().setMyLike(like);
                            Attribute attribute = mNewsFeedList.get(position).getAttribute();
                            // The count is computed from the baseline, not incremented, so
                            // repeated toggles cannot drift. For example, with initLike 0 and
                            // initLikeCnt 5, a like gives 6 and an unlike gives 5. With initLike 1
                            // and 5, an unlike gives 4 and a like again gives 5.
                            if (attribute.getInitLike() == 0) {
                                if (attribute.getMyLike() == 1) {
                                    mNewsFeedList.get(position).getAttribute().setLikeCnt(attribute.getInitLikeCnt() + 1);
                                } else {
                                    mNewsFeedList.get(position).getAttribute().setLikeCnt(attribute.getInitLikeCnt());
                                }
                            } else {
                                if (attribute.getMyLike() == 1) {
                                    mNewsFeedList.get(position).getAttribute().setLikeCnt(attribute.getInitLikeCnt());
                                } else {
                                    mNewsFeedList.get(position).getAttribute().setLikeCnt(attribute.getInitLikeCnt() - 1);
                                }
                            }
                            mFeedAdapter.setList(mNewsFeedList);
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
                cf.showNetworkError(t);
            }
        });
    }

    private void showPostDetails(int position) {
        // Re-snapshots this item's like baseline, so the detail screen and later like math start
        // from its current state.
        mNewsFeedList.get(position).getAttribute().setInitLike(mNewsFeedList.get(position).getAttribute().getMyLike());
        mNewsFeedList.get(position).getAttribute().setInitLikeCnt(mNewsFeedList.get(position).getAttribute().getLikeCnt());
        Intent intent = new Intent(this, CommentsActivity.class);
        intent.putExtra("newsDetail", mNewsFeedList.get(position));
        intent.putExtra("selPosition", position);
        // Request code 101 is matched literally in onActivityResult, where the returned post
        // replaces or removes this item.
        startActivityForResult(intent, 101);
    }

    /**
     * True when no answer in the post's poll is marked "1"; the loop stops at the first marked
     * answer.
     */
    private boolean checkNoOneVoteInPoll(int position) {
        int count = 0;
        for (int x = 0; x < mNewsFeedList.get(position).getPolls().size(); x++) {
            if (mNewsFeedList.get(position).getPolls().get(x).getSelected().equals("1")) {
                count = 1;
                break;
            }
        }
        return count == 0;
    }

    /**
     * Index of the first answer marked "1", or -1 when none is marked.
     */
    private int selectedAnswer(int feedPosition) {
        for (int i = 0; i < mNewsFeedList.get(feedPosition).getPolls().size(); i++) {
            if (mNewsFeedList.get(feedPosition).getPolls().get(i).getSelected().equals("1")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Marks the post as loading and redraws only that row. It then sends a vote for the answer at
     * selPosition and uses the server's polls on success.
     */
    private void votePoll(final int position, final int selPosition) {
        mNewsFeedList.get(position).setLoading(true);
        mFeedAdapter.setList(mNewsFeedList);
        mFeedAdapter.notifyItemChanged(position);
        String feedId = mNewsFeedList.get(position).getFeedID();
        Polls polls = mNewsFeedList.get(position).getPolls().get(selPosition);
        String selectedId = polls.getAnswerId();
        // The vote flips that answer's own flag. For example, an unselected answer ("0") sends "1"
        // to cast a vote, and the selected one ("1") sends "0" to take it back.
        final String vote = polls.getSelected().equals("0") ? "1" : "0";

        Call<VotePoll> mCall = ApiClient.getClient().create(ApiInterface.class)
                .votePoll(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), feedId, selectedId, vote);
        mCall.enqueue(new Callback<VotePoll>() {
            @Override
            public void onResponse(Call<VotePoll> call, Response<VotePoll> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // A vote of "0" clears every answer and "1" marks only selPosition.
                            // The server's poll list then replaces the local one.
                            alignVote(position, vote.equals("0") ? -1 : selPosition);
                            mNewsFeedList.get(position).setLoading(false);
                            mNewsFeedList.get(position).setPolls(response.body().getPolls());
                            mFeedAdapter.setList(mNewsFeedList);
                            mFeedAdapter.notifyItemChanged(position);
                        } else {
                            // Any rejected or failed vote clears the busy state, so the poll can
                            // be tapped again.
                            resetPollLoading(position);
                            cf.showToast(response.body().getMessages());
                        }
                    } else {
                        resetPollLoading(position);
                        cf.showNetworkError(response.errorBody());
                    }
                } catch (Exception e) {
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(Call<VotePoll> call, Throwable t) {
                cf.showNetworkError(t);
                resetPollLoading(position);
            }
        });
    }

    /**
     * Checks that the adapter still exists and that the position is still inside the list. A tab
     * switch during the request can drop the adapter or empty the list.
     */
    private void resetPollLoading(int position) {
        if (mFeedAdapter != null && position < mNewsFeedList.size()) {
            mNewsFeedList.get(position).setLoading(false);
            mFeedAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Marks exactly one answer as "1" and every other as "0". A selPosition of -1 matches no
     * index, so every answer becomes "0".
     */
    private void alignVote(int position, int selPosition) {
        for (int x = 0; x < mNewsFeedList.get(position).getPolls().size(); x++) {
            if (selPosition == x) {
                mNewsFeedList.get(position).getPolls().get(x).setSelected("1");
            } else {
                mNewsFeedList.get(position).getPolls().get(x).setSelected("0");
            }
        }
    }

    /**
     * Deletes the post only after the user chooses YES.
     */
    private void showConfirmDialog(final int position) {
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Delete Post";
        dialog.sContent = "Are you sure you want delete this Post?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                deleteNewsfeed(position);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Deletes by the id of the item at this position. On success, it removes that row and calls
     * prepareFeeds so the empty screen appears when the last post is gone.
     */
    private void deleteNewsfeed(final int position) {
        cf.showProgressDialog("");
        Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                .deleteNewsFeed(mUser.getUserid(), mUser.getToken(), mNewsFeedList.get(position).getFeedID());
        mCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            cf.showToast(response.body().getMessages());
                            mNewsFeedList.remove(position);
                            mFeedAdapter.setList(mNewsFeedList);
                            mFeedAdapter.notifyItemRemoved(position);
                            // After the removal, prepareFeeds sees a size of 0 when nothing is
                            // left and swaps in the empty-post screen.
                            prepareFeeds();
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

    /**
     * An empty member list only hides the RecyclerView; unlike the feed, no empty screen is shown.
     */
    private void prepareGroupMembersDetails() {
        if (mMemberList != null && mMemberList.size() == 0) {
            mBinding.rvFeed.setVisibility(View.GONE);
        } else {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // Looks for the viewer's own row with admin flag "1". If one is found, the viewer is
            // treated as an admin for member options.
            for (GroupMember member : mMemberList) {
                if (member.getUserId().equals(mUser.getUserid()) && member.getGroupMemIsAdmin().equals("1")) {
                    isMineGroupAdminStatus = true;
                    break;
                }
            }
            // The Members tab shows the total from the latest page reply.
            updateMembersCount(membersCount);
            if (mGroupMemberAdapter == null) {
                // The admin status is handed over only when the adapter is built; later changes do
                // not reach an existing adapter.
                mGroupMemberAdapter = new GroupMemberAdapter(this, mMemberList, isMineGroupAdminStatus);
                mBinding.rvFeed.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvFeed.setAdapter(mGroupMemberAdapter);
                mBinding.rvFeed.setNestedScrollingEnabled(false);
                mGroupMemberAdapter.notifyDataSetChanged();
                mGroupMemberAdapter.setOnClickListener(new GroupMemberAdapter.OnClickListener() {
                    @Override
                    public void onProfileClick(int position) {
                    }

                    @Override
                    public void onMoreClick(int position) {
                        showGroupMemberOptions(position);
                    }
                });
                setScrollListener();
            } else {
                mGroupMemberAdapter.setList(mMemberList);
                mGroupMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the options for one member row. Pending requests get accept and reject; for an admin
     * viewer, other members get remove plus either make admin or remove admin, depending on the
     * member's flag.
     */
    private void showGroupMemberOptions(final int position) {
        ArrayList<String> mText = new ArrayList<>();
        ArrayList<Integer> mImage = new ArrayList<>();
        GroupMember member = mMemberList.get(position);
        // Status "6" is the state joinGroupRequest stores after a join request, so such rows are
        // treated as requests awaiting an answer.
        if (member.getGroupMemStatus().equals("6")) {
            mText.add(getString(R.string.member_accept));
            mImage.add(R.drawable.ic_done);

            mText.add(getString(R.string.member_reject));
            mImage.add(R.drawable.ic_cancel);
        } else {
            // For a viewer who is not an admin, a non-pending member gets an empty sheet.
            if (isMineGroupAdminStatus) {
                if (member.getGroupMemIsAdmin().equals("1")) {
                    mText.add(getString(R.string.remove_member));
                    mImage.add(R.drawable.ic_remove_member);

                    mText.add(getString(R.string.remove_admin));
                    mImage.add(R.drawable.ic_remove_admin);
                } else if (member.getGroupMemIsAdmin().equals("0")) {
                    mText.add(getString(R.string.remove_member));
                    mImage.add(R.drawable.ic_remove_member);

                    mText.add(getString(R.string.make_admin));
                    mImage.add(R.drawable.ic_make_admin);
                }
            }
        }
        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", mText);
        bundle.putIntegerArrayList("imageList", mImage);
        optionFragment.setArguments(bundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String text) {
                // Make admin and remove admin share one call, which receives the member's current
                // flag and toggles it.
                if (text.equals(getString(R.string.make_admin)) || text.equals(getString(R.string.remove_admin))) {
                    makeGroupAdmin(position, mMemberList.get(position).getGroupMemIsAdmin());
                } else if (text.equals(getString(R.string.remove_member))) {
                    showGroupConfirmDialog(text, position);
                } else if (text.equals(getString(R.string.member_accept))) {
                    // Accepting sends status "1" and rejecting sends "4"; updateGroupMemberStatus
                    // updates or removes the row to match.
                    updateGroupMemberStatus(position, "1");
                } else if (text.equals(getString(R.string.member_reject))) {
                    updateGroupMemberStatus(position, "4");
                }
                optionFragment.dismiss();
            }
        });
    }

    /**
     * Sets the labels and visibility of the two action buttons and the layouts around them from
     * memberRole. For non-members, the viewer's membership status also counts.
     */
    private void checkMemberStatus() {
        if (memberRole == Constants.ROLE_GROUP_ADMIN) {
            /* Group Admin member */
            mBinding.tvAddPost.setText(getString(R.string.add_group_post));
            mBinding.tvAddMember.setText(getString(R.string.add_member));
            mBinding.tvAddPost.setVisibility(View.VISIBLE);
            mBinding.tvAddMember.setVisibility(View.VISIBLE);
            mBinding.groupOptionLayout.setVisibility(View.VISIBLE);
            mBinding.groupDetailsLayout.setVisibility(View.VISIBLE);
            mBinding.tvWaitingMember.setVisibility(View.GONE);
        } else if (memberRole == Constants.ROLE_GROUP_MEMBER) {
            /* Normal member */
            mBinding.tvAddPost.setText(getString(R.string.add_group_post));
            mBinding.tvAddMember.setText(getString(R.string.leave_group));
            mBinding.tvAddPost.setVisibility(View.VISIBLE);
            mBinding.tvAddMember.setVisibility(View.VISIBLE);
            mBinding.groupOptionLayout.setVisibility(View.VISIBLE);
            mBinding.groupDetailsLayout.setVisibility(View.VISIBLE);
            mBinding.tvWaitingMember.setVisibility(View.GONE);
        } else if (memberRole == Constants.ROLE_GROUP_NON_MEMBER) {
            /* Not Member */
            switch (mGroupDetails.getGroupMemStatus()) {
                case "0":
                case "4":
                case "5":
                    // A join button is shown only when the privacy id is "1"; otherwise the
                    // non-member sees no action.
                    if (mGroupDetails.getGroupPrivacyId().equals("1")) {
                        mBinding.tvAddPost.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvAddPost.setVisibility(View.GONE);
                    }
                    mBinding.tvAddPost.setText(getString(R.string.join_group));
                    mBinding.tvAddMember.setVisibility(View.GONE);
                    mBinding.tvWaitingMember.setVisibility(View.GONE);
                    break;
                // After a join request, the button shows the sent state, which onAddGroupPostClick
                // ignores, and the waiting notice appears.
                case "6":
                    mBinding.tvAddPost.setText(getString(R.string.join_request_sent));
                    mBinding.tvAddPost.setVisibility(View.VISIBLE);
                    mBinding.tvAddMember.setVisibility(View.GONE);
                    mBinding.tvWaitingMember.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    /* Group Invitation */
                    mBinding.tvAddPost.setText(getString(R.string.invite_accept));
                    // Accept and reject labels map to updateGroupStatus with "1" and "4" in the
                    // two click handlers.
                    mBinding.tvAddMember.setText(getString(R.string.invite_reject));
                    mBinding.tvAddPost.setVisibility(View.VISIBLE);
                    mBinding.tvAddMember.setVisibility(View.VISIBLE);
                    mBinding.tvWaitingMember.setVisibility(View.GONE);
                    break;
            }
            // Non-members keep the option buttons, but the details layout is hidden.
            mBinding.groupOptionLayout.setVisibility(View.VISIBLE);
            mBinding.groupDetailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // "isReloaded" from the post detail screen asks for the whole feed to be reloaded
                // from page 1.
                if (intent.hasExtra("isReloaded")) {
                    isLoading = false;
                    currentPage = 1;
                    loadGroupProfile(Constants.API_REFRESH);
                } else {
                    NewsFeed news = null;
                    // "newsDelete" removes the item at the returned position. A missing or
                    // negative position leaves the list unchanged.
                    if (intent.hasExtra("newsDelete")) {
                        int selPos = -1;
                        if (intent.hasExtra("selPosition")) {
                            selPos = intent.getIntExtra("selPosition", -1);
                        }
                        if (selPos > -1) {
                            mNewsFeedList.remove(selPos);
                            mFeedAdapter.setList(mNewsFeedList);
                            mFeedAdapter.notifyItemRemoved(selPos);
                        }
                    } else {
                        // Otherwise, the returned post replaces the one at its position, but only
                        // when both the post and the position came back.
                        if (intent.hasExtra("newsDetail")) {
                            news = intent.getParcelableExtra("newsDetail");
                        }
                        int selPos = -1;
                        if (intent.hasExtra("selPosition")) {
                            selPos = intent.getIntExtra("selPosition", -1);
                        }
                        if (selPos > -1 && news != null) {
                            mNewsFeedList.set(selPos, news);
                            mFeedAdapter.setList(mNewsFeedList);
                            mFeedAdapter.notifyItemChanged(selPos);
                        }
                    }
                }
            } else if (requestCode == Constants.REQUEST_UPDATE_FEED) {
                // An edited post reloads the feed from page 1; isLoading is cleared so the scroll
                // listener can page again.
                isLoading = false;
                currentPage = 1;
                loadGroupProfile(Constants.API_REFRESH);
            } else if (requestCode == Constants.REQUEST_UPDATE_COMMENTS) {
                // Comment changes also reload the feed from page 1.
                isLoading = false;
                currentPage = 1;
                loadGroupProfile(Constants.API_REFRESH);
            } else if (requestCode == Constants.REQUEST_GROUP_UPDATE) {
                // After the group is edited, this screen closes and passes RESULT_OK to its
                // caller.
                Intent intent1 = new Intent();
                setResult(RESULT_OK, intent1);
                finish();
            } else if (requestCode == Constants.REQUEST_INSERT_FEED) {
                // select() reports through onTabSelected only when the tab changes. Reselecting an
                // already chosen tab goes to the empty onTabReselected, so in that case
                // changeOptions(0) is called directly to reload the feed.
                if (mBinding.tabGroupProfile.getSelectedTabPosition() == 0)
                    changeOptions(0);
                else
                    mBinding.tabGroupProfile.getTabAt(0).select();
            }
        }
    }

    /**
     * Mirrors loadGroupProfile for the Members tab. An initial call shows the loader, and a
     * load-more appends the page the scroll listener asked for. When offline, no request is made
     * and the internet empty screen appears.
     */
    private void loadGroupMembers(int type) {
        if (cf.isInternetOn()) {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            if (mMemberList == null)
                mMemberList = new ArrayList<>();
            if (type == Constants.API_INIT_CALL) {
                currentPage = 1;
                mBinding.loader.setVisibility(View.VISIBLE);
            }
            Call<GroupMembersList> mCall = ApiClient.getClient().create(ApiInterface.class).getGroupMembersList(mUser.getUserid(), mUser.getToken(), mGroup.getGroupID(), currentPage);
            mCall.enqueue(new Callback<GroupMembersList>() {
                @Override
                public void onResponse(Call<GroupMembersList> call, Response<GroupMembersList> response) {
                    closeLoader(type);
                    // A late reply after going back to the Feed tab is dropped.
                    if (mBinding.tabGroupProfile.getSelectedTabPosition() != 1)
                        return;
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mGroupMemberAdapter.removeLoader();
                                }
                                // An initial call replaces the list with the server's page instead
                                // of appending.
                                if (type == Constants.API_INIT_CALL)
                                    mMemberList = response.body().getGroupMemList();
                                else
                                    mMemberList.addAll(response.body().getGroupMemList());
                                // The total member count is stored as text for the tab label.
                                membersCount = "" + response.body().getTotalGroupcnt();
                                totalPage = response.body().getTotalPages();
                                currentPage = response.body().getCurrentPage();
                                prepareGroupMembersDetails();
                            } else {
                                // A rejected reply rolls back a load-more; for other types,
                                // cancelMemberPage does nothing.
                                cancelMemberPage(type);
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            cancelMemberPage(type);
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<GroupMembersList> call, Throwable t) {
                    cf.showNetworkError(t);
                    closeLoader(type);
                    // The rollback runs only while the Members tab is still selected, so it leaves
                    // the feed's counters alone.
                    if (mBinding.tabGroupProfile.getSelectedTabPosition() == 1)
                        cancelMemberPage(type);
                }
            });
        } else {
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Fetches the group details under a progress dialog. When offline, nothing is requested and
     * the header stays as init left it.
     */
    private void loadGroupDetails() {
        if (cf.isInternetOn()) {
            cf.showProgressDialog("");
            Call<GroupInfo> mCall = ApiClient.getClient().create(ApiInterface.class).getGroupDetails(mUser.getUserid(), mUser.getToken(), groupId);
            mCall.enqueue(new Callback<GroupInfo>() {
                @Override
                public void onResponse(Call<GroupInfo> call, Response<GroupInfo> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                mGroupDetails = response.body().getGroupDetails();
                                // firstTime is true here, so a member's feed starts loading once
                                // the role is known.
                                prepareGroupDetails(true);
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
                public void onFailure(Call<GroupInfo> call, Throwable t) {
                    cf.showNetworkError(t);
                    cf.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Derives memberRole from the details and updates the header, the tab label, the menu button
     * and the action buttons. With firstTime set, it also loads the Feed tab for members.
     */
    private void prepareGroupDetails(boolean firstTime) {
        if (mGroupDetails != null) {
            // Must run before changeOptions, because the loads read mGroup's id and
            // setGroupDetails builds mGroup on the id-only path.
            setGroupDetails();
            updateMembersCount(mGroupDetails.getGroupMembers());
            mBinding.tvGroupPrivacy.setText(mGroupDetails.getGroupPrivacyName());
            // Admin needs the admin flag, the member flag and status all equal to "1". Member
            // needs only the last two. Anything else counts as a non-member.
            if (mGroupDetails.getGroupMemIsAdmin().equals("1") && mGroupDetails.getGroupMember().equals("1") && mGroupDetails.getGroupMemStatus().equals("1")) {
                /* Group Admin member */
                memberRole = Constants.ROLE_GROUP_ADMIN;
                isMineGroupAdminStatus = true;
                mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
            } else if (mGroupDetails.getGroupMember().equals("1") && mGroupDetails.getGroupMemStatus().equals("1")) {
                /* Normal member */
                memberRole = Constants.ROLE_GROUP_MEMBER;
                // A creator who is not an admin gets no menu button; other members keep it.
                if (mGroupDetails.getGroupCreatedby().equals(mUser.getUserid())) {
                    mBinding.toolbar.ibRight.setVisibility(View.GONE);
                } else {
                    mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
                }
            } else {
                /* Not Member */
                memberRole = Constants.ROLE_GROUP_NON_MEMBER;
                mBinding.toolbar.ibRight.setVisibility(View.GONE);
            }
            checkMemberStatus();
            // Non-members never load a tab here. Members load the feed only when firstTime is set.
            if (firstTime && (memberRole == Constants.ROLE_GROUP_ADMIN || memberRole == Constants.ROLE_GROUP_MEMBER))
                changeOptions(0);
        }
    }

    /**
     * Runs only on the id-only path, when no Group came in the intent. It builds mGroup from the
     * server details and fills the header the way init does.
     */
    private void setGroupDetails() {
        if (mGroupDetails != null && mGroup == null) {
            mGroup = new Group();
            mGroup.setGroupID(mGroupDetails.getGroupID());
            mGroup.setGroupName(mGroupDetails.getGroupName());
            mGroup.setGroupDescription(mGroupDetails.getGroupDescription());
            mGroup.setGroupImage(mGroupDetails.getGroupImage());
            mGroup.setGroupMembers(mGroupDetails.getGroupMembers());
            mGroup.setGroupPrivacyId(mGroupDetails.getGroupPrivacyId());
            mBinding.toolbar.tvTitle.setText(mGroup.getGroupName());
            mBinding.tvGroupName.setText(mGroup.getGroupName());
            mBinding.tvGroupDesc.setText(mGroup.getGroupDescription());
            if (mGroup.getGroupDescription().isEmpty())
                mBinding.tvGroupDesc.setVisibility(View.GONE);
            else
                mBinding.tvGroupDesc.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mGlobalValues.getGroupImagePath() + mGroup.getGroupImage())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.group_avatar))
                    .into(mBinding.ivGroupImage);
        }
    }

    /**
     * Rewrites both tab labels. For example, a count of "12" gives the labels Feed and "Members
     * (12)".
     */
    private void updateMembersCount(String grpMembers) {
        mBinding.tabGroupProfile.getTabAt(0).setText("Feed");
        mBinding.tabGroupProfile.getTabAt(1).setText("Members (" + grpMembers + ")");
    }

    /**
     * Removes the viewer from the group using the viewer's own membership id. On success, it
     * closes the screen with RESULT_OK.
     */
    private void leaveGroup() {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                    .leaveGroup(mUser.getUserid(), mUser.getToken(), mGroupDetails.getGroupID(), mGroupDetails.getGroupMemId());
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                Intent intent = new Intent();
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

    /**
     * Deletes the group using the group id and the viewer's membership id. On success, it closes
     * the screen with RESULT_OK.
     */
    private void deleteGroup() {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                    .deleteGroup(mUser.getUserid(), mUser.getToken(), mGroupDetails.getGroupID(), mGroupDetails.getGroupMemId());
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                Intent intent = new Intent();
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

    /**
     * The type is the menu label that was picked, and it chooses both the dialog text and the
     * action taken on YES. The position is used only for removing a member.
     */
    private void showGroupConfirmDialog(final String type, final int position) {
        final CustomDialog dialog = new CustomDialog();
        if (type.equals(getString(R.string.leave_group))) {
            dialog.sTitle = "Leave Group";
            dialog.sContent = "Are you sure you want leave this Group?";
            dialog.sYes = "YES";
            dialog.sNo = "NO";
        } else if (type.equals(getString(R.string.delete_group))) {
            dialog.sTitle = "Delete Group";
            dialog.sContent = "Are you sure you want delete this Group?";
            dialog.sYes = "YES";
            dialog.sNo = "NO";
        } else if (type.equals(getString(R.string.remove_member))) {
            dialog.sTitle = "Remove Member";
            dialog.sContent = "Are you sure you want remove this member from Group?";
            dialog.sYes = "YES";
            dialog.sNo = "NO";
        }
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                // YES is dispatched by the same label comparisons that filled in the dialog text.
                if (type.equals(getString(R.string.leave_group))) {
                    leaveGroup();
                } else if (type.equals(getString(R.string.delete_group))) {
                    deleteGroup();
                } else if (type.equals(getString(R.string.remove_member))) {
                    removeGroupMember(position);
                }
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same report dialog as for a post, but the text is sent against the whole group.
     */
    private void showGroupReportAbuseDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_report_abuse, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(view);

        final EditText etReport = window.findViewById(R.id.etReportAbuse);
        final TextView tvOk = window.findViewById(R.id.tvSubmit);
        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etReport.getText().toString().trim().isEmpty()) {
                    tvOk.setAlpha((float) 0.5);
                } else {
                    tvOk.setAlpha(1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvOk.setOnClickListener(v -> {
            String reportText = etReport.getText().toString().trim();
            if (!reportText.isEmpty()) {
                sendGroupReportAbuse(reportText);
                cf.hideKeyboard(etReport);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On success, the group is flagged as reported, so the next showOptions shows the reported
     * mark instead of the report entry.
     */
    private void sendGroupReportAbuse(String reportText) {
        cf.showProgressDialog("");
        Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                .sendGroupReportAbuse(mUser.getUserid(), mUser.getToken(), mGroupDetails.getGroupID(), reportText);
        mCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            mGroupDetails.setGroupReportabuse("1");
                            cf.showToast(response.body().getMessages());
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

    /**
     * Toggles a member's admin flag. For example, a current "0" sends "1" to make the member an
     * admin, and any other value sends "0".
     */
    private void makeGroupAdmin(final int position, String admin) {
        String isAdmin = admin.equals("0") ? "1" : "0";
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                    .makeGroupAdmin(mUser.getUserid(), mUser.getToken(), mGroupDetails.getGroupID(), mMemberList.get(position).getUserId(), mMemberList.get(position).getGroupMemberId(), isAdmin);
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                // The row keeps the value that was sent, and only that row is
                                // redrawn.
                                mMemberList.get(position).setGroupMemIsAdmin(isAdmin);
                                mGroupMemberAdapter.setList(mMemberList);
                                mGroupMemberAdapter.notifyItemChanged(position);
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

    /**
     * Removes the member at this position. On success, it drops the row and shows the server's new
     * member count on the tab.
     */
    private void removeGroupMember(final int position) {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                    .removeGroupMember(mUser.getUserid(), mUser.getToken(), mGroupDetails.getGroupID(), mMemberList.get(position).getGroupMemberId());
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                mMemberList.remove(position);
                                mGroupMemberAdapter.setList(mMemberList);
                                mGroupMemberAdapter.notifyItemRemoved(position);
                                updateMembersCount(response.body().getGroupMemberCnt());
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

    /**
     * Sends a join request for this group. On success, it stores status "6" locally and re-renders
     * the buttons into the request-sent state.
     */
    private void joinGroupRequest() {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                    .joinGroupRequest(mUser.getUserid(), mUser.getToken(), mGroup.getGroupID());
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                mGroupDetails.setGroupMemStatus("6");
                                checkMemberStatus();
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

    /**
     * Answers the viewer's own invitation. "1" makes the viewer a member and loads the feed
     * through prepareGroupDetails(true). Any other status marks the viewer a non-member with
     * status "4" and skips the feed load.
     */
    private void updateGroupStatus(String status) {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                    .updateGroupMemberStatus(mUser.getUserid(), mUser.getToken(), mGroupDetails.getGroupID(), mGroupDetails.getGroupMemId(), status);
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                if (status.equals("1")) {
                                    mGroupDetails.setGroupMember("1");
                                    mGroupDetails.setGroupMemStatus("1");
                                    // With member and status both "1", prepareGroupDetails
                                    // resolves the member role and starts the feed load.
                                    prepareGroupDetails(true);
                                } else {
                                    mGroupDetails.setGroupMember("0");
                                    mGroupDetails.setGroupMemStatus("4");
                                    // firstTime is false, so no tab is loaded for the now
                                    // non-member viewer.
                                    prepareGroupDetails(false);
                                }
                                checkMemberStatus();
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

    /**
     * Answers another user's join request. "1" marks the row as accepted and redraws it; "4"
     * removes the row and shows the server's new member count.
     */
    private void updateGroupMemberStatus(final int position, String status) {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> mCall = ApiClient.getClient().create(ApiInterface.class)
                    .updateGroupMemberStatus(mUser.getUserid(), mUser.getToken(), mGroupDetails.getGroupID(), mMemberList.get(position).getGroupMemberId(), status);
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                if (status.equals("1")) {
                                    mMemberList.get(position).setGroupMemStatus("1");
                                    mGroupMemberAdapter.setList(mMemberList);
                                    mGroupMemberAdapter.notifyItemChanged(position);
                                } else if (status.equals("4")) {
                                    mMemberList.remove(position);
                                    mGroupMemberAdapter.setList(mMemberList);
                                    mGroupMemberAdapter.notifyItemRemoved(position);
                                    updateMembersCount(response.body().getGroupMemberCnt());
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
}
