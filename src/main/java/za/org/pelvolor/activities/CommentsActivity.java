/*
 * Shows one news post with its paged comments and lets the signed-in user like it, add comments,
 * delete their own post or a comment, report the post and share its link. The post arrives either
 * as a full parcel in the intent or only as an id, from an extra or from the "id" query parameter
 * of the launch URI. Without a user the screen hands off to sign-in instead. loadComments fetches
 * one page of the post with its comments, replaces mNewsFeed with the fresh copy, appends the page
 * to mCommentList and renders it through prepareComments. Deleting a comment, or a result from the
 * full comments list, clears the list and reloads page one with isReloaded set. onBackPressed then
 * reports either that reload or the locally changed post back to the caller.
 */
package za.org.pelvolor.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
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
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.CommentsAdapter;
import za.org.pelvolor.adapters.SlidePagerAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityCommentsBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.Attribute;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.CmtResponse;
import za.org.pelvolor.models.Comments;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.models.News;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class CommentsActivity extends BaseActivity {

    private ActivityCommentsBinding mBinding;
    /**
     * Comments gathered across every loaded page, created lazily in loadComments. The same list
     * object is handed to the adapter, so clearing or adding here changes what the adapter holds
     * until notifyDataSetChanged is called.
     */
    private ArrayList<Comments> mCommentList;
    /**
     * Post on screen, from the intent parcel at first and then replaced by the copy in each
     * successful load response. Like and comment changes are written into it and returned to the
     * caller on back.
     */
    private NewsFeed mNewsFeed;
    private CommentsAdapter mCommentsAdapter;
    private GoogleApiClient mGoogleApiClient;
    /**
     * revPosition is the caller's "selPosition" extra, or -1 when absent, and is echoed back in
     * the delete and changed-post results. totalPage is the page count from the latest load
     * response.
     */
    private int revPosition = -1, totalPage;
    /**
     * isChanged is set by a confirmed like or a posted comment. isLoading marks a next-page
     * request in flight. isOpenWithShare marks a launch by id or link, where any load failure
     * closes the screen. isReloaded marks a full page-one reload.
     */
    private boolean isChanged = false, isLoading = false, isOpenWithShare = false, isReloaded = false;
    /**
     * One-based page requested by loadComments. onLoadMore raises it before the request, and
     * restoreNextPage lowers it again when that request comes back with an error or an empty
     * answer.
     */
    private int currentPage = 1;
    /**
     * newsId is the post id sent to the comments API. It comes from the intent or, in init, from
     * the parcelled post.
     */
    private String newsId = "", groupId = "";
    /**
     * commentsCount backs the "N Comments" label. It is seeded from the post attribute and raised
     * locally after each confirmed add. updateCmtPosition is -1 for a new comment (inserted at the
     * top), otherwise the list index that updateComments replaces.
     */
    private int commentsCount = 0, updateCmtPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the activity to the layout as its data variable, so layout expressions can reach
        // its public handlers.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comments);
        mBinding.setData(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Three launch modes, checked in this order: a full "newsDetail" parcel (with an
            // optional caller position and group id), a bare "newsId" extra, or else the "id"
            // query parameter of the intent's data URI.
            if (intent.hasExtra("newsDetail")) {
                mNewsFeed = intent.getParcelableExtra("newsDetail");
                if (intent.hasExtra("selPosition")) {
                    revPosition = intent.getIntExtra("selPosition", -1);
                }
                if (intent.hasExtra("groupId")) {
                    groupId = intent.getStringExtra("groupId");
                }
            } else if (intent.hasExtra("newsId")) {
                newsId = intent.getStringExtra("newsId");
                // Without a parcel the header can only be filled once the first load returns, and
                // load errors finish the screen instead of leaving it blank.
                isOpenWithShare = true;
            } else {
                Uri uri = intent.getData();
                newsId = uri.getQueryParameter("id");
                isOpenWithShare = true;
            }
        }
        // mUser comes from the base activity. When it is null the screen opens sign-in and closes
        // itself, so init and every network call are skipped.
        if (mUser == null) {
            startActivity(new Intent(CommentsActivity.this, SignInActivity.class));
            finish();
        } else {
            init();
        }
    }

    /**
     * Ordering matters here: newsId must be taken from the parcelled post before loadComments
     * runs, because the request is built from newsId.
     */
    private void init() {
        if (mNewsFeed != null) {
            // Draws the header straight from the parcel so the post shows before the network reply
            // arrives.
            prepareNewsFeedDetails();
            newsId = mNewsFeed.getFeedID();
        }
        initToolbar();
        loadComments(Constants.API_INIT_CALL);
        mBinding.nsScrollView.getParent().requestChildFocus(mBinding.nsScrollView, mBinding.nsScrollView);

        mBinding.etTypeCmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text that is empty after trimming also clears updateCmtPosition, so wiping the
                // field drops any pending edit target. The send label is dimmed to half alpha, and
                // onSendComment ignores blank text in any case.
                if (mBinding.etTypeCmt.getText().toString().trim().isEmpty()) {
                    updateCmtPosition = -1;
                    mBinding.tvSendCmt.setAlpha((float) 0.5);
                } else {
                    mBinding.tvSendCmt.setAlpha(1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        setupEmojiView(mBinding.getRoot(), mBinding.etTypeCmt, mBinding.ibEmoji);
    }

    /**
     * Fills the post header from mNewsFeed. It runs from init when a parcel was given, and again
     * after every successful load when the screen was reloaded or opened by id or link.
     */
    private void prepareNewsFeedDetails() {
        // Author avatar URL is the global "profile_path" prefix plus the post's image name, with
        // the avatar drawable shown until it loads.
        Glide.with(this)
                .load(mGlobalValues.getString("profile_path") + mNewsFeed.getUserImg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.avatar))
                .into(mBinding.ivProfileImage);

        // Same URL scheme, but for the signed-in user's avatar beside the comment box.
        Glide.with(this)
                .load(mGlobalValues.getString("profile_path") + mUser.getProfileimg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.avatar))
                .into(mBinding.ivCommentImage);

        // Group posts show "name > group", while posts with an empty group id show the author name
        // alone.
        if (mNewsFeed.getGroupId().isEmpty()) {
            mBinding.tvName.setText(mNewsFeed.getUserName());
        } else {
            mBinding.tvName.setText(mNewsFeed.getUserName() + " > " + mNewsFeed.getGroupName());
        }
        mBinding.tvTime.setText(mNewsFeed.getCreateAt());
        mBinding.tvTitle.setText(mNewsFeed.getFeedTitle());
        mBinding.tvDesc.setText(mNewsFeed.getFeedDescription());

        mBinding.tvLikeCount.setText(mNewsFeed.getAttribute().getLikeCnt().toString());
        // Seeds the local counter that sendCommentToServer raises after each confirmed comment.
        commentsCount = mNewsFeed.getAttribute().getCommentCnt();
        mBinding.tvCmtCount.setText(commentsCount + " Comments");
        mBinding.tvCmtCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full comment list only when the post has at least one comment. A
                // RESULT_OK from it triggers a full reload in onActivityResult.
                if (mNewsFeed.getAttribute().getCommentCnt() > 0) {
                    Intent intent = new Intent(CommentsActivity.this, CommentsListActivity.class);
                    intent.putExtra("feedId", mNewsFeed.getFeedID());
                    startActivityForResult(intent, Constants.REQUEST_UPDATE_COMMENTS);
                }
            }
        });
        // Repaints the like state and overwrites the count set just above with the live like
        // count.
        likeUIChange();

        // With media, a pager plus dot row is shown, the dots sized to the media count with dot 0
        // selected. With none, both are hidden.
        if (mNewsFeed.getMedia().size() > 0) {
            mBinding.vpFeedImages.setVisibility(View.VISIBLE);
            mBinding.llDotLayout.setVisibility(View.VISIBLE);

            SlidePagerAdapter adapter = new SlidePagerAdapter(this, mNewsFeed.getMedia(),
                    mGlobalValues.getNewsThumbImagePath());
            mBinding.vpFeedImages.setAdapter(adapter);
            cf.setUiPageViewController(mBinding.llDotLayout, mNewsFeed.getMedia().size(), 0, true);
            // This method can run several times on one screen (init, then reloads), so old page
            // listeners are removed first. Otherwise each run would stack another dot-updating
            // listener.
            mBinding.vpFeedImages.clearOnPageChangeListeners();
            mBinding.vpFeedImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    cf.setUiPageViewController(mBinding.llDotLayout, mNewsFeed.getMedia().size(), i, false);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Tapping a slide opens the full-screen viewer at that slide's index.
            adapter.setOnClickListener(new SlidePagerAdapter.OnClickListener() {
                @Override
                public void onMediaSelect(int pos, View view) {
                    showMedia(pos);
                }
            });
        } else {
            mBinding.vpFeedImages.setVisibility(View.GONE);
            mBinding.llDotLayout.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText("Comments");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Paints the like button from likeState (1 = liked, anything else = not liked). The shown count
     * is recomputed from the snapshot taken at load time, not from the live count.
     */
    private void likeUIChange(int likeState) {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_like);
        int color = getResources().getColor(R.color.colorPrimary);
        if (likeState == 1) {
            drawable = getResources().getDrawable(R.drawable.ic_like_active);
            color = getResources().getColor(R.color.likeColor);
        }
        mBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mBinding.tvLike.setTextColor(color);

        // Example: a load recorded initLike 0 and initLikeCnt 5, and the user has since liked
        // (myLike 1), so 6 is shown. With initLike 1, initLikeCnt 5 and an unlike, 4 is shown.
        if (mNewsFeed.getAttribute().getMyLike() == 0) {
            if (mNewsFeed.getAttribute().getInitLike() == 0) {
                mBinding.tvLikeCount.setText(String.valueOf(mNewsFeed.getAttribute().getInitLikeCnt()));
            } else {
                mBinding.tvLikeCount.setText(String.valueOf(mNewsFeed.getAttribute().getInitLikeCnt() - 1));
            }
        } else {
            if (mNewsFeed.getAttribute().getInitLike() == 0) {
                mBinding.tvLikeCount.setText(String.valueOf(mNewsFeed.getAttribute().getInitLikeCnt() + 1));
            } else {
                mBinding.tvLikeCount.setText(String.valueOf(mNewsFeed.getAttribute().getInitLikeCnt()));
            }
        }
    }

    /**
     * Paints the like button and count purely from the live myLike and likeCnt of mNewsFeed, with
     * no snapshot arithmetic. It is used when the header is built.
     */
    private void likeUIChange() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_like);
        int color = getResources().getColor(R.color.colorPrimary);
        if (mNewsFeed.getAttribute().getMyLike() == 1) {
            drawable = getResources().getDrawable(R.drawable.ic_like_active);
            color = getResources().getColor(R.color.likeColor);
        }
        mBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mBinding.tvLike.setTextColor(color);
        mBinding.tvLikeCount.setText(String.valueOf(mNewsFeed.getAttribute().getLikeCnt()));

    }

    /**
     * Undoes the page step onLoadMore took before its request. For example, a failed request for
     * page 3 sets currentPage back to 2, so the next scroll asks for page 3 again. isLoading is
     * cleared and the adapter's loader row is reset.
     */
    private void restoreNextPage() {
        currentPage = currentPage - 1;
        isLoading = false;
        mCommentsAdapter.resetLoader();
    }

    // type 2: initial load with progress dialog, 3: next page load
    private void loadComments(int type) {
        if (cf.isInternetOnWithToast()) {
            // Created once and kept, so each successful page is appended to the same list.
            if (mCommentList == null) {
                mCommentList = new ArrayList<>();
            }
            if (type == Constants.API_INIT_CALL) {
                cf.showProgressDialog("");
            }
            // Sends the user id, token, post id, the fixed "details" argument and the current page
            // number.
            ApiClient.getClient().create(ApiInterface.class).getComments(mUser.getUserid(),
                    mUser.getToken(),
                    newsId,
                    "details",
                    currentPage)
                    .enqueue(new Callback<News>() {
                        @Override
                        public void onResponse(Call<News> call, Response<News> response) {
                            // Only the initial-type call showed a dialog, so only it hides one.
                            if (type == Constants.API_INIT_CALL) {
                                cf.hideProgressDialog();
                            }
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body().getStatus().equals("200")) {
                                        // The first entry of the returned news list is the post
                                        // itself and replaces mNewsFeed wholesale, along with its
                                        // like state and media.
                                        if (response.body().getNewsList().size() > 0) {
                                            mNewsFeed = response.body().getNewsList().get(0);
                                            // Snapshots the server's like flag and count.
                                            // onLikeClick and likeUIChange(int) derive every later
                                            // count from these two values rather than adding to
                                            // the live count.
                                            mNewsFeed.getAttribute().setInitLike(mNewsFeed.getAttribute().getMyLike());
                                            mNewsFeed.getAttribute().setInitLikeCnt(mNewsFeed.getAttribute().getLikeCnt());

                                            totalPage = response.body().getTotalPage();
                                            // The page number is taken from the server, not
                                            // trusted from the local increment.
                                            currentPage = response.body().getCurrentPage();
                                            // Parcel launches keep the header drawn in init.
                                            // Reloads and id or link launches, which have no
                                            // up-to-date header, rebuild it here on every
                                            // successful load.
                                            if (isReloaded) {
                                                prepareNewsFeedDetails();
                                            }
                                            if (isOpenWithShare) {
                                                prepareNewsFeedDetails();
                                            }
                                            // For a next page, the loader row is removed before
                                            // the new comments are appended, so it never sits
                                            // among them.
                                            if (type == Constants.API_LOAD_MORE) {
                                                isLoading = false;
                                                mCommentsAdapter.removeLoader();
                                            }
                                            // After a reload the list was cleared first, so this
                                            // leaves just the fresh page one.
                                            mCommentList.addAll(mNewsFeed.getComments());
                                            // Passing true lets prepareComments add a loader row
                                            // again while pages remain.
                                            prepareComments(true);
                                        } else {
                                            // A 200 status with no post in the list is handled as
                                            // a failure: an id or link launch closes, a next-page
                                            // request is rolled back, and the server message is
                                            // shown.
                                            if (isOpenWithShare) {
                                                finish();
                                            }
                                            if (type == Constants.API_LOAD_MORE) {
                                                restoreNextPage();
                                            }
                                            cf.showToast(response.body().getMessages());
                                        }
                                    } else {
                                        if (isOpenWithShare) {
                                            finish();
                                        }
                                        if (type == Constants.API_LOAD_MORE) {
                                            restoreNextPage();
                                        }
                                        cf.showToast(response.body().getMessages());
                                    }
                                } else {
                                    if (isOpenWithShare) {
                                        finish();
                                    }
                                    if (type == Constants.API_LOAD_MORE) {
                                        restoreNextPage();
                                    }
                                    cf.showNetworkError(response.errorBody());
                                }
                            } catch (Exception e) {
                                if (isOpenWithShare) {
                                    finish();
                                }
                                cf.showNetworkError(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<News> call, Throwable t) {
                            if (type == Constants.API_INIT_CALL) {
                                cf.hideProgressDialog();
                            }
                            if (type == Constants.API_LOAD_MORE) {
                                restoreNextPage();
                            }
                            if (isOpenWithShare) {
                                finish();
                            }
                            cf.showNetworkError(t);
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Shows the empty-state text when no comments are held. Otherwise the adapter is created once
     * (layout manager and listeners attached then) and refreshed with setList on later calls.
     * isLoader decides whether a loader row may be added; it is added only while totalPage differs
     * from currentPage, for example page 1 of 3.
     */
    private void prepareComments(boolean isLoader) {
        if (mCommentList == null || mCommentList.size() == 0) {
            mBinding.rvComments.setVisibility(View.GONE);
            mBinding.tvEmptyComments.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvComments.setVisibility(View.VISIBLE);
            mBinding.tvEmptyComments.setVisibility(View.GONE);
            if (mCommentsAdapter == null) {
                mCommentsAdapter = new CommentsAdapter(this, mCommentList);
                mBinding.rvComments.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvComments.setAdapter(mCommentsAdapter);
                // The list sits inside the nested scroll view, so it scrolls with that view rather
                // than on its own.
                mBinding.rvComments.setNestedScrollingEnabled(false);
                mCommentsAdapter.notifyDataSetChanged();
                if (totalPage != currentPage && isLoader) {
                    mCommentsAdapter.addLoader();
                }
                mCommentsAdapter.setOnLoadMoreListener(new CommentsAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // isLoading is set even when no page remains. A mode-3 response or
                        // failure clears it.
                        isLoading = true;
                        // Only asks for another page while one remains. For example, currentPage 2
                        // of 3 becomes 3 and is requested as a next-page load.
                        if (totalPage != currentPage) {
                            currentPage = currentPage + 1;
                            loadComments(Constants.API_LOAD_MORE);
                        }
                    }
                });
                mCommentsAdapter.setOnClickListener(new CommentsAdapter.OnClickListener() {
                    @Override
                    public void onEditClick(int position) {
                        // Each comment's edit tap opens the options sheet for that list index.
                        onCmtOpnClick(position);
                    }
                });
            } else {
                mCommentsAdapter.setList(mCommentList);
                mCommentsAdapter.notifyDataSetChanged();
                if (totalPage != currentPage && isLoader) {
                    mCommentsAdapter.addLoader();
                }
            }
        }
    }

    /**
     * Blank or whitespace-only input is ignored. Otherwise the trimmed text is posted.
     */
    public void onSendComment(View view) {
        String comment = mBinding.etTypeCmt.getText().toString().trim();
        if (!comment.isEmpty()) {
            sendCommentToServer(comment);
        }
    }


    /**
     * Sends the opposite of the current like flag (1 when not liked, 0 when liked). Nothing local
     * changes until the server answers with status "200".
     */
    public void onLikeClick(View view) {
        int likeValue;
        if (mNewsFeed.getAttribute().getMyLike() == 0) {
            likeValue = 1;
        } else {
            likeValue = 0;
        }
        String postId = mNewsFeed.getFeedID();
        ApiClient.getClient().create(ApiInterface.class).like(mUser.getUserid(),
                mUser.getToken(),
                mUser.getUserid(),
                postId,
                likeValue)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    // The new count is worked out from the load-time snapshot, so
                                    // repeated toggles cannot drift. With initLike 0 and
                                    // initLikeCnt 10, a like gives 11 and an unlike gives 10
                                    // again. With initLike 1 and initLikeCnt 10, an unlike gives
                                    // 9.
                                    mNewsFeed.getAttribute().setMyLike(likeValue);
                                    Attribute attribute = mNewsFeed.getAttribute();
                                    // Marks the post as changed so onBackPressed returns it to the
                                    // caller, unless the screen was opened by id or link.
                                    isChanged = true;
                                    if (attribute.getInitLike() == 0) {
                                        if (attribute.getMyLike() == 1) {
                                            mNewsFeed.getAttribute().setLikeCnt(attribute.getInitLikeCnt() + 1);
                                        } else {
                                            mNewsFeed.getAttribute().setLikeCnt(attribute.getInitLikeCnt());
                                        }
                                    } else {
                                        if (attribute.getMyLike() == 1) {
                                            mNewsFeed.getAttribute().setLikeCnt(attribute.getInitLikeCnt());
                                        } else {
                                            mNewsFeed.getAttribute().setLikeCnt(attribute.getInitLikeCnt() - 1);
                                        }
                                    }
                                    likeUIChange(likeValue);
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

    public void onShareClick() {
        showShareDialog();
    }

    /**
     * Posts the comment under the current user for the current post, behind a progress dialog. On
     * status "200" the local counter goes up and the comment is put into the list with the id the
     * server returned.
     */
    private void sendCommentToServer(final String comment) {
        cf.showProgressDialog("");
        ApiClient.getClient().create(ApiInterface.class).addComment(mUser.getUserid(),
                mUser.getToken(),
                mUser.getUserid(),
                mNewsFeed.getFeedID(),
                comment)
                .enqueue(new Callback<CmtResponse>() {
                    @Override
                    public void onResponse(Call<CmtResponse> call, Response<CmtResponse> response) {
                        cf.hideProgressDialog();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    commentsCount++;
                                    mBinding.tvCmtCount.setText(commentsCount + " Comments");
                                    updateComments(comment, response.body().getCommentId());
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
                    public void onFailure(Call<CmtResponse> call, Throwable t) {
                        cf.hideProgressDialog();
                        cf.showNetworkError(t);
                    }
                });
    }

    /**
     * Builds the comment locally from the signed-in user's id, first name and avatar, dated "Just
     * Now", instead of reloading from the server.
     */
    private void updateComments(String cmt, String commentId) {
        if (mCommentList == null) {
            mCommentList = new ArrayList<>();
        }
        isChanged = true;
        Comments comment = new Comments();
        comment.setCommentId(commentId);
        comment.setUserId(mUser.getUserid());
        comment.setUserName(mUser.getFirstName());
        comment.setUserImg(mUser.getProfileimg());
        comment.setCommentdesc(cmt);
        comment.setCommentDate("Just Now");
        // With no edit target the comment goes to the top of the list. Otherwise it replaces the
        // entry at updateCmtPosition, and the target is cleared so the next send adds a new
        // comment.
        if (updateCmtPosition == -1) {
            mCommentList.add(0, comment);
        } else {
            mCommentList.set(updateCmtPosition, comment);
            updateCmtPosition = -1;
        }
        // Writes the list back into the post and sets its comment count to the number of comments
        // now held, so a changed post returned on back carries them.
        mNewsFeed.setComments(mCommentList);
        mNewsFeed.getAttribute().setCommentCnt(mCommentList.size());
        // false keeps prepareComments from adding a loader row for this local change.
        prepareComments(false);
        mBinding.etTypeCmt.setText("");
        cf.hideKeyboard(mBinding.etTypeCmt);
        // Scrolls the list to its last item and the outer scroll view to the bottom after clearing
        // the field and hiding the keyboard.
        mBinding.rvComments.scrollToPosition(mCommentList.size() - 1);
        mBinding.nsScrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Turns the post's media into unselected network items for the viewer. Items typed "image" get
     * the global "news_path" prefix and the image type. Any other type keeps its path as-is and is
     * marked video. The tapped index goes along as the start position.
     */
    private void showMedia(int position) {
        ArrayList<SelectMedia> mediaList = new ArrayList<>();
        ArrayList<Media> list = mNewsFeed.getMedia();
        for (int i = 0; i < list.size(); i++) {
            SelectMedia selectMedia = new SelectMedia();
            selectMedia.setSelect(false);
            selectMedia.setNetwork(true);
            if (list.get(i).getFileType().equals("image")) {
                selectMedia.setPath(mGlobalValues.getString("news_path") + list.get(i).getPath());
                selectMedia.setType(Constants.TYPE_IMAGE);
            } else {
                selectMedia.setPath(list.get(i).getPath());
                selectMedia.setType(Constants.TYPE_VIDEO);
            }
            mediaList.add(selectMedia);
        }
        Intent intent = new Intent(this, MediaActivity.class);
        intent.putExtra("mediaList", mediaList);
        intent.putExtra("mediaPosition", position);
        startActivity(intent);
    }

    public void onLikesCountClick(View view) {
        // The likers screen opens only when the post has a positive like count.
        if (mNewsFeed != null && mNewsFeed.getAttribute().getLikeCnt() > 0) {
            Intent intent = new Intent(this, LikesActivity.class);
            intent.putExtra("feedId", mNewsFeed.getFeedID());
            startActivity(intent);
        }
    }

    /**
     * Builds the options sheet from the post's state. Posts whose admin flag is "1" get no
     * options. The owner gets edit and delete. Others get report abuse when reportAbuse is 0, a
     * "reported" marker when it is 1, and nothing for other values. The sheet is shown even when
     * the list is empty.
     */
    public void onMoreClick(View view) {
        if (mNewsFeed != null) {
            ArrayList<String> optionList = new ArrayList<>();
            ArrayList<Integer> imageId = new ArrayList<>();
            if (!mNewsFeed.getIsAdmin().equals("1")) {
                if (mNewsFeed.getUserId().equals(mUser.getUserid())) {
                    optionList.add(getString(R.string.edit_post));
                    optionList.add(getString(R.string.delete_post));
                    imageId.add(R.drawable.ic_edit);
                    imageId.add(R.drawable.ic_delete);
                } else {
                    if (mNewsFeed.getReportAbuse() == 0) {
                        optionList.add(getString(R.string.report_abuse));
                        imageId.add(R.drawable.ic_report_abuse);
                    } else if (mNewsFeed.getReportAbuse() == 1) {
                        optionList.add(getString(R.string.reported));
                        imageId.add(R.drawable.ic_tick);
                    }
                }

            }
            final OptionFragment optionFragment = new OptionFragment();
            Bundle args = new Bundle();
            args.putStringArrayList("textList", optionList);
            args.putIntegerArrayList("imageList", imageId);
            optionFragment.setArguments(args);
            optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String option) {
                    // The chosen option is matched by its label text, so the labels compared here
                    // must be the same strings added above. "Reported" matches nothing and only
                    // dismisses the sheet.
                    if (option.equals(getString(R.string.edit_post))) {
                        Intent intent = new Intent(CommentsActivity.this, NewPostActivity.class);
                        if (!mNewsFeed.getGroupId().isEmpty()) {
                            intent.putExtra("groupId", mNewsFeed.getGroupId());
                        }
                        // The editor gets the whole post, plus its group id when the post belongs
                        // to a group.
                        intent.putExtra("newsDetail", mNewsFeed);
                        startActivity(intent);
                    } else if (option.equals(getString(R.string.delete_post))) {
                        showConfirmDialog();
                    } else if (option.equals(getString(R.string.report_abuse))) {
                        showReportAbuseDialog();
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }

    /**
     * Offers a delete option for the comment at the given list index, again matched by label text.
     * Delete reads that comment's server id and asks for confirmation first.
     */
    public void onCmtOpnClick(final int position) {
        if (mCommentList != null) {
            ArrayList<String> optionList = new ArrayList<>();
            ArrayList<Integer> imageId = new ArrayList<>();
            optionList.add(getString(R.string.delete_cmt));
            imageId.add(R.drawable.ic_delete);

            final OptionFragment optionFragment = new OptionFragment();
            Bundle args = new Bundle();
            args.putStringArrayList("textList", optionList);
            args.putIntegerArrayList("imageList", imageId);
            optionFragment.setArguments(args);
            optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String option) {
                    if (option.equals(getString(R.string.edit_cmt))) {
                        mBinding.etTypeCmt.setText(mCommentList.get(position).getCommentdesc());
                        updateCmtPosition = position;
                    } else if (option.equals(getString(R.string.delete_cmt))) {
                        String commentId = mCommentList.get(position).getCommentId();
                        showCmtConfirmDialog(commentId, position);
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }

    void showReportAbuseDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // AlertDialog windows can block the soft keyboard when built without a text field, so
        // these flags are cleared to let the custom report field take input. The keyboard is then
        // asked to show.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_report_abuse, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(view);
        final EditText etReport = window.findViewById(R.id.etReportAbuse);
        final TextView tvOk = window.findViewById(R.id.tvSubmit);

        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (etReport.getText().toString().trim().isEmpty()) {
                    tvOk.setAlpha((float) 0.5);
                } else {
                    tvOk.setAlpha(1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Submit acts only on non-blank text. It fires the request, hides the keyboard and closes
        // the dialog at once, without waiting for the server reply.
        tvOk.setOnClickListener(v -> {
            String report = etReport.getText().toString().trim();
            if (!report.isEmpty()) {
                sendReportAbuse(report);
                cf.hideKeyboard(etReport);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On status "200" the post is marked as reported, so the next options sheet shows the
     * "reported" marker instead of report abuse. Either way the server message is shown as a
     * toast.
     */
    private void sendReportAbuse(final String report) {
        cf.showProgressDialog("");
        ApiClient.getClient().create(ApiInterface.class).sendReportAbuse(mUser.getUserid(),
                mUser.getToken(), mNewsFeed.getFeedID(),
                report)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        cf.hideProgressDialog();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    mNewsFeed.setReportAbuse(1);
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
     * The dialog's texts are set as fields before showing it. Only the yes path deletes the post.
     */
    private void showConfirmDialog() {
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Delete Post";
        dialog.sContent = "Are you sure you want delete this Post?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                deleteNewsfeed();
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Carries the comment id and its index into the yes handler, which starts the delete.
     */
    private void showCmtConfirmDialog(String commentId, int pos) {
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Delete Comment";
        dialog.sContent = "Are you sure you want delete this Comment?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                deleteComment(commentId, pos);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * On success the caller receives its list position with a "newsDelete" flag, and the screen
     * closes. Failures leave the screen open with a toast or error.
     */
    private void deleteNewsfeed() {
        ApiClient.getClient().create(ApiInterface.class).deleteNewsFeed(mUser.getUserid(),
                mUser.getToken(), mNewsFeed.getFeedID())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        cf.hideProgressDialog();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("selPosition", revPosition);
                                    intent.putExtra("newsDelete", true);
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

    /**
     * A confirmed delete does not remove the row locally. The list is cleared, paging restarts at
     * page 1, isReloaded is set, and a fresh initial load rebuilds both comments and header.
     */
    private void deleteComment(String commentId, final int pos) {
        ApiClient.getClient().create(ApiInterface.class).deleteComment(mUser.getUserid(),
                mUser.getToken(), commentId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        cf.hideProgressDialog();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    cf.showToast(response.body().getMessages());
                                    mCommentList.clear();
                                    currentPage = 1;
                                    isReloaded = true;
                                    loadComments(Constants.API_INIT_CALL);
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
     * Shown only when the post has a share link. Of the three sheet entries, the internal one just
     * closes the sheet, copy puts the link on the clipboard labelled "link", and external hands it
     * to a share chooser.
     */
    private void showShareDialog() {
        if (mNewsFeed.getShareLink() != null) {
            final String shareURL = mNewsFeed.getShareLink();

            View sheetView = getLayoutInflater().inflate(R.layout.dialog_share, null);
            final BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(sheetView);

            final LinearLayout shareInternalLayout = dialog.findViewById(R.id.shareInternal);

            final LinearLayout shareCopyLinkLayout = dialog.findViewById(R.id.shareCopyLink);
            final LinearLayout shareExternalLayout = dialog.findViewById(R.id.shareExternal);

            shareInternalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });

            shareCopyLinkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("link", shareURL);
                    clipboard.setPrimaryClip(clip);
                    cf.showToast("Link Copied");
                    dialog.dismiss();
                }
            });

            shareExternalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareLinkToExternal(shareURL);
                    dialog.dismiss();
                }
            });
            dialog.show();

        }
    }

    /**
     * Sends the link as plain text with a fixed subject through the system chooser.
     * FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen target open as its own recent-tasks entry.
     */
    private void shareLinkToExternal(String shareURL) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Post");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareURL);
        startActivity(Intent.createChooser(shareIntent, "Share Link!"));

    }

    /**
     * Result precedence: a reload reports only "isReloaded", with no post attached, so the caller
     * must refetch. Otherwise a locally changed post opened from a list returns its position and
     * the updated post. Id or link launches and unchanged posts take the default back path without
     * setting a result.
     */
    @Override
    public void onBackPressed() {
        if (isReloaded) {
            Intent intent = new Intent();
            intent.putExtra("isReloaded", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (isChanged && !isOpenWithShare) {
            Intent intent = new Intent();
            intent.putExtra("selPosition", revPosition);
            intent.putExtra("newsDetail", mNewsFeed);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only a RESULT_OK from the full comments list matters here. It triggers the same clear,
     * page-one, isReloaded reload as deleting a comment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_UPDATE_COMMENTS) {
            mCommentList.clear();
            currentPage = 1;
            isReloaded = true;
            loadComments(Constants.API_INIT_CALL);
        }
    }
}
