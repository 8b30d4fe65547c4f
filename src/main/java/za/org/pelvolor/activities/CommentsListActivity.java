/*
 * Shows the comments of one feed item in a paged, pull-to-refresh list, lets the user post a
 * comment, and offers a delete action on each comment. The feed id arrives as an intent extra, and
 * without it no comments are loaded. loadComments fetches a page and either replaces or extends
 * mCommentList, then prepareComments builds or refreshes the adapter and decides whether to append
 * a load-more row. The paging fields currentPage, totalPage and isLoading are inherited and are
 * rolled back when a load-more request fails. Posting or deleting sets isChange, so going back
 * returns RESULT_OK to the caller.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.CommentsAdapter;
import za.org.pelvolor.databinding.ActivityCommentsListBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.CmtResponse;
import za.org.pelvolor.models.Comments;
import za.org.pelvolor.models.News;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class CommentsListActivity extends BaseActivity {
    private ActivityCommentsListBinding mBinding;

    /**
     * Defaults to empty rather than null, so init can test it with isEmpty and skip loading when
     * no feed id was passed.
     */
    private String feedId = "";
    /**
     * Backing list handed to the adapter. It is created lazily in loadComments or updateComments,
     * replaced by a refresh, and cleared before the reload that follows a delete.
     */
    private ArrayList<Comments> mCommentList;
    private CommentsAdapter mCommentsAdapter;
    /**
     * Set once a comment is posted or deleted. onBackPressed reads it to decide whether to report
     * a result to the caller.
     */
    private boolean isChange = false;
    /**
     * Index of the comment whose text was copied into the input for editing; -1 means no comment
     * is being edited.
     */
    private int updateCmtPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comments_list);
        // Binding the activity as data lets the layout reach this activity's public handlers, such
        // as the one taking a View.
        mBinding.setData(this);
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing, feedId stays empty and init skips the initial load.
            if (intent.hasExtra("feedId")) {
                feedId = intent.getStringExtra("feedId");
            }
        }
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Comments");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.swipeComments.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));
        mBinding.swipeComments.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and clears any load-more flag. Its response
                // replaces the list instead of appending to it.
                isLoading = false;
                currentPage = 1;
                loadComments(Constants.API_REFRESH);
            }
        });
        // Without a feed id there is nothing to request, so the list area stays as laid out.
        if (!feedId.isEmpty()) {
            loadComments(Constants.API_INIT_CALL);
        }

        // The avatar URL joins the base path kept in global values with the user's image name. The
        // bundled avatar is shown while the image loads.
        Glide.with(this).load(mGlobalValues.getString("profile_path") + mUser.getProfileimg()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.avatar)).into(mBinding.ivCommentImage);
        mBinding.etTypeCmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Dims the send control to half opacity while the input is blank or only
                // whitespace, matching the trim check in onSendComment.
                if (mBinding.etTypeCmt.getText().toString().trim().isEmpty()) {
                    mBinding.tvSendCmt.setAlpha((float) 0.5);
                } else {
                    mBinding.tvSendCmt.setAlpha((float) 1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        setupEmojiView(mBinding.getRoot(), mBinding.etTypeCmt, mBinding.ibEmoji);
    }

    // type: 2 = with progress dialog, 3 = next page on scroll, 4 = pull to refresh
    private void loadComments(final int type) {
        // When offline, the list is hidden, the no-internet screen is shown, the swipe spinner is
        // stopped and a pending load-more page is rolled back.
        if (cf.isInternetOn()) {

            // Created lazily so the first non-refresh response can addAll into it.
            if (mCommentList == null) {
                mCommentList = new ArrayList<>();
            }
            if (type == Constants.API_INIT_CALL)
                cf.showProgressDialog("");
            // The requested page is currentPage. onLoadMore has already incremented it for
            // API_LOAD_MORE, and onRefresh has reset it to 1.
            ApiClient.getClient().create(ApiInterface.class).getComments(mUser.getUserid(), mUser.getToken(), feedId, "view", currentPage).enqueue(new Callback<News>() {
                @Override
                public void onResponse(Call<News> call, Response<News> response) {
                    // The matching indicator is closed before the body is inspected, so it closes
                    // on every response, including ones that fail below.
                    closeLoader(type);
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // The server's page counters replace the local ones.
                                // prepareComments and onLoadMore compare them to decide whether
                                // more pages exist.
                                totalPage = response.body().getTotalPage();
                                currentPage = response.body().getCurrentPage();
                                // For load-more, the adapter's trailing loader row is removed
                                // before the new items arrive, and isLoading is cleared so a later
                                // scroll can ask for the next page.
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mCommentsAdapter.removeLoader();
                                }
                                if (type == Constants.API_REFRESH) {
                                    // A refresh swaps in a new list object taken from the first
                                    // news entry, which prepareComments passes on with setList.
                                    // Every other type appends to the existing list.
                                    mCommentList = response.body().getNewsList().get(0).getComments();
                                } else {
                                    mCommentList.addAll(response.body().getNewsList().get(0).getComments());
                                }
                                // Passing true allows a loader row to be appended while more pages
                                // remain.
                                prepareComments(true);
                            } else {
                                // A non-200 status rolls back a load-more page so the same page is
                                // retried on the next scroll.
                                resetNextPage(type);
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            resetNextPage(type);
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        // Exceptions raised while reading the body, such as get(0) on an empty
                        // news list, are reported through showNetworkError.
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<News> call, Throwable t) {
                    closeLoader(type);
                    resetNextPage(type);
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.rvComments.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            mBinding.swipeComments.setRefreshing(false);
            resetNextPage(type);
        }
    }

    /**
     * Type 3 has no indicator to close here. Its adapter loader row is removed after a successful
     * response, and reset to its prompt when the request fails.
     */
    private void closeLoader(int type) {
        if (type == Constants.API_INIT_CALL) {
            cf.hideProgressDialog();
        } else if (type == Constants.API_REFRESH) {
            if (mBinding.swipeComments.isRefreshing()) {
                mBinding.swipeComments.setRefreshing(false);
            }
        }
    }

    /**
     * Only affects API_LOAD_MORE. It undoes the increment made in onLoadMore and restores the
     * adapter's loader prompt, so the next scroll retries the same page. Example: on page 1 of 3,
     * onLoadMore sets currentPage to 2; a failure brings it back to 1.
     */
    private void resetNextPage(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            currentPage = currentPage - 1;
            mCommentsAdapter.resetLoader();
        }
    }

    /**
     * isLoader controls whether a trailing load-more row may be added. It is false after a locally
     * inserted comment. An empty or null list shows the empty-comments screen and returns before
     * touching the adapter.
     */
    private void prepareComments(boolean isLoader) {
        if (mCommentList == null || mCommentList.size() == 0) {
            mBinding.rvComments.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_COMMENTS);
            return;
        }
        mBinding.rvComments.setVisibility(View.VISIBLE);
        mBinding.infoLayout.getRoot().setVisibility(View.GONE);
        // The first non-empty result creates the adapter, layout manager, divider and listeners
        // once. Later calls only hand over the current list, so the divider is not added twice.
        if (mCommentsAdapter == null) {
            mCommentsAdapter = new CommentsAdapter(CommentsListActivity.this, mCommentList);
            mBinding.rvComments.setLayoutManager(new LinearLayoutManager(CommentsListActivity.this));
            mBinding.rvComments.setAdapter(mCommentsAdapter);
            mBinding.rvComments.setNestedScrollingEnabled(false);
            mBinding.rvComments.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mCommentsAdapter.notifyDataSetChanged();
            // Example: with totalPage 3 and currentPage 1 a loader row is added; with both equal
            // to 1 none is added.
            if (!(totalPage == currentPage) && isLoader) {
                mCommentsAdapter.addLoader();
            }
            mCommentsAdapter.setOnLoadMoreListener(new CommentsAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Marks a load as running, then requests the next page only while currentPage
                    // differs from totalPage. The increment comes first, so loadComments asks for
                    // the new page.
                    isLoading = true;
                    if (!(totalPage == currentPage)) {
                        currentPage = currentPage + 1;
                        loadComments(Constants.API_LOAD_MORE);
                    }
                }
            });
            mCommentsAdapter.setOnClickListener(new CommentsAdapter.OnClickListener() {
                @Override
                public void onEditClick(int position) {
                    onCmtOpnClick(position);
                }
            });
        } else {
            // The list may be a new object after a refresh, so it is passed to the adapter again
            // before notifying it.
            mCommentsAdapter.setList(mCommentList);
            mCommentsAdapter.notifyDataSetChanged();
            if (!(totalPage == currentPage) && isLoader) {
                mCommentsAdapter.addLoader();
            }
        }
    }

    public void onSendComment(View view) {
        // Trimmed input is sent only when non-empty, so whitespace-only text never reaches the
        // server.
        String comment = mBinding.etTypeCmt.getText().toString().trim();
        if (!comment.isEmpty()) {
            sendCommentToServer(comment);
        }
    }

    private void sendCommentToServer(final String comment) {
        cf.showProgressDialog("");
        // The user id is passed twice, once with the token and once as the author of the comment.
        ApiClient.getClient().create(ApiInterface.class).addComment(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), feedId, comment).enqueue(new Callback<CmtResponse>() {
            @Override
            public void onResponse(Call<CmtResponse> call, Response<CmtResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            isChange = true;
                            // The id returned by the server is used to build the entry locally
                            // instead of reloading the list.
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
     * Builds a Comments entry from the current user's profile and the returned id, dated with the
     * literal label Just Now. It inserts the entry at index 0 so it shows first, refreshes without
     * a loader row, clears the input, hides the keyboard and scrolls to the top.
     */
    private void updateComments(String comment, String id) {
        if (mCommentList == null) {
            mCommentList = new ArrayList<>();
        }
        Comments comments = new Comments();
        comments.setCommentId(id);
        comments.setUserId(mUser.getUserid());
        comments.setUserName(mUser.getFirstName());
        comments.setUserImg(mUser.getProfileimg());
        comments.setCommentdesc(comment);
        comments.setCommentDate("Just Now");
        mCommentList.add(0, comments);
        prepareComments(false);
        mBinding.etTypeCmt.setText("");
        cf.hideKeyboard(mBinding.etTypeCmt);
        mBinding.rvComments.scrollToPosition(0);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with an empty intent tells the caller the comments changed. Otherwise the
        // default back behaviour finishes with Android's default RESULT_CANCELED.
        if (isChange) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else
            super.onBackPressed();
    }

    /**
     * The options sheet receives parallel text and icon lists through its fragment arguments. Only
     * the delete entry is added here.
     */
    public void onCmtOpnClick(final int position) {
        if (mCommentList != null) {
            ArrayList<String> stringArrayList = new ArrayList<>();
            ArrayList<Integer> imageList = new ArrayList<>();
            stringArrayList.add(getString(R.string.delete_cmt));
            imageList.add(R.drawable.ic_delete);
            final OptionFragment optionFragment = new OptionFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("textList", stringArrayList);
            bundle.putIntegerArrayList("imageList", imageList);
            optionFragment.setArguments(bundle);
            optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String type) {
                    // The selected option is matched by comparing its text with string resources.
                    // The edit branch copies the comment text into the input and remembers its
                    // position.
                    if (type.equals(getString(R.string.edit_cmt))) {
                        mBinding.etTypeCmt.setText(mCommentList.get(position).getCommentdesc());
                        updateCmtPosition = position;
                    } else if (type.equals(getString(R.string.delete_cmt))) {
                        showCmtConfirmDialog(mCommentList.get(position).getCommentId(), position);
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }


    private void showCmtConfirmDialog(final String cmtId, final int cmtPosition) {
        final CustomDialog dialog = new CustomDialog();
        // The dialog's public text fields are set before show so it can display them.
        dialog.sTitle = "Delete Comment";
        dialog.sContent = "Are you sure you want delete this Comment?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                // The delete request is sent before the dialog closes. Its outcome is reported
                // later through toasts or a reload.
                deleteComment(cmtId, cmtPosition);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    private void deleteComment(final String cmtId, final int cmtPosition) {
        // On success, the list is cleared and reloaded from page 1 with API_INIT_CALL.
        ApiClient.getClient().create(ApiInterface.class).deleteComment(mUser.getUserid(), mUser.getToken(), cmtId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            cf.showToast(response.body().getMessages());
                            isChange = true;
                            // Clearing first matters because API_INIT_CALL appends to
                            // mCommentList, so the list ends up holding only the fresh first page.
                            mCommentList.clear();
                            currentPage = 1;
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
}
