/*
 * Shows a user's profile screen with three tabs: Feed for the user's posts, Friends for their
 * friends, and About for basic details. All three draw into one shared RecyclerView, and its
 * adapter is swapped whenever the tab changes. onCreate reads the optional friendId extra, and
 * init builds the tabs and calls changeOptions(0). changeOptions clears the previous tab's list
 * and adapter, resets the page counter and starts the load for the chosen tab; when friendId
 * equals the signed-in user's id, the own name, image and details are shown and the friend-request
 * bar is hidden. Feed and Friends load page by page through Retrofit callbacks that share
 * currentPage, totalPage and isLoading, and a scroll listener on the outer NestedScrollView
 * requests the next page. Likes, votes, deletions, reports and friend actions call the API and
 * patch the in-memory lists only after a "200" status, and any friend-status change sets isChanged
 * so that leaving the screen returns RESULT_OK.
 */
package za.org.pelvolor.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.BasicInfoAdapter;
import za.org.pelvolor.adapters.FeedAdapter;
import za.org.pelvolor.adapters.FriendsAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityProfileBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.Attribute;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.FriendProfile;
import za.org.pelvolor.models.FriendStatus;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.FriendsBasicInfo;
import za.org.pelvolor.models.FriendsInfoResponse;
import za.org.pelvolor.models.LocationResponse;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.models.Polls;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.models.User;
import za.org.pelvolor.models.VotePoll;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * mUser, mGlobalValues, cf and the paging fields currentPage, totalPage and isLoading are used
 * here without being declared in this class, so they come from BaseActivity. Every request in this
 * class sends mUser's id and token.
 */
public class ProfileActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();
    private ActivityProfileBinding mBinding;
    /**
     * Feed items across every page loaded so far. It is created lazily by loadFriendProfile and
     * emptied by changeOptions when the Feed tab is left, so positions held by callbacks refer to
     * this list as it was when the action started.
     */
    private ArrayList<NewsFeed> mNewsFeedList;
    private FeedAdapter mFeedAdapter;
    /**
     * The profile owner's user record, taken from the last successful feed response. It stays null
     * until then, and openChatConversation refuses to open a chat while it is null or has an empty
     * id.
     */
    private User mFriendInfo;
    /**
     * Relationship between the signed-in user and the profile owner, taken from the feed response.
     * It drives the tvAddFriend and tvMessage labels, and every header friend action dereferences
     * it, so those actions depend on the feed response having arrived.
     */
    private FriendStatus mFriendStatus;
    private FriendsAdapter mFriendsAdapter;
    private ArrayList<Friends> mFriendsList;
    /**
     * Parallel lists for the About tab: mBasicInfoList holds row labels and mInfoList the matching
     * values at the same index. Every add to one list is paired with an add to the other so the
     * indexes never drift apart.
     */
    private ArrayList<String> mBasicInfoList, mInfoList;
    private BasicInfoAdapter mBasicInfoAdapter;
    /**
     * Tab shown before the current one. It starts at -1 so the first changeOptions(0) call finds
     * nothing to tear down.
     */
    private int selectPrePosition = -1;
    /**
     * Profile owner's id. It stays empty when the starting intent has no friendId extra, and
     * comparing it with mUser's id decides between own-profile and other-profile mode.
     */
    private String friendId = "";
    /**
     * Set after any successful header friend action; onBackPressed then reports RESULT_OK so the
     * calling screen knows the relationship changed.
     */
    private boolean isChanged = false;
    /**
     * Province list read from the global store under the key "province"; each province carries its
     * suburbs and each suburb its cities. The lookup helpers replace this reference on every call.
     */
    private ArrayList<LocationResponse.Province> mProvinceList = new ArrayList<>();
    /**
     * City list of the suburb matched last by getCity.
     */
    private ArrayList<BaseItem> mCityList = new ArrayList<>();
    /**
     * Suburb list of the province matched last by getSuburb or getCity; both helpers clear it
     * before searching.
     */
    private ArrayList<LocationResponse.Suburb> mSuburbList = new ArrayList<>();
    /**
     * Three location names for the friend's About tab, in the order province, suburb and city. An
     * empty string fills any slot whose id did not match, so prepareFriendsInfo can always read
     * indexes 0 to 2.
     */
    ArrayList<String> friendLocation = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setData(this) hands the activity to the layout, which is how click handlers such as
        // onFriendsClick and onFriendMoreClick are reached from the XML.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        mBinding.setData(this);

        Intent intent = getIntent();
        // Without the extra, friendId stays empty and is sent as-is in the profile, friends and
        // info requests.
        if (intent != null && intent.hasExtra("friendId")) {
            this.friendId = intent.getStringExtra("friendId");
        }
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Focus is given to the NestedScrollView itself, so an inner child does not take focus
        // when its content is filled in.
        mBinding.nsScrollView.getParent().requestChildFocus(mBinding.nsScrollView, mBinding.nsScrollView);
        // The tabs must exist before changeOptions runs, because the scroll listener later reads
        // the selected tab position.
        setupTabIcons();
        changeOptions(0);
        // Fetches the signed-in user's provinces when none are cached yet; getProvince and
        // getSuburb depend on that cache for the own About tab.
        loadCountry();
    }

    /**
     * A network call is made only when no province list is cached under "province" and a
     * "countries" list exists. The call is for the country whose id equals the user's country id.
     * If no country matches, nothing is requested and the province and suburb names resolve to
     * empty strings.
     */
    private void loadCountry() {
        mProvinceList = mGlobalValues.getProvinceList("province");
        if (mProvinceList == null && mGlobalValues.has("countries")) {
            ArrayList<BaseItem> mCountryList = mGlobalValues.getList("countries");
            Iterator<BaseItem> itemIterator = mCountryList.iterator();
            while (itemIterator.hasNext()) {
                BaseItem item = itemIterator.next();
                if (item.getId().equals(mUser.getCountryId())) {
                    loadProvince(item.getId());
                    break;
                }
            }
        }
    }

    /**
     * On status "200", stores the provinces in the global store under "province", which is where
     * getProvince, getSuburb, getCity and loadCountry read them from. Other statuses show the
     * server message, and HTTP errors or exceptions go to cf.showNetworkError.
     */
    void loadProvince(String countryId) {
        cf.showProgressDialog("");
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<LocationResponse> call = service.getProvince(countryId);
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            mProvinceList = response.body().getProvince();
                            mGlobalValues.storeProvinceList("province", mProvinceList);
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
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    /**
     * Fetches the provinces of the friend's country; these are not cached and go straight to
     * prepareFriendLocation. friendLocation is reset first, so an older result cannot leak into
     * this friend's rows if the request fails.
     */
    void loadFriendsProvince(FriendsBasicInfo basicInfo) {
        friendLocation = new ArrayList<>();
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<LocationResponse> call = service.getProvince(basicInfo.getCountryId());
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // prepareFriendLocation ends by building and showing the About rows,
                            // so this callback finishes the chain that loadFriendsBasicInfo
                            // started.
                            prepareFriendLocation(response.body().getProvince(), basicInfo);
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
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    /**
     * Tab positions 0, 1 and 2 (Feed, Friends, About) are the cases handled by changeOptions, so
     * reordering these tabs requires reordering that switch.
     */
    private void setupTabIcons() {
        mBinding.tabProfile.addTab(mBinding.tabProfile.newTab().setText("Feed").setIcon(R.drawable.ic_news));
        mBinding.tabProfile.addTab(mBinding.tabProfile.newTab().setText("Friends").setIcon(R.drawable.ic_friends_info));
        mBinding.tabProfile.addTab(mBinding.tabProfile.newTab().setText("About").setIcon(R.drawable.ic_basic_info));

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not fire it; init loads tab 0 by calling changeOptions(0) directly.
        // Reselecting the current tab does nothing.
        mBinding.tabProfile.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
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
     * Fills the header for another user's profile and needs both mFriendInfo and mFriendStatus
     * from the feed response. The image URL is the global profile image path joined to the user's
     * image file name, with the avatar drawable as a placeholder.
     */
    private void loadProfile() {
        mBinding.tvProfileName.setText(mFriendInfo.getFirstName() + " " + mFriendInfo.getSurName());
        mBinding.toolbar.tvTitle.setText(mFriendInfo.getFirstName() + " " + mFriendInfo.getSurName());
        friendDisplayStatus();
        Glide.with(this).load(mGlobalValues.getProfileImagePath() + mFriendInfo.getProfileimg()).
                apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar)).into(mBinding.ivProfileImage);
    }

    /**
     * Fills the header from mUser without any request; changeOptions calls it before the feed
     * request, so the own name and picture appear at once.
     */
    private void loadMyProfile() {
        mBinding.tvProfileName.setText(mUser.getFirstName() + " " + mUser.getSurName());
        mBinding.toolbar.tvTitle.setText(mUser.getFirstName() + " " + mUser.getSurName());
        Glide.with(this).load(mGlobalValues.getProfileImagePath() + mUser.getProfileimg()).
                apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar)).into(mBinding.ivProfileImage);
    }

    /**
     * Chooses the action from the button's current text, which friendDisplayStatus keeps in step
     * with mFriendStatus. Confirm sends status "1", Cancel sends "4" and Add Friend sends a new
     * request; any other label does nothing.
     */
    public void onFriendsClick(View v) {
        String valueFriend = mBinding.tvAddFriend.getText().toString();
        if (valueFriend.equals(getString(R.string.friend_confirm))) {
            updateFriendsRequestStatus("1");
        } else if (valueFriend.equals(getString(R.string.friend_cancel))) {
            updateFriendsRequestStatus("4");
        } else if (valueFriend.equals(getString(R.string.friend_add_friends))) {
            sendFriendRequest();
        }
    }

    /**
     * The second header button shows Cancel while an incoming request waits for confirmation and
     * More otherwise, following friendDisplayStatus.
     */
    public void onFriendMoreClick(View v) {
        String valueMsg = mBinding.tvMessage.getText().toString();
        if (valueMsg.equals(getString(R.string.friend_cancel))) {
            updateFriendsRequestStatus("4");
        } else if (valueMsg.equals(getString(R.string.friend_more))) {
            showFriendOptions();
        }
    }

    /**
     * type selects the mode: API_INIT_CALL resets to page 1 and shows the loader, API_LOAD_MORE
     * fetches the page the scroll listener already advanced to, and API_REFRESH replaces the list
     * with the page sent. For example, after page 1 of 3 has loaded, the scroll listener sets
     * currentPage to 2; this callback steps it back to 1 and then takes 2 from the response on
     * success.
     */
    private void loadFriendProfile(final int type) {
        if (cf.isInternetOn()) {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // The list is created lazily because changeOptions only clears it and may leave it
            // null before the first load.
            if (mNewsFeedList == null) mNewsFeedList = new ArrayList<>();
            if (type == Constants.API_INIT_CALL) {
                currentPage = 1;
                mBinding.loader.setVisibility(View.VISIBLE);
            }
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<FriendProfile> call = service.getFriendProfile(mUser.getUserid(), mUser.getToken(), friendId, currentPage);
            call.enqueue(new Callback<FriendProfile>() {
                @Override
                public void onResponse(Call<FriendProfile> call, Response<FriendProfile> response) {
                    closeLoader(type);
                    try {
                        // Paging mode: clear the in-flight flag and step the page back, so the
                        // scroll listener can ask for that page again; a successful answer sets
                        // the page from the server.
                        if (type == Constants.API_LOAD_MORE) {
                            isLoading = false;
                            currentPage--;
                            mFeedAdapter.removeLoader();
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {

                                // Only a refresh replaces the list. An init call appends to the
                                // list changeOptions has just emptied, and a load-more appends the
                                // next page after the existing items.
                                if (type == Constants.API_REFRESH) {
                                    mNewsFeedList = response.body().getNewsList();
                                } else {
                                    mNewsFeedList.addAll(response.body().getNewsList());
                                }

                                mFriendStatus = response.body().getFriendStatusInfo();
                                mFriendInfo = response.body().getUser();
                                totalPage = response.body().getTotalPage();
                                currentPage = response.body().getCurrentPage();
                                // The header is filled only while no feed adapter exists, that is
                                // on the first page after entering the tab. The own profile skips
                                // it because loadMyProfile has already filled it from mUser.
                                if (mFeedAdapter == null) {
                                    if (!mUser.getUserid().equals(friendId)) loadProfile();
                                }
                                // prepareList must run before the list is shown so that every item
                                // has its like baseline for likeNewsFeed.
                                prepareList();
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
                public void onFailure(Call<FriendProfile> call, Throwable t) {
                    // The adapter null check matters here because a failed load can arrive after
                    // changeOptions has dropped the feed adapter.
                    cf.showNetworkError(t);
                    closeLoader(type);
                    if (type == Constants.API_LOAD_MORE) {
                        isLoading = false;
                        currentPage--;
                        if (mFeedAdapter != null) mFeedAdapter.removeLoader();
                    }
                }
            });
        } else {
            // Offline, the feed is swapped for the no-internet screen and no request is sent; a
            // load-more still undoes the page step and loader row added by the scroll listener.
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            if (type == Constants.API_LOAD_MORE) {
                isLoading = false;
                currentPage--;
                mFeedAdapter.removeLoader();
            }
        }
    }

    /**
     * Only API_INIT_CALL shows the full-screen loader, so only that mode hides it.
     */
    private void closeLoader(int type) {
        if (type == Constants.API_INIT_CALL) {
            mBinding.loader.setVisibility(View.GONE);
        }
    }

    /**
     * Copies each item's current like flag and like count into initLike and initLikeCnt.
     * likeNewsFeed computes counts relative to these values. The loop runs over the whole list
     * after every page, so it also resets the baselines of items loaded earlier.
     */
    private void prepareList() {
        for (int i = 0; i < mNewsFeedList.size(); i++) {
            NewsFeed item = mNewsFeedList.get(i);
            mNewsFeedList.get(i).getAttribute().setInitLike(item.getAttribute().getMyLike());
            mNewsFeedList.get(i).getAttribute().setInitLikeCnt(item.getAttribute().getLikeCnt());
        }
    }

    /**
     * An empty list shows the no-posts screen and returns before any adapter exists. The first
     * non-empty load builds the adapter, its click listener and the scroll listener; later loads
     * only hand the list to the existing adapter.
     */
    private void prepareFeeds() {
        if (mNewsFeedList != null && mNewsFeedList.size() == 0) {
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_POST);
            return;
        }
        mBinding.rvFeed.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);

        if (mFeedAdapter == null) {
            mFeedAdapter = new FeedAdapter(this, mNewsFeedList);
            mBinding.rvFeed.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvFeed.setAdapter(mFeedAdapter);
            // With nested scrolling off, the outer NestedScrollView does all the scrolling, which
            // is why paging is detected on the scroll view rather than on the RecyclerView.
            mBinding.rvFeed.setNestedScrollingEnabled(false);
            mFeedAdapter.notifyDataSetChanged();

            mFeedAdapter.setOnClickListener(new FeedAdapter.OnClickListener() {
                @Override
                public void onFeedMoreClick(int position) {
                    showFeedOptions(position);
                }

                @Override
                public void onPollMoreClick(int position) {
                    showPollOptions(getString(R.string.options), position, 0);
                }

                @Override
                public void onShareClick(int position) {
                    showShareDialog(position);
                }

                @Override
                public void onLikeClick(int position) {
                    // Flips the current state: a like flag of 0 sends 1, and any other value sends
                    // 0.
                    int like = mNewsFeedList.get(position).getAttribute().getMyLike() == 0 ? 1 : 0;
                    likeNewsFeed(position, like);
                }

                @Override
                public void onLikesCountClick(int position) {
                    // The likes list opens only when the post has at least one like.
                    if (mNewsFeedList.get(position).getAttribute().getLikeCnt() > 0) {
                        Intent intent = new Intent(ProfileActivity.this, LikesActivity.class);
                        intent.putExtra("feedId", mNewsFeedList.get(position).getFeedID());
                        startActivity(intent);
                    }
                }

                @Override
                public void onCommentsClick(int position, View view) {
                    showPostDetails(position);
                }

                @Override
                public void onCommentsDetailsClick(int position) {
                    // Opens the comment list only when comments exist; the result returns under
                    // REQUEST_UPDATE_COMMENTS and triggers a full feed refresh.
                    if (mNewsFeedList.get(position).getAttribute().getCommentCnt() > 0) {
                        Intent intent = new Intent(ProfileActivity.this, CommentsListActivity.class);
                        if (!mNewsFeedList.get(position).getGroupId().isEmpty())
                            intent.putExtra("groupId", mNewsFeedList.get(position).getGroupId());
                        intent.putExtra("feedId", mNewsFeedList.get(position).getFeedID());
                        startActivityForResult(intent, Constants.REQUEST_UPDATE_COMMENTS);
                    }
                }

                @Override
                public void onMediaClick(int position, int mediaPosition, View v) {
                    showMedia(position, mediaPosition, v);
                }

                @Override
                public void onPollSelect(int position, int pollPosition) {
                    // When no answer is selected yet, the tap votes straight away. Otherwise the
                    // undo menu opens with the index of the answer already chosen, so undoing
                    // toggles that answer and not the one tapped.
                    if (checkNoOneVoteInPoll(position)) {
                        votePoll(position, pollPosition);
                    } else {
                        showPollOptions(getString(R.string.vote), position, selectedAnswer(position));
                    }
                }
            });

            // This listener stays on the scroll view after changeOptions drops the feed adapter,
            // so it also serves the Friends tab. The bottom is reached when y is at least the
            // content height minus the viewport height; with 3000 px of content in a 1200 px view,
            // it fires from y = 1800 while scrolling down.
            mBinding.nsScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
                    // scrolling down and the bottom of the content has been reached
                    if (view.getChildAt(view.getChildCount() - 1) != null) {
                        if (y >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight() && y > oldY) {
                            if (mBinding.tabProfile.getSelectedTabPosition() == 0) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvFeed.getLayoutManager();
                                int visibleItemCount = layoutManager.getChildCount();
                                int totalItemCount = layoutManager.getItemCount();
                                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                                // isLoading blocks a second request while one is running, and the
                                // page comparison stops paging once the last page has loaded.
                                if (!isLoading && totalPage != currentPage) {
                                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                        if (pastVisibleItems >= 0) {
                                            // The flag is set and the page advanced before the
                                            // request is sent; the response handler in
                                            // loadFriendProfile clears the flag and takes the real
                                            // page number from the server.
                                            isLoading = true;
                                            if (totalPage != currentPage) {
                                                currentPage++;
                                                mFeedAdapter.addLoader();
                                                loadFriendProfile(Constants.API_LOAD_MORE);
                                            }
                                        }
                                    }
                                }
                            } else if (mBinding.tabProfile.getSelectedTabPosition() == 1) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvFeed.getLayoutManager();
                                int visibleItemCount = layoutManager.getChildCount();
                                int totalItemCount = layoutManager.getItemCount();
                                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                                if (!isLoading && totalPage != currentPage) {
                                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                        if (pastVisibleItems >= 0) {
                                            isLoading = true;
                                            if (totalPage != currentPage) {
                                                currentPage++;
                                                mFriendsAdapter.addLoader();
                                                loadMyFriends(friendId, Constants.API_LOAD_MORE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } else {
            // Later pages reuse the adapter and only hand it the grown list.
            mFeedAdapter.setList(mNewsFeedList);
            mFeedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Images get the global "news_path" prefix and are marked TYPE_IMAGE. Every other file type
     * keeps its stored path and is marked TYPE_VIDEO. The tapped media index goes along so
     * MediaActivity can open at that item.
     */
    private void showMedia(int position, int mediaPosition, View v) {
        ArrayList<SelectMedia> mediaList = new ArrayList<>();
        ArrayList<Media> lstMedia = mNewsFeedList.get(position).getMedia();
        for (int i = 0; i < lstMedia.size(); i++) {
            SelectMedia item = new SelectMedia();
            item.setSelect(false);
            if (lstMedia.get(i).getFileType().equals("image")) {
                item.setPath(mGlobalValues.getString("news_path") + lstMedia.get(i).getPath());
                item.setType(Constants.TYPE_IMAGE);
            } else {
                item.setPath(lstMedia.get(i).getPath());
                item.setType(Constants.TYPE_VIDEO);
            }
            mediaList.add(item);
        }
        Intent intent = new Intent(this, MediaActivity.class);
        intent.putExtra("mediaList", mediaList);
        intent.putExtra("mediaPosition", mediaPosition);
        startActivity(intent);
    }

    /**
     * Posts whose admin flag is "1" get an empty option list. Posts by the signed-in user get Edit
     * and Delete. Other posts get Report Abuse when not yet reported, or a Reported entry after
     * reporting, and choosing Reported does nothing.
     */
    private void showFeedOptions(final int position) {
        if (position > -1) {
            ArrayList<String> textList = new ArrayList<>();
            ArrayList<Integer> imageList = new ArrayList<>();
            final NewsFeed newsFeed = mNewsFeedList.get(position);
            if (!newsFeed.getIsAdmin().equals("1")) {
                if (newsFeed.getUserId().equals(mUser.getUserid())) {
                    textList.add(getString(R.string.edit_post));
                    textList.add(getString(R.string.delete_post));
                    imageList.add(R.drawable.ic_edit);
                    imageList.add(R.drawable.ic_delete);
                } else {
                    if (mNewsFeedList.get(position).getReportAbuse() == 0) {
                        textList.add(getString(R.string.report_abuse));
                        imageList.add(R.drawable.ic_report_abuse);
                    } else if (mNewsFeedList.get(position).getReportAbuse() == 1) {
                        textList.add(getString(R.string.reported));
                        imageList.add(R.drawable.ic_tick);
                    }
                }
            }
            final OptionFragment optionFragment = new OptionFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("textList", textList);
            bundle.putIntegerArrayList("imageList", imageList);
            optionFragment.setArguments(bundle);
            optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String text) {
                    if (text.equals(getString(R.string.edit_post))) {
                        Intent intent = new Intent(ProfileActivity.this, NewPostActivity.class);

                        if (!mNewsFeedList.get(position).getGroupId().isEmpty())
                            intent.putExtra("groupId", mNewsFeedList.get(position).getGroupId());
                        intent.putExtra("newsDetail", newsFeed);
                        // The edit result returns under REQUEST_UPDATE_FEED, which reloads the
                        // feed from page 1.
                        startActivityForResult(intent, Constants.REQUEST_UPDATE_FEED);
                    } else if (text.equals(getString(R.string.delete_post))) {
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
     * type picks the menu: the vote string gives Undo Vote and the options string gives Share.
     * pollPosition is used only for the undo, where votePoll toggles that answer's selected flag
     * from "1" back to "0".
     */
    private void showPollOptions(String type, final int position, final int pollPosition) {
        ArrayList<String> textList = new ArrayList<>();
        ArrayList<Integer> imageList = new ArrayList<>();
        if (type.equals(getString(R.string.vote))) {
            textList.add(getString(R.string.undo_vote));
            imageList.add(R.drawable.ic_undo);
        } else if (type.equals(getString(R.string.options))) {
            textList.add(getString(R.string.share));
            imageList.add(R.drawable.ic_share_grey);
        }
        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", textList);
        bundle.putIntegerArrayList("imageList", imageList);
        optionFragment.setArguments(bundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String text) {
                if (text.equals(getString(R.string.undo_vote))) {
                    votePoll(position, pollPosition);
                } else if (text.equals(getString(R.string.share))) {
                    showShareDialog(position);
                }
                optionFragment.dismiss();
            }
        });
    }

    /**
     * The window's not-focusable flags are cleared so the report EditText can raise the soft
     * keyboard, and the content view is set on the window after the dialog is shown.
     */
    void showReportAbuseDialog(final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        View dialogView;
        LayoutInflater inflater = LayoutInflater.from(this);
        dialogView = inflater.inflate(R.layout.dialog_report_abuse, null);
        dialogView.setFocusable(true);
        dialogView.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(dialogView);

        final EditText etReport = window.findViewById(R.id.etReportAbuse);
        final TextView tvOk = window.findViewById(R.id.tvSubmit);
        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is dimmed to 0.5 alpha while the trimmed text is blank and restored to
                // full alpha otherwise. This is only visual; the click handler makes its own blank
                // check.
                if (etReport.getText().toString().trim().isEmpty()) {
                    tvOk.setAlpha((float) 0.5);
                } else {
                    tvOk.setAlpha((float) 1.0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvOk.setOnClickListener(v -> {
            String reportText = etReport.getText().toString().trim();
            // A blank or whitespace-only report is ignored and the dialog stays open.
            if (!reportText.isEmpty()) {
                sendReportAbuse(position, reportText);
                cf.hideKeyboard(etReport);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the feed id at the position captured when the menu opened together with the trimmed
     * text. On success it sets reportAbuse to 1, so the next options menu for that post shows
     * Reported instead of Report Abuse.
     */
    private void sendReportAbuse(final int position, String reportText) {
        cf.showProgressDialog("");
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = service.sendReportAbuse(mUser.getUserid(), mUser.getToken(), mNewsFeedList.get(position).getFeedID(), reportText);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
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
     * Offers three choices: the internal option only closes the sheet, Copy Link puts the post's
     * share link on the clipboard as plain text labelled "link", and the external option hands the
     * link to other apps.
     */
    private void showShareDialog(int position) {
        final String shareURL = mNewsFeedList.get(position).getShareLink();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogView);

        LinearLayout shareInternal, shareCopyLink, shareExternal;
        shareInternal = dialog.findViewById(R.id.shareInternal);
        shareCopyLink = dialog.findViewById(R.id.shareCopyLink);
        shareExternal = dialog.findViewById(R.id.shareExternal);

        shareInternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        shareCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmgr = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("link", shareURL);
                cmgr.setPrimaryClip(clip);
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
     * Opens the system chooser for an ACTION_SEND with text/plain, with the link in EXTRA_TEXT and
     * "Share" as the subject.
     */
    private void shareLinkToExternal(String shareURL) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareURL);
        startActivity(Intent.createChooser(sendIntent, "Share Link!"));
    }

    /**
     * Nothing changes locally until the server answers "200". The new count is then derived from
     * the baseline saved by prepareList or showPostDetails, not from the current count. With
     * initLike 0 and initLikeCnt 5, liking gives 6 and unliking gives 5 again; with initLike 1 and
     * initLikeCnt 5, unliking gives 4 and liking gives 5. Repeated toggling therefore never moves
     * the count more than one away from the baseline.
     */
    private void likeNewsFeed(final int position, final int like) {
        String feedId = mNewsFeedList.get(position).getFeedID();
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = service.like(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), feedId, like);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {

                            mNewsFeedList.get(position).getAttribute().setMyLike(like);
                            Attribute attribute = mNewsFeedList.get(position).getAttribute();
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

    /**
     * The like baseline is refreshed before the post opens so CommentsActivity receives the
     * current state. Request code 101 brings back a refresh, a deletion or an updated item, which
     * onActivityResult handles.
     */
    private void showPostDetails(final int position) {
        mNewsFeedList.get(position).getAttribute().setInitLike(mNewsFeedList.get(position).getAttribute().getMyLike());
        mNewsFeedList.get(position).getAttribute().setInitLikeCnt(mNewsFeedList.get(position).getAttribute().getLikeCnt());
        Intent intent = new Intent(this, CommentsActivity.class);
        intent.putExtra("newsDetail", mNewsFeedList.get(position));
        intent.putExtra("selPosition", position);
        startActivityForResult(intent, 101);
    }

    /**
     * Returns true when no answer in the poll has selected equal to "1", so true means the user
     * has not voted yet. An empty poll list also returns true.
     */
    private boolean checkNoOneVoteInPoll(int position) {
        boolean isAnySelected = true;
        for (int i = 0; i < mNewsFeedList.get(position).getPolls().size(); i++) {
            if (mNewsFeedList.get(position).getPolls().get(i).getSelected().equals("1")) {
                isAnySelected = false;
            }
        }
        return isAnySelected;
    }

    /**
     * Returns the index of the first answer whose selected flag is "1", or -1 when none is
     * selected.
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
     * Marks the item as loading and redraws it before the request is sent. The flag is cleared
     * once the request completes.
     */
    private void votePoll(final int position, int pollPosition) {
        mNewsFeedList.get(position).setLoading(true);
        mFeedAdapter.setList(mNewsFeedList);
        mFeedAdapter.notifyItemChanged(position);

        String feedId = mNewsFeedList.get(position).getFeedID();
        Polls poll = mNewsFeedList.get(position).getPolls().get(pollPosition);
        String pollID = poll.getAnswerId();
        // Toggles the chosen answer: "0" becomes a vote of "1", and any other value becomes "0",
        // which withdraws the vote.
        final String vote = poll.getSelected().equals("0") ? "1" : "0";

        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<VotePoll> call = service.votePoll(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), feedId, pollID, vote);
        call.enqueue(new Callback<VotePoll>() {
            @Override
            public void onResponse(Call<VotePoll> call, Response<VotePoll> response) {
                try {
                    mNewsFeedList.get(position).setLoading(false);
                    mFeedAdapter.notifyItemChanged(position);
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // alignVote first marks only the voted answer, or clears all of them
                            // when the vote was withdrawn, and the server's poll list then
                            // replaces the answers. For three answers with none chosen, voting on
                            // index 2 sends "1" and alignVote leaves the flags as 0, 0, 1.
                            alignVote(position, vote.equals("0") ? -1 : pollPosition);
                            mNewsFeedList.get(position).setLoading(false);
                            mNewsFeedList.get(position).setPolls(response.body().getPolls());
                            mFeedAdapter.setList(mNewsFeedList);
                            mFeedAdapter.notifyItemChanged(position);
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
            public void onFailure(Call<VotePoll> call, Throwable t) {
                cf.showNetworkError(t);
                // The item is cleared only while the adapter exists and the position is still
                // inside the list, because the tab may have been left while the request ran.
                if (mFeedAdapter != null && position < mNewsFeedList.size()) {
                    mNewsFeedList.get(position).setLoading(false);
                    mFeedAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Sets selected to "1" on the answer at pollPosition and "0" on every other answer; -1 clears
     * them all.
     */
    private void alignVote(int position, int pollPosition) {
        for (int i = 0; i < mNewsFeedList.get(position).getPolls().size(); i++) {
            if (pollPosition == i) {
                mNewsFeedList.get(position).getPolls().get(i).setSelected("1");
            } else {
                mNewsFeedList.get(position).getPolls().get(i).setSelected("0");
            }
        }
    }

    /**
     * The title, text and button labels are public fields set before show. Yes deletes the post
     * and then closes the dialog; No only closes it.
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
     * The row is removed only after a "200" answer, using the position captured when the menu was
     * opened, and the server message is shown either way.
     */
    private void deleteNewsfeed(final int position) {
        cf.showProgressDialog("");
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = service.deleteNewsFeed(mUser.getUserid(), mUser.getToken(), mNewsFeedList.get(position).getFeedID());
        call.enqueue(new Callback<BaseResponse>() {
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
     * Updates the request between the signed-in user and the profile owner: "1" confirms, "4"
     * cancels, and "3" unfriends. The == tests match only because every caller passes a string
     * literal, which Java interns; a status built at runtime would match none of them and would
     * leave the local status unchanged. Offline, nothing happens and no message is shown.
     */
    private void updateFriendsRequestStatus(final String updateStatus) {
        if (cf.isInternetOn()) {
            cf.showProgressDialog("");
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<BaseResponse> call = service.updateRequest(mUser.getUserid(), mUser.getToken(), mFriendStatus.getFriendID(), updateStatus);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                isChanged = true;
                                // The label first comes from the server's requestStatus, but
                                // friendDisplayStatus then recomputes it from the local
                                // mFriendStatus, so the local value decides the final text.
                                mBinding.tvAddFriend.setText(cf.getFriendsStatus(response.body().getRequestStatus(), mFriendStatus.getRequestSenderID().equals(mGlobalValues.getUser().getUserid())));
                                if (updateStatus == "3" || updateStatus == "4") {
                                    mFriendStatus.setFriendStatus(0);
                                } else if (updateStatus == "1") {
                                    mFriendStatus.setFriendStatus(1);
                                }
                                friendDisplayStatus();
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
     * Sends a request to the profile owner. On success the local status becomes 2 and the
     * signed-in user becomes the sender, so getFriendsStatus yields the sent-by-me label.
     * tvMessage is not recomputed here.
     */
    private void sendFriendRequest() {
        if (cf.isInternetOn()) {
            cf.showProgressDialog("");
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<BaseResponse> call = service.sendFriendRequest(mUser.getUserid(), mUser.getToken(), friendId);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                isChanged = true;
                                mFriendStatus.setFriendStatus(Integer.parseInt("2"));
                                mFriendStatus.setRequestSenderID(mUser.getUserid());
                                mBinding.tvAddFriend.setText(cf.getFriendsStatus(mFriendStatus.getFriendStatus(), mFriendStatus.getRequestSenderID().equals(mGlobalValues.getUser().getUserid())));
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
     * The parameter shadows the field: this.selectPrePosition is the tab being left and the
     * parameter is the tab being opened. For a switch from Feed to Friends, the feed list is
     * emptied and its adapter dropped, the page is reset to 1, loadMyFriends starts page 1, and
     * the field becomes 1. Dropping the adapter makes the next prepare method attach a fresh
     * adapter to the shared RecyclerView.
     */
    private void changeOptions(int selectPrePosition) {
        if (this.selectPrePosition == 0) {
            if (mNewsFeedList != null) mNewsFeedList.clear();
            if (mFeedAdapter != null) {
                mFeedAdapter.setList(mNewsFeedList);
                mFeedAdapter.notifyDataSetChanged();
                mFeedAdapter = null;
            }
        } else if (this.selectPrePosition == 1) {
            if (mFriendsList != null) mFriendsList.clear();
            if (mFriendsAdapter != null) {
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
                mFriendsAdapter = null;
            }
        } else if (this.selectPrePosition == 2) {
            if (mBasicInfoList != null) mBasicInfoList.clear();
            if (mInfoList != null) mInfoList.clear();
            if (mBasicInfoAdapter != null) {
                mBasicInfoAdapter.setList(mBasicInfoList, mInfoList);
                mBasicInfoAdapter.notifyDataSetChanged();
                mBasicInfoAdapter = null;
            }
        }
        currentPage = 1;
        switch (selectPrePosition) {
            case 0:
                // On the own profile the friend-request bar is hidden and the header comes from
                // mUser; in both cases the feed request is the same one keyed by friendId.
                if (mUser.getUserid().equals(friendId)) {
                    mBinding.friendReqLayout.setVisibility(View.GONE);
                    loadMyProfile();
                    loadFriendProfile(Constants.API_INIT_CALL);
                } else {
                    mBinding.friendReqLayout.setVisibility(View.VISIBLE);
                    loadFriendProfile(Constants.API_INIT_CALL);
                }
                break;
            case 1:
                loadMyFriends(friendId, Constants.API_INIT_CALL);
                break;
            case 2:
                if (mUser.getUserid().equals(friendId)) {
                    loadMyProfileBasicInfo();
                } else {
                    loadFriendsBasicInfo();
                }
                // For the own profile the lists are already filled at this point. For a friend,
                // loadFriendsBasicInfo has just reset them to empty, so this call hides the
                // RecyclerView until prepareFriendsInfo calls prepareBasicInfo again with the real
                // rows.
                prepareBasicInfo();
                break;
        }
        this.selectPrePosition = selectPrePosition;
    }

    /**
     * Builds every row from mUser without any request, resolving ids to names through the cached
     * lists. A null gender shows as empty, and the City row appears only when the suburb id
     * resolves to a name.
     */
    private void loadMyProfileBasicInfo() {
        mBasicInfoList = new ArrayList<>();
        mInfoList = new ArrayList<>();

        mBasicInfoList.add("First Name");
        mInfoList.add(mUser.getFirstName());

        mBasicInfoList.add("Surname");
        mInfoList.add(mUser.getSurName());

        mBasicInfoList.add("Gender");
        mInfoList.add((mUser.getGender() == null) ? "" : getName("gender", mUser.getGender()));

        mBasicInfoList.add("Date of Birth");
        mInfoList.add(cf.dateConversionToDayMonthYear(mUser.getDob()));

        mBasicInfoList.add("Country");
        mInfoList.add(getName("countries", mUser.getCountryId()));

        mBasicInfoList.add("Province");
        mInfoList.add(getProvince(mUser.getProvinceId()));

        // The row shows the suburb name found by district id; getSuburb is called twice with the
        // same ids, once to test and once for the value.
        if (!getSuburb(mUser.getProvinceId(), mUser.getDistrictId()).isEmpty()) {
            mBasicInfoList.add("City");
            mInfoList.add(getSuburb(mUser.getProvinceId(), mUser.getDistrictId()));
        }

        mBasicInfoList.add("Phone Number");
        mInfoList.add(mUser.getMobileno());

        mBasicInfoList.add("Job Sector");
        mInfoList.add(getName("job_title", mUser.getJobTitle()));

        mBasicInfoList.add("Job Title");
        mInfoList.add(mUser.getJobTitletxt());

        mBasicInfoList.add("Religion");
        mInfoList.add(getName("religions", mUser.getReligionId()));

        mBasicInfoList.add("Mother Tougue");
        mInfoList.add(getName("mother_tongues", mUser.getMothertongueId()));

        mBasicInfoList.add("Email ID");
        mInfoList.add(mUser.getEmailid());
    }

    /**
     * Searches the global list stored under type for the item whose id equals valueId and returns
     * its name, or an empty string when nothing matches. For example, getName("religions", id)
     * gives the religion name for that id.
     */
    private String getName(String type, String valueId) {
        ArrayList<BaseItem> alist = mGlobalValues.getList(type);
        Iterator<BaseItem> itemIterator = alist.iterator();
        BaseItem selItem = null;
        while (itemIterator.hasNext()) {
            BaseItem item = itemIterator.next();
            if (item.getId().equals(valueId)) {
                selItem = item;
                break;
            }
        }
        return selItem == null ? "" : selItem.getName();
    }

    /**
     * Reads the cached province list and returns the name of the province with the given id, or an
     * empty string when there is no match or no cache. It also empties mSuburbList as a side
     * effect.
     */
    private String getProvince(String provinceId) {
        mSuburbList.clear();
        mProvinceList = mGlobalValues.getProvinceList("province");
        if (mProvinceList != null) {
            for (int i = 0; i < mProvinceList.size(); i++) {
                if (mProvinceList.get(i).getId().equals(provinceId)) {
                    return mProvinceList.get(i).getName();
                }
            }
        }
        return "";
    }

    /**
     * Finds the province by id and then the suburb by district id within it. When the province is
     * not found, mSuburbList stays empty after the clear, so the result is an empty string.
     */
    private String getSuburb(String provinceId, String districtId) {
        mSuburbList.clear();
        mProvinceList = mGlobalValues.getProvinceList("province");
        if (mProvinceList != null) {
            for (int i = 0; i < mProvinceList.size(); i++) {
                if (mProvinceList.get(i).getId().equals(provinceId)) {
                    mSuburbList = mProvinceList.get(i).getSuburb();
                    break;
                }
            }
            for (LocationResponse.Suburb item : mSuburbList) {
                if (item.getId().equals(districtId)) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    /**
     * Three-step lookup from province to suburb to city id. Each step keeps the list found by the
     * previous one, and any miss leaves an empty list, so the result is an empty string.
     */
    private String getCity(String provinceId, String districtId, String cityId) {
        mSuburbList.clear();
        mProvinceList = mGlobalValues.getProvinceList("province");
        if (mProvinceList != null) {
            for (int i = 0; i < mProvinceList.size(); i++) {
                if (mProvinceList.get(i).getId().equals(provinceId)) {
                    mSuburbList = mProvinceList.get(i).getSuburb();
                    break;
                }
            }
            mCityList.clear();
            for (int i = 0; i < mSuburbList.size(); i++) {
                if (mSuburbList.get(i).getId().equals(districtId)) {
                    mCityList = mSuburbList.get(i).getCity();
                    break;
                }
            }
            for (BaseItem item : mCityList) {
                if (item.getId().equals(cityId)) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    /**
     * Fills friendLocation with province, suburb and city names from the freshly fetched
     * provinces, using local lists so the cached fields are not touched. A district id of "0"
     * gives province, "", ""; a matched district with city id "0" gives province, suburb, "". A
     * null province list falls through to the padding loop, which yields three empty slots.
     */
    private void prepareFriendLocation(ArrayList<LocationResponse.Province> provinceList, FriendsBasicInfo basicInfo) {
        ArrayList<BaseItem> mCityList = new ArrayList<>();
        ArrayList<LocationResponse.Suburb> mSuburbList = new ArrayList<>();
        friendLocation = new ArrayList<>();

        mSuburbList.clear();
        if (provinceList != null) {
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).getId().equals(basicInfo.getProvinceId())) {
                    mSuburbList = provinceList.get(i).getSuburb();
                    // A province name is added only when the id matches; otherwise a blank
                    // keeps the slot positions.
                    friendLocation.add(provinceList.get(i).getName());
                    break;
                }
            }
            // Keeps index 0 for the province even when no province id matched.
            if (friendLocation.isEmpty()) friendLocation.add("");
            if (basicInfo.getDistrictId().equals("0")){
                friendLocation.add("");
                friendLocation.add("");
            } else {
                mCityList.clear();
                for (int j = 0; j < mSuburbList.size(); j++) {
                    if (mSuburbList.get(j).getId().equals(basicInfo.getDistrictId())) {
                        mCityList = mSuburbList.get(j).getCity();
                        friendLocation.add(mSuburbList.get(j).getName());
                        break;
                    }
                }
                // friendLocation holds exactly one entry here unless the district matched, so this
                // fills the suburb slot when the district id was not found.
                if (friendLocation.size() < 2) friendLocation.add("");
                if (basicInfo.getCityId().equals("0")){
                    friendLocation.add("");
                } else {
                    for (BaseItem item : mCityList) {
                        if (item.getId().equals(basicInfo.getCityId())) {
                            friendLocation.add(item.getName());
                        }
                    }
                }
            }
        }
        while (friendLocation.size() < 3) friendLocation.add("");
        // prepareFriendsInfo reads indexes 0 to 2, which the padding loop above guarantees exist.
        prepareFriendsInfo(basicInfo);
    }

    /**
     * Starts the chain friend info, then the friend country's provinces, then
     * prepareFriendLocation, then prepareFriendsInfo, then prepareBasicInfo. The lists are reset
     * to empty so the prepareBasicInfo call in changeOptions hides the RecyclerView until the data
     * arrives. Offline, the no-internet screen is shown instead.
     */
    private void loadFriendsBasicInfo() {
        if (cf.isInternetOn()) {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            mBasicInfoList = new ArrayList<>();
            mInfoList = new ArrayList<>();
            cf.showProgressDialog("");
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<FriendsInfoResponse> call = service.getFriendsInfo(mUser.getUserid(), mUser.getToken(), friendId);
            call.enqueue(new Callback<FriendsInfoResponse>() {
                @Override
                public void onResponse(Call<FriendsInfoResponse> call, Response<FriendsInfoResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // Only a "200" answer continues to the province request; the
                                // progress dialog was already hidden above, so the province
                                // request runs without one.
                                loadFriendsProvince(response.body().getFriendsInfo());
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
                public void onFailure(Call<FriendsInfoResponse> call, Throwable t) {
                    cf.showNetworkError(t);
                    cf.hideProgressDialog();
                }
            });
        } else {
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    /**
     * Unlike the own version, it leaves out Date of Birth, Province, Phone Number, Job Title,
     * Religion and Mother Tongue when they are empty. Gender is empty only when null, and Country
     * and Job Sector rows are always added. It reads the three friendLocation slots filled by
     * prepareFriendLocation.
     */
    private void prepareFriendsInfo(FriendsBasicInfo basicInfo) {
        mBasicInfoList = new ArrayList<>();
        mInfoList = new ArrayList<>();

        mBasicInfoList.add("First Name");
        mInfoList.add(basicInfo.getFirstName());

        mBasicInfoList.add("Surname");
        mInfoList.add(basicInfo.getSurName());

        mBasicInfoList.add("Gender");
        mInfoList.add((basicInfo.getGender() == null) ? "" : getName("gender", basicInfo.getGender()));

            if (!basicInfo.getDob().isEmpty()) {
                mBasicInfoList.add("Date of Birth");
                mInfoList.add(cf.dateConversionToDayMonthYear(basicInfo.getDob()));
            }

        mBasicInfoList.add("Country");
        mInfoList.add(getName("countries", basicInfo.getCountryId()));

            // Province comes from slot 0 and is shown only when a name was resolved.
            if (friendLocation.get(0) != null && !friendLocation.get(0).isEmpty()) {
                mBasicInfoList.add("Province");
                mInfoList.add(friendLocation.get(0) == null ? "" : friendLocation.get(0));
            }

            // Slot 1 holds the suburb name, shown under the City label, and only when the friend's
            // country name equals the south_africa string resource, ignoring case.
            if (friendLocation.get(1) != null && !friendLocation.get(1).isEmpty()
                    && getName("countries", basicInfo.getCountryId()).equalsIgnoreCase(getString(R.string.south_africa))) {
                mBasicInfoList.add("City");
                mInfoList.add(friendLocation.get(1) == null ? "" : friendLocation.get(1));
            }

            if (friendLocation.get(2) != null && !friendLocation.get(2).isEmpty()) {
            }

            if (basicInfo.getMobileno() != null && !basicInfo.getMobileno().isEmpty()) {
                mBasicInfoList.add("Phone Number");
                mInfoList.add(basicInfo.getMobileno());
            }

        mBasicInfoList.add("Job Sector");
        mInfoList.add(getName("job_title", basicInfo.getJobTitle()));

            if (!basicInfo.getJobTitleTxt().isEmpty()) {
                mBasicInfoList.add("Job Title");
                mInfoList.add(basicInfo.getJobTitleTxt());
            }

            if (!basicInfo.getReligionId().isEmpty()) {
                mBasicInfoList.add("Religion");
                mInfoList.add(getName("religions", basicInfo.getReligionId()));
            }

            if (!basicInfo.getMothertongueId().isEmpty()) {
                mBasicInfoList.add("Mother Tougue");
                mInfoList.add(getName("mother_tongues", basicInfo.getMothertongueId()));
            }

        // Redraws the About list now that both parallel lists are complete.
        prepareBasicInfo();
    }

    /**
     * An empty label list only hides the RecyclerView and shows no empty screen. Otherwise the
     * first call after a tab switch builds a BasicInfoAdapter, and later calls hand it the new
     * lists.
     */
    private void prepareBasicInfo() {
        if (mBasicInfoList != null && mBasicInfoList.size() == 0) {
            mBinding.rvFeed.setVisibility(View.GONE);
            return;
        }
        mBinding.rvFeed.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);
        if (mBasicInfoAdapter == null) {
            mBasicInfoAdapter = new BasicInfoAdapter(this, mBasicInfoList, mInfoList);
            mBinding.rvFeed.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvFeed.setAdapter(mBasicInfoAdapter);
            mBinding.rvFeed.setNestedScrollingEnabled(false);
            mBasicInfoAdapter.notifyDataSetChanged();
        } else {
            mBasicInfoAdapter.setList(mBasicInfoList, mInfoList);
            mBasicInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the profile owner's friends page by page, using the same currentPage, totalPage and
     * isLoading handling as loadFriendProfile. Every successful page, including the first, is
     * appended because changeOptions has already emptied the list.
     */
    private void loadMyFriends(String userId, final int type) {
        if (cf.isInternetOn()) {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            if (mFriendsList == null) mFriendsList = new ArrayList<>();
            if (type == Constants.API_INIT_CALL) {
                currentPage = 1;
                mBinding.loader.setVisibility(View.VISIBLE);
            }
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<SearchFriends> call = service.getFriendsOfFriends(mUser.getUserid(), mUser.getToken(), userId, currentPage);
            call.enqueue(new Callback<SearchFriends>() {
                @Override
                public void onResponse(Call<SearchFriends> call, Response<SearchFriends> response) {
                    closeLoader(type);
                    try {
                        // Undoes the scroll listener's page step and removes the loader row; a
                        // successful answer then sets the page from the server's current_page.
                        if (type == Constants.API_LOAD_MORE) {
                            isLoading = false;
                            currentPage--;
                            mFriendsAdapter.removeLoader();
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                mFriendsList.addAll(response.body().getUserList());
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();
                                prepareMyFriends();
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
                public void onFailure(Call<SearchFriends> call, Throwable t) {
                    cf.showNetworkError(t);
                    closeLoader(type);
                    if (type == Constants.API_LOAD_MORE) {
                        isLoading = false;
                        currentPage--;
                        if (mFriendsAdapter != null) mFriendsAdapter.removeLoader();
                    }
                }
            });
        } else {
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            if (type == Constants.API_LOAD_MORE) {
                isLoading = false;
                currentPage--;
                mFriendsAdapter.removeLoader();
            }
        }
    }

    /**
     * A null or empty list shows the no-friends screen. The adapter is built once per visit to the
     * tab, and friend-status controls are shown only when the signed-in user views their own
     * profile.
     */
    private void prepareMyFriends() {
        if (mFriendsList == null || mFriendsList.size() == 0) {
            mBinding.rvFeed.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_FRIENDS);
            return;
        }
        mBinding.rvFeed.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);
        if (mFriendsAdapter == null) {
            mFriendsAdapter = new FriendsAdapter(this, mFriendsList, Constants.TYPE_FRIENDS);
            mFriendsAdapter.setShowFriendStatus(mUser.getUserid().equals(friendId));
            mBinding.rvFeed.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvFeed.setAdapter(mFriendsAdapter);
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
                    // Each tapped friend opens a new ProfileActivity for that user with
                    // startActivity, so that screen's RESULT_OK is not received here.
                    Intent intent = new Intent(ProfileActivity.this, ProfileActivity.class);
                    intent.putExtra("friendId", mFriendsList.get(position).getUserId());
                    startActivity(intent);
                }
            });

        } else {
            mFriendsAdapter.setShowFriendStatus(mUser.getUserid().equals(friendId));
            mFriendsAdapter.setType(Constants.TYPE_FRIENDS);
            mFriendsAdapter.setList(mFriendsList);
            mFriendsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts on one row of the friends list with status "1", "4" or "3". Any success removes the
     * row, and prepareMyFriends then switches to the no-friends screen if the last row is gone.
     */
    private void updateFriendsRequestStatus(final int position, String status) {
        if (cf.isInternetOn()) {
            cf.showProgressDialog("");
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<BaseResponse> call = service.updateRequest(mUser.getUserid(), mUser.getToken(), mFriendsList.get(position).getFriendID(), status);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                mFriendsList.remove(position);
                                mFriendsAdapter.setList(mFriendsList);
                                mFriendsAdapter.notifyItemRemoved(position);
                                prepareMyFriends();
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
     * Sends a request to the user in that row and, on success, stores the server's requestStatus
     * on the row so the adapter can redraw its button.
     */
    private void sendFriendRequest(final int position) {
        if (cf.isInternetOn()) {
            cf.showProgressDialog("");
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<BaseResponse> call = service.sendFriendRequest(mUser.getUserid(), mUser.getToken(), mFriendsList.get(position).getUserId());
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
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

    /**
     * Per-row menu with Message and Unfriend; Unfriend sends status "3" through the row version of
     * updateFriendsRequestStatus.
     */
    private void showOptions(final int position) {
        ArrayList<String> textList = new ArrayList<>();
        ArrayList<Integer> imageList = new ArrayList<>();
        textList.add(getString(R.string.message));
        imageList.add(R.drawable.ic_edit);
        textList.add(getString(R.string.unfriend));
        imageList.add(R.drawable.ic_cancel);
        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", textList);
        bundle.putIntegerArrayList("imageList", imageList);
        optionFragment.setArguments(bundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());

        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String text) {
                if (text.equals(getString(R.string.unfriend))) {
                    updateFriendsRequestStatus(position, "3");
                } else if (text.equals(getString(R.string.message))) {
                    Friends item = mFriendsList.get(position);
                    // The chat is opened for the row's user, but the gate inside
                    // openChatConversation checks mFriendInfo, the profile owner's record from the
                    // feed response.
                    openChatConversation(item.getUserId(), item.getUserName(), mGlobalValues.getProfileImagePath() + item.getUserImg());
                }
                optionFragment.dismiss();
            }
        });
    }

    /**
     * Opens a chat from the signed-in user to toId only when mFriendInfo is set with a non-empty
     * id; otherwise it shows the chat-disabled message.
     */
    private void openChatConversation(String toId, String userName, String userImage) {
        if (mFriendInfo != null && !mFriendInfo.getUserid().isEmpty()) {
            Intent intent = new Intent(ProfileActivity.this, ChatActivity.class);
            intent.putExtra("userName", userName);
            intent.putExtra("userImage", userImage);
            intent.putExtra("fromId", mUser.getUserid());
            intent.putExtra("toId", toId);
            startActivity(intent);
        } else
            cf.showToast(getString(R.string.chat_disable));
    }

    /**
     * Only RESULT_OK results are handled. Request 101 from showPostDetails reloads the feed when
     * "isReloaded" is present, removes the post at selPosition when "newsDelete" is present, and
     * otherwise replaces the post at selPosition with the returned item. Edit and comment results
     * reload the feed from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (data.hasExtra("isReloaded")) {
                    isLoading = false;
                    currentPage = 1;
                    // A refresh replaces the whole list with page 1, and isLoading is cleared
                    // first so scrolling can page again afterwards.
                    loadFriendProfile(Constants.API_REFRESH);
                } else if (data.hasExtra("newsDelete")) {
                    int pos = -1;
                    if (data.hasExtra("selPosition")) {
                        pos = data.getIntExtra("selPosition", -1);
                    }
                    // A missing or negative selPosition leaves the list unchanged.
                    if (pos > -1) {
                        mNewsFeedList.remove(pos);
                        mFeedAdapter.setList(mNewsFeedList);
                        mFeedAdapter.notifyItemRemoved(pos);
                    }
                } else {
                    NewsFeed item = null;
                    if (data.hasExtra("newsDetail")) {
                        item = data.getParcelableExtra("newsDetail");
                    }
                    int pos = -1;
                    if (data.hasExtra("selPosition")) {
                        pos = data.getIntExtra("selPosition", -1);
                    }
                    // The post is replaced only when both the position and the returned item are
                    // present.
                    if (pos > -1 && item != null) {
                        mNewsFeedList.set(pos, item);
                        mFeedAdapter.setList(mNewsFeedList);
                        mFeedAdapter.notifyItemChanged(pos);
                    }
                }
            } else if (requestCode == Constants.REQUEST_UPDATE_FEED) {
                isLoading = false;
                currentPage = 1;
                loadFriendProfile(Constants.API_REFRESH);
            } else if (requestCode == Constants.REQUEST_UPDATE_COMMENTS) {
                isLoading = false;
                currentPage = 1;
                loadFriendProfile(Constants.API_REFRESH);
            }
        }
    }

    /**
     * Does nothing until the feed response has set mFriendStatus. Message is always offered and
     * Unfriend only when the friend status is 1.
     */
    private void showFriendOptions() {
        if (mFriendStatus != null) {
            ArrayList<String> textList = new ArrayList<>();
            ArrayList<Integer> imageList = new ArrayList<>();
            textList.add(getString(R.string.message));
            imageList.add(R.drawable.ic_edit);
            if (mFriendStatus.getFriendStatus() == 1) {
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
                public void onSelected(String text) {
                    if (text.equals(getString(R.string.unfriend))) {
                        // Unfriend is sent only when the relationship has a non-empty friend id.
                        if (!mFriendStatus.getFriendID().isEmpty())
                            friendUpdateRequestStatus("3");
                    } else if (text.equals(getString(R.string.message))) {
                        openChatConversation(mFriendInfo.getUserid(), mFriendInfo.getFirstName() + " " +
                                mFriendInfo.getSurName(), mGlobalValues.getProfileImagePath() + mFriendInfo.getProfileimg());
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }

    /**
     * Same request as the header version of updateFriendsRequestStatus, but the label is rebuilt
     * only from the local status through friendDisplayStatus. The same literal-only == rule
     * applies to updateStatus.
     */
    private void friendUpdateRequestStatus(final String updateStatus) {
        if (cf.isInternetOn()) {
            cf.showProgressDialog("");
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            Call<BaseResponse> call = service.updateRequest(mUser.getUserid(), mUser.getToken(), mFriendStatus.getFriendID(), updateStatus);
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                isChanged = true;
                                if (updateStatus == "3" || updateStatus == "4") {
                                    mFriendStatus.setFriendStatus(0);
                                } else if (updateStatus == "1") {
                                    mFriendStatus.setFriendStatus(1);
                                }
                                friendDisplayStatus();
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
     * Builds the header label from the friend status and whether the signed-in user sent the
     * request. When that label is Confirm, meaning an incoming request, the second button offers
     * Cancel; in every other state it offers More.
     */
    private void friendDisplayStatus() {
        mBinding.tvAddFriend.setText(cf.getFriendsStatus(mFriendStatus.getFriendStatus(), mFriendStatus.getRequestSenderID().equals(mGlobalValues.getUser().getUserid())));
        if (mBinding.tvAddFriend.getText().toString().equals(getString(R.string.friend_confirm))) {
            mBinding.tvMessage.setText(R.string.friend_cancel);
        } else {
            mBinding.tvMessage.setText(R.string.friend_more);
        }
    }

    /**
     * After any successful header friend action, an OK result with an empty intent is set before
     * finishing so the calling screen can refresh; otherwise the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (isChanged) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
