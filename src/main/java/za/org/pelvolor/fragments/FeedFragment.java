/*
 * Shows a paged feed of posts in a RecyclerView and lets the user like, comment on, share, edit,
 * delete and report posts, and vote in polls. onCreateView binds the layout and calls init, which
 * wires pull-to-refresh and the chat button and starts the first page load. loadFeeds fetches a
 * page and merges it into mNewsFeedList; prepareList stores like baselines and prepareFeeds builds
 * the adapter once, then only hands it the new list. Post actions run as asynchronous Retrofit
 * calls that change mNewsFeedList only on a "200" status. The inherited paging state (currentPage,
 * totalPage, isLoading) is shared by the scroll listener, the refresh paths and onActivityResult.
 */
package za.org.pelvolor.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.CommentsActivity;
import za.org.pelvolor.activities.CommentsListActivity;
import za.org.pelvolor.activities.ConversationActivity;
import za.org.pelvolor.activities.LikesActivity;
import za.org.pelvolor.activities.MediaActivity;
import za.org.pelvolor.activities.NewPostActivity;
import za.org.pelvolor.adapters.FeedAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.FragmentFeedBinding;
import za.org.pelvolor.models.Attribute;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.models.News;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.models.Polls;
import za.org.pelvolor.models.VotePoll;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

/* This fragment shows the news feeds... */
public class FeedFragment extends BaseFragment {

    /**
     * Log tag taken from the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Set in onCreateView and used for every view access, so methods that touch views need
     * onCreateView to have run first.
     */
    private FragmentFeedBinding mBinding;
    /**
     * Created by the first prepareFeeds call that sees a non-empty list and null before that. Load
     * more, likes, votes and deletions all call into it, so they rely on a list having been shown.
     */
    private FeedAdapter mFeedAdapter;
    /**
     * Read only by openChatConversation, which shows a toast while this is false.
     */
    private boolean isChatAvailable = false;

    /**
     * Backing list of posts, handed to the adapter through setList; positions from adapter
     * callbacks index straight into it. It stays null until the first online loadFeeds call. A
     * swipe refresh replaces it with the server's list, while other loads append to it.
     */
    private ArrayList<NewsFeed> mNewsFeedList;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the layout, exposes this fragment to the layout's data variable and runs init before
     * returning the root, so the first page request starts while the view is being created.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
        mBinding.setData(this);
        init();
        return mBinding.getRoot();
    }

    private void init() {

        mBinding.swipeFeed.setColorSchemeColors(getResources()
                        .getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary));
        // A pull resets paging to page 1 and clears isLoading. The load type 4 then makes the
        // response replace the list instead of appending to it.
        mBinding.swipeFeed.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                currentPage = 1;
                loadFeeds(4);
            }
        });

        mBinding.fabChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openConverations();
            }
        });

        // The first load uses the blocking progress dialog (type 2) rather than the swipe spinner.
        loadFeeds(2);
    }

    // type --> 1. None, 2. Progress, 3. Load More, 4. SwipeRefresh
    private void loadFeeds(final int type) {
        // Online, the list and chat button are shown before the request, which clears an earlier
        // no-internet or empty-post screen.
        if (cf.isInternetOn()) {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            mBinding.fabChat.show();
            // Created here rather than in init, so the first successful page has a list to append
            // to.
            if (mNewsFeedList == null) {
                mNewsFeedList = new ArrayList<>();
            }

            if (type == 2) {
                cf.showProgressDialog("");
            }

            // Requests whatever page currentPage holds: loadMoreItems increments it before
            // calling, and refresh paths set it to 1.
            Call<News> call = ApiClient.getClient().create(ApiInterface.class)
                    .getNewsFeed(mUser.getUserid(), mUser.getToken(), currentPage);
            call.enqueue(new Callback<News>() {
                @Override
                public void onResponse(Call<News> call, Response<News> response) {
                    // The loader is closed before the body is inspected, so the dialog or spinner
                    // goes away on any response, successful or not.
                    closeLoader(type);
                    try {
                        if (response.body() != null) {
                            Log.d(TAG, "Res: " + response.body().getMessages());
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {

                                // For load more, the loader row added by loadMoreItems is removed
                                // and isLoading is cleared, so the pagination listener can fire
                                // again.
                                if (type == 3) {
                                    isLoading = false;
                                    mFeedAdapter.removeLoader();
                                }

                                // Refresh replaces the list with the server's page; other types
                                // append. For example, page 2 lands after the ten posts of page 1
                                // instead of replacing them.
                                if (type == 4) {
                                    mNewsFeedList = response.body().getNewsList();
                                } else {
                                    mNewsFeedList.addAll(response.body().getNewsList());
                                }

                                // Paging numbers come from the server, so isLastPage compares the
                                // server's values. With totalPage 3 and currentPage 3, no further
                                // pages are requested.
                                totalPage = response.body().getTotalPage();
                                currentPage = response.body().getCurrentPage();

                                // prepareList must run before prepareFeeds so each post has its
                                // like baseline before the user can tap like.
                                prepareList();
                                prepareFeeds();
                            } else {
                                // A non-200 status shows the server message and leaves the list as
                                // it was; a pending load more is rolled back so the page can be
                                // asked for again.
                                cf.showToast(response.body().getMessages());
                                if (type == 3) {
                                    cancelLoadMore();
                                }
                            }
                        } else {
                            cf.showNetworkError(response.errorBody());
                            if (type == 3) {
                                cancelLoadMore();
                            }
                        }
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<News> call, Throwable e) {
                    // Network failures report the error, close the loader and, for load more, roll
                    // back the page number and loader row.
                    cf.showNetworkError(e);
                    closeLoader(type);
                    if (type == 3) {
                        cancelLoadMore();
                    }
                }
            });
        } else {
            // Offline, the list and chat button are hidden, the no-internet screen is shown and
            // the swipe spinner is stopped. A load more is undone so it can be retried once the
            // connection returns.
            mBinding.rvFeed.setVisibility(View.GONE);
            mBinding.fabChat.hide();
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            mBinding.swipeFeed.setRefreshing(false);
            if (type == 3) {
                cancelLoadMore();
            }
        }

    }

    /**
     * Undoes only the indicator that the load type started: type 2 hides the progress dialog and
     * type 4 stops the swipe spinner. Type 3 uses the adapter's loader row, which callers remove,
     * and type 1 has no indicator.
     */
    private void closeLoader(int type) {
        if (type == 2) {
            cf.hideProgressDialog();
        } else if (type == 4) {
            if (mBinding.swipeFeed.isRefreshing()) {
                mBinding.swipeFeed.setRefreshing(false);
            }
        }
    }

    /**
     * Undoes a load-more request that did not bring a page: the loader row is removed, the page
     * goes back and isLoading is cleared so the same page can be asked for again.
     */
    private void cancelLoadMore() {
        isLoading = false;
        // Example: loadMoreItems raised currentPage from 2 to 3 before the request. This brings it
        // back to 2, so the next scroll asks for page 3 again.
        currentPage--;
        mFeedAdapter.removeLoader();
    }

    /**
     * Takes a poll item out of its loading state and redraws it.
     */
    private void stopPollLoading(int feedPosition) {
        mNewsFeedList.get(feedPosition).setLoading(false);
        // setList runs before notifyItemChanged so the adapter rebinds the row from the current
        // list.
        mFeedAdapter.setList(mNewsFeedList);
        mFeedAdapter.notifyItemChanged(feedPosition);
    }

    /**
     * Copies each post's current like flag and like count into its baseline fields, which
     * likeNewsFeed uses to derive counts after a toggle. It walks the whole list, so after an
     * appended page the earlier posts are re-baselined to their current state as well.
     */
    private void prepareList() {
        // Keep the initial like state and like count of every feed
        for (int i = 0; i < mNewsFeedList.size(); i++) {
            NewsFeed feed = mNewsFeedList.get(i);
            mNewsFeedList.get(i).getAttribute().setInitLike(feed.getAttribute().getMyLike());
            mNewsFeedList.get(i).getAttribute().setInitLikeCnt(feed.getAttribute().getLikeCnt());
        }
    }

    /**
     * Shows the empty-post screen for an empty list and returns. Otherwise, the first call builds
     * the adapter, click listeners and scroll handling, and later calls only swap in the list. The
     * listeners are attached once and read mNewsFeedList at click time, so they see a list that a
     * refresh has replaced.
     */
    private void prepareFeeds() {
        // Show empty list view
        if (mNewsFeedList != null && mNewsFeedList.size() == 0) {
            mBinding.rvFeed.setVisibility(View.GONE);
            // The chat button stays visible on the empty screen, so chat can still be reached with
            // no posts.
            mBinding.fabChat.show();
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_POST);
            return;
        } else {
            mBinding.rvFeed.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
        }

        if (mFeedAdapter == null) {
            mFeedAdapter = new FeedAdapter(getActivity(), mNewsFeedList);
            mBinding.rvFeed.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.rvFeed.setAdapter(mFeedAdapter);
            mFeedAdapter.notifyDataSetChanged();

            // Each callback gets an adapter position and uses it directly as an index into
            // mNewsFeedList.
            mFeedAdapter.setOnClickListener(new FeedAdapter.OnClickListener() {
                @Override
                public void onFeedMoreClick(int position) {
                    showFeedOptions(position);
                }

                @Override
                public void onPollMoreClick(int pollPosition) {
                    showPollOptions(getString(R.string.options), pollPosition, 0);
                }

                @Override
                public void onShareClick(int feedPosition) {
                    // Sharing first re-requests the current page as type 4, which also stops the
                    // swipe spinner if it is showing. The share sheet opens only on a 200 reply.
                    loadFeedsForShare(4, feedPosition);
                }

                @Override
                public void onLikeClick(int feedPosition) {
                    // Toggles the like: a current myLike of 0 sends 1, and any other value sends
                    // 0. The shown count changes only after the server accepts the change.
                    likeNewsFeed(feedPosition, mNewsFeedList.get(feedPosition).getAttribute().getMyLike() == 0
                            ? 1 : 0);
                }

                @Override
                public void onLikesCountClick(int feedPosition) {
                    // The likes list opens only when the post has at least one like.
                    if (mNewsFeedList.get(feedPosition).getAttribute().getLikeCnt() > 0) {
                        Intent intent = new Intent(getActivity(), LikesActivity.class);
                        intent.putExtra("feedId", mNewsFeedList.get(feedPosition).getFeedID());
                        startActivity(intent);
                    }
                }

                @Override
                public void onCommentsClick(final int feedPosition, View view) {
                    showPostDetails(feedPosition);
                }

                @Override
                public void onCommentsDetailsClick(int feedPosition) {
                    // The comment list opens only when the post has comments. The group id is
                    // passed only when it is not empty, and returning with RESULT_OK reloads the
                    // feed from page 1.
                    if (mNewsFeedList.get(feedPosition).getAttribute().getCommentCnt() > 0) {
                        Intent intent = new Intent(getActivity(), CommentsListActivity.class);
                        if (!mNewsFeedList.get(feedPosition).getGroupId().isEmpty()) {
                            intent.putExtra("groupId", mNewsFeedList.get(feedPosition).getGroupId());
                        }
                        intent.putExtra("feedId", mNewsFeedList.get(feedPosition).getFeedID());
                        startActivityForResult(intent, Constants.REQUEST_UPDATE_COMMENTS);
                    }
                }

                @Override
                public void onMediaClick(int position, int mediaPos, View view) {
                    showMedia(position, mediaPos, view);
                }

                // If no answer in this poll is selected yet, the tap votes at once. Otherwise the
                // undo sheet opens for the selected answer.
                @Override
                public void onPollSelect(int position, int pollPosition) {
                    if (checkNoOneVoteInPoll(position)) {
                        votePoll(position, pollPosition);
                    } else {
                        // selectedAnswer cannot return -1 here, because checkNoOneVoteInPoll has
                        // just found an answer marked "1".
                        showPollOptions(getString(R.string.vote), position, selectedAnswer(position));
                    }
                }
            });

            // loadMoreItems sets isLoading before anything else, so the listener does not fire
            // again until a load-more reply, a rollback or a refresh clears it. When totalPage
            // equals currentPage, nothing is requested.
            mBinding.rvFeed.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvFeed
                    .getLayoutManager()) {
                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    if (totalPage != currentPage) {
                        // Example: on page 1 of 3, currentPage becomes 2, a loader row is appended
                        // and page 2 is fetched as type 3.
                        currentPage++;
                        mFeedAdapter.addLoader();
                        loadFeeds(3);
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

            // Hides the chat button while the list scrolls down (dy > 0) and shows it again on an
            // upward scroll. A dy of 0 changes nothing.
            mBinding.rvFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 0 && mBinding.fabChat.getVisibility() == View.VISIBLE) {
                        mBinding.fabChat.hide();
                    } else if (dy < 0 && mBinding.fabChat.getVisibility() != View.VISIBLE) {
                        mBinding.fabChat.show();
                    }
                }
            });
        } else {
            // Later loads reuse the adapter and rebind every row, since a refresh may have
            // replaced the list object.
            mFeedAdapter.setList(mNewsFeedList);
            mFeedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns the post's media into SelectMedia entries for MediaActivity. Items whose file type is
     * "image" get the news image base path prepended, and anything else is marked as video with
     * its path unchanged. mediaPos tells the viewer which item to open first.
     */
    private void showMedia(int pos, int mediaPos, View view) {

        ArrayList<SelectMedia> dataList = new ArrayList<>();
        ArrayList<Media> list = mNewsFeedList.get(pos).getMedia();
        for (int i = 0; i < list.size(); i++) {
            SelectMedia data = new SelectMedia();
            data.setSelect(false);
            data.setNetwork(true);
            data.setMediaId(list.get(i).getImageId());

            if (list.get(i).getFileType().equals("image")) {
                data.setPath(mGlobalValues.getNewsImagePath() + list.get(i).getPath());
                data.setType(Constants.TYPE_IMAGE);
            } else {
                data.setPath(list.get(i).getPath());
                data.setType(Constants.TYPE_VIDEO);
            }
            dataList.add(data);
        }

        Intent intent = new Intent(getActivity(), MediaActivity.class);
        intent.putExtra("mediaList", dataList);
        intent.putExtra("mediaPosition", mediaPos);
        startActivity(intent);
    }


    /**
     * Shows the feed popup menu with icons forced on. It finds the PopupMenu's mPopup field by
     * reflection and calls setForceShowIcon(true) on the helper object found there. If any
     * reflective step throws, the stack trace is printed and the menu is shown anyway. Returning
     * false from the item listener leaves clicks unconsumed.
     */
    private void showPopupMenu(View view) {

        PopupMenu popupMenu = new PopupMenu(getActivity(), view);

        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        popupMenu.getMenuInflater()
                .inflate(R.menu.menu_feed_popup, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Builds the options sheet for one post. Posts whose isAdmin is "1" get no entries. The author
     * gets Edit and Delete. Anyone else gets Report Abuse, or a Reported entry once reportAbuse is
     * 1. The sheet is shown only when at least one entry exists.
     */
    private void showFeedOptions(final int position) {
        // A negative position does nothing.
        if (position > -1) {
            ArrayList<String> textList = new ArrayList<>();
            ArrayList<Integer> imageList = new ArrayList<>();

            final NewsFeed newsFeed = mNewsFeedList.get(position);
            if (!newsFeed.getIsAdmin().equals("1")) {
                // Show Report Abuse, if not my post

                // Show Edit, Delete option if, its my post
                if (newsFeed.getUserId().equals(mUser.getUserid())) {
                    textList.add(getString(R.string.edit_post));
                    textList.add(getString(R.string.delete_post));
                    imageList.add(R.drawable.ic_edit);
                    imageList.add(R.drawable.ic_delete);
                } else {
                    // A reportAbuse value other than 0 or 1 adds no entry, which leaves the sheet
                    // unshown.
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
            if (textList.size() > 0) {
                optionFragment.setArguments(bundle);
                optionFragment.show(getChildFragmentManager(), optionFragment.getTag());
            }

            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String text) {

                    // Choices are told apart by comparing against the same string resources that
                    // built the list. The Reported entry matches none of them, so choosing it only
                    // dismisses the sheet.
                    if (text.equals(getString(R.string.edit_post))) {
                        Intent intent = new Intent(getActivity(), NewPostActivity.class);
                        if (!mNewsFeedList.get(position).getGroupId().isEmpty()) {
                            intent.putExtra("groupId", mNewsFeedList.get(position).getGroupId());
                        }
                        intent.putExtra("newsDetail", newsFeed);
                        // The edit screen's RESULT_OK under REQUEST_UPDATE_FEED makes
                        // onActivityResult reload the feed from page 1.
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
     * The title decides the single entry: the vote title offers Undo Vote for pollPosition, and
     * the options title offers Share. Any other title shows an empty sheet.
     */
    private void showPollOptions(String title, final int feedPosition, final int pollPosition) {
        ArrayList<String> textList = new ArrayList<>();
        ArrayList<Integer> imageList = new ArrayList<>();

        if (title.equals(getString(R.string.vote))) {
            textList.add(getString(R.string.undo_vote));
            imageList.add(R.drawable.ic_undo);
        } else if (title.equals(getString(R.string.options))) {
            textList.add(getString(R.string.share));
            imageList.add(R.drawable.ic_share_grey);
        }

        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", textList);
        bundle.putIntegerArrayList("imageList", imageList);
        optionFragment.setArguments(bundle);
        optionFragment.show(getChildFragmentManager(), optionFragment.getTag());

        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String text) {

                if (text.equals(getString(R.string.undo_vote))) {
                    // Undo calls votePoll on the answer that is already selected. Since that
                    // answer is marked "1", votePoll sends "0" for it.
                    votePoll(feedPosition, pollPosition);
                } else if (text.equals(getString(R.string.share))) {
                    showShareDialog(feedPosition);
                }

                optionFragment.dismiss();
            }
        });
    }

    /**
     * Opens a bottom sheet for the post's share link. The copy row puts the link on the clipboard
     * as plain text labelled "link", and the external row passes it to the system share chooser.
     * Each row dismisses the sheet.
     */
    private void showShareDialog(final int feedPosition) {
        final String shareURL = mNewsFeedList.get(feedPosition).getShareLink();

        View sheetView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(sheetView);

        // The rows are looked up on the dialog after setContentView, since they live in the
        // inflated sheet view.
        LinearLayout shareInternal = dialog.findViewById(R.id.shareInternal);
        LinearLayout shareCopyLink = dialog.findViewById(R.id.shareCopyLink);
        LinearLayout shareExternal = dialog.findViewById(R.id.shareExternal);

        shareInternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        shareCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("link", shareURL);
                clipboard.setPrimaryClip(clip);
                cf.showToast("Link Copied");
                dialog.dismiss();
            }
        });

        shareExternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareLinkToExternal(shareURL);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sends the link as plain text with a fixed subject through the system chooser.
     * FLAG_ACTIVITY_NEW_DOCUMENT lets the receiving activity open as its own entry in the recent
     * tasks list.
     */
    private void shareLinkToExternal(String value) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Post");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, value);
        startActivity(Intent.createChooser(sharingIntent, "Share Link!"));
    }

    /**
     * Sends the new like value. On 200, the count is recomputed from the baseline rather than
     * stepped from the current count, so repeated toggles cannot drift. Example: a baseline of not
     * liked with 5 likes shows 6 after liking and 5 after unliking; a baseline of liked with 5
     * likes shows 4 after unliking and 5 after liking again.
     */
    private void likeNewsFeed(final int feedPosition, final int like) {
        String feedId = mNewsFeedList.get(feedPosition).getFeedID();

        Call<BaseResponse> call = ApiClient.getClient().create(ApiInterface.class)
                .like(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), feedId, like);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {

                            // myLike is written before the attribute is read back, so the branches
                            // below test the value just accepted by the server.
                            mNewsFeedList.get(feedPosition).getAttribute().setMyLike(like);
                            Attribute attribute = mNewsFeedList.get(feedPosition).getAttribute();

                            if (attribute.getInitLike() == 0) {
                                if (attribute.getMyLike() == 1) {
                                    mNewsFeedList.get(feedPosition).getAttribute().setLikeCnt(attribute.getInitLikeCnt() + 1);
                                } else {
                                    mNewsFeedList.get(feedPosition).getAttribute().setLikeCnt(attribute.getInitLikeCnt());
                                }
                            } else {
                                if (attribute.getMyLike() == 1) {
                                    mNewsFeedList.get(feedPosition).getAttribute().setLikeCnt(attribute.getInitLikeCnt());
                                } else {
                                    mNewsFeedList.get(feedPosition).getAttribute().setLikeCnt(attribute.getInitLikeCnt() - 1);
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
     * Posts the report text for the post. On 200, reportAbuse becomes 1, so the options sheet next
     * shows Reported instead of Report Abuse. The progress dialog is hidden on every response and
     * on failure.
     */
    private void sendReportAbuse(final int position, String content) {
        cf.showProgressDialog("");
        Call<BaseResponse> call = ApiClient.getClient().create(ApiInterface.class)
                .sendReportAbuse(mUser.getUserid(), mUser.getToken(), mNewsFeedList.get(position)
                        .getFeedID(), content);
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
     * Re-baselines the post's like state to what the user sees now, then opens the comments screen
     * with the post and its position. Request code 101 is handled in onActivityResult to reload
     * the feed, remove this post or replace it. Offline, nothing is opened.
     */
    private void showPostDetails(final int feedPosition) {
        if (cf.isInternetOnWithToast()) {
            mNewsFeedList.get(feedPosition).getAttribute().setInitLike(mNewsFeedList.get(feedPosition).getAttribute().getMyLike());
            mNewsFeedList.get(feedPosition).getAttribute().setInitLikeCnt(mNewsFeedList.get(feedPosition).getAttribute().getLikeCnt());
            final Intent intent = new Intent(getActivity(), CommentsActivity.class);
            intent.putExtra("newsDetail", mNewsFeedList.get(feedPosition));
            intent.putExtra("selPosition", feedPosition);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Returns true when no answer is marked "1". A poll with no answers also returns true, so a
     * tap there goes straight to votePoll.
     */
    private boolean checkNoOneVoteInPoll(int feedPosition) {
        for (int i = 0; i < mNewsFeedList.get(feedPosition).getPolls().size(); i++) {
            if (mNewsFeedList.get(feedPosition).getPolls().get(i).getSelected().equals("1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of the first answer marked "1", or -1 when there is none.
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
     * Toggles one answer: an answer marked "0" is sent as "1", and any other value as "0". The row
     * is put into its loading state before the request. A non-200 status, an error response or a
     * failed call clears that state through stopPollLoading.
     */
    private void votePoll(final int feedPosition, int pollPosition) {

        mNewsFeedList.get(feedPosition).setLoading(true);
        mFeedAdapter.setList(mNewsFeedList);
        mFeedAdapter.notifyItemChanged(feedPosition);

        final String sNewsID = mNewsFeedList.get(feedPosition).getFeedID();
        Polls data = mNewsFeedList.get(feedPosition).getPolls().get(pollPosition);

        final String sAnswerId = data.getAnswerId();
        final String isSelected;
        if (data.getSelected().equals("0")) {
            isSelected = "1";
        } else {
            isSelected = "0";
        }

        Call<VotePoll> call = ApiClient.getClient().create(ApiInterface.class)
                .votePoll(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), sNewsID,
                        sAnswerId, isSelected);
        call.enqueue(new Callback<VotePoll>() {
            @Override
            public void onResponse(Call<VotePoll> call, Response<VotePoll> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {

                            // If its a new selected poll pass that index or else pass -1
                            int selIndex = -1;
                            if (!isSelected.equals("0")) {
                                selIndex = pollPosition;
                            }
                            // Mark only the selected poll answer as selected
                            alignVote(feedPosition, selIndex);
                            mNewsFeedList.get(feedPosition).setLoading(false);
                            // The answers shown afterwards are the polls returned in the response,
                            // set after the loading flag is cleared.
                            mNewsFeedList.get(feedPosition).setPolls(response.body().getPolls());
                            mFeedAdapter.setList(mNewsFeedList);
                            mFeedAdapter.notifyItemChanged(feedPosition);
                        } else {
                            cf.showToast(response.body().getMessages());
                            stopPollLoading(feedPosition);
                        }
                    } else {
                        cf.showNetworkError(response.errorBody());
                        stopPollLoading(feedPosition);
                    }
                } catch (Exception e) {
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(Call<VotePoll> call, Throwable t) {
                cf.showNetworkError(t);
                stopPollLoading(feedPosition);
            }
        });
    }

    /**
     * Marks the answer at pollPosition "1" and every other answer "0", so at most one stays
     * selected; -1 clears all of them. Example: with three answers and pollPosition 1, the flags
     * become "0", "1", "0".
     */
    private void alignVote(int feedPosition, int pollPosition) {

        for (int i = 0; i < mNewsFeedList.get(feedPosition).getPolls().size(); i++) {
            if (pollPosition == i) {
                mNewsFeedList.get(feedPosition).getPolls().get(i).setSelected("1");
            } else {
                mNewsFeedList.get(feedPosition).getPolls().get(i).setSelected("0");
            }
        }
    }

    /**
     * Acts only on RESULT_OK. Code 101 from the comments screen reloads page 1 when isReloaded is
     * present, removes the post at selPosition when newsDelete is present, and otherwise puts the
     * returned post back at selPosition. Feed edits and comment-list returns always reload from
     * page 1 as a refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 101) {
                if (intent.hasExtra("isReloaded")) {
                    isLoading = false;
                    currentPage = 1;
                    loadFeeds(4);
                } else if (intent.hasExtra("newsDelete")) {
                    int selPosition = -1;
                    if (intent.hasExtra("selPosition")) {
                        selPosition = intent.getIntExtra("selPosition", -1);
                    }

                    // A missing or negative selPosition leaves the list untouched.
                    if (selPosition > -1) {
                        mNewsFeedList.remove(selPosition);
                        mFeedAdapter.setList(mNewsFeedList);
                        mFeedAdapter.notifyItemRemoved(selPosition);
                    }

                } else {
                    NewsFeed newsFeed = null;
                    if (intent.hasExtra("newsDetail")) {
                        newsFeed = intent.getParcelableExtra("newsDetail");
                    }
                    int selPosition = -1;
                    if (intent.hasExtra("selPosition")) {
                        selPosition = intent.getIntExtra("selPosition", -1);
                    }

                    // Both a position and a returned post are needed; without either, the old
                    // entry stays.
                    if (selPosition > -1 && newsFeed != null) {
                        mNewsFeedList.set(selPosition, newsFeed);
                        mFeedAdapter.setList(mNewsFeedList);
                        mFeedAdapter.notifyItemChanged(selPosition);
                    }
                }
            } else if (requestCode == Constants.REQUEST_UPDATE_FEED) {
                isLoading = false;
                currentPage = 1;
                loadFeeds(4);
            } else if (requestCode == Constants.REQUEST_UPDATE_COMMENTS) {
                isLoading = false;
                currentPage = 1;
                loadFeeds(4);
            }
        }
    }

    /**
     * Asks for confirmation before deleting. Only YES calls deleteNewsfeed, and both buttons
     * dismiss the dialog.
     */
    private void showConfirmDialog(final int position) {
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Delete Post";
        dialog.sContent = "Are you sure you want delete this Post?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getChildFragmentManager(), dialog.getTag());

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
     * Deletes the post on the server. On 200, it removes the entry at the position captured when
     * the options sheet was opened and animates the row out with notifyItemRemoved.
     */
    private void deleteNewsfeed(final int position) {
        cf.showProgressDialog("");
        Call<BaseResponse> call = ApiClient.getClient().create(ApiInterface.class)
                .deleteNewsFeed(mUser.getUserid(), mUser.getToken(), mNewsFeedList.get(position).getFeedID());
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
     * Shows the dialog before configuring its window, since clearFlags and setContentView act on
     * the shown window. Clearing FLAG_ALT_FOCUSABLE_IM and FLAG_NOT_FOCUSABLE lets the EditText in
     * this custom content take focus and bring up the keyboard.
     */
    void showReportAbuseDialog(final int position) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        final Window window = alertDialog.getWindow();

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_report_abuse, null);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(layout);

        final EditText etReport = window.findViewById(R.id.etReportAbuse);
        final TextView tvOk = window.findViewById(R.id.tvSubmit);

        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Submit is dimmed to half opacity while the trimmed text is empty. Only the look
                // changes; the click handler runs its own emptiness check.
                if (etReport.getText().toString().trim().isEmpty()) {
                    tvOk.setAlpha(0.5f);
                } else {
                    tvOk.setAlpha(1.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvOk.setOnClickListener(v -> {
            String sAbuse = etReport.getText().toString().trim();
            // Blank or whitespace-only text is not sent, and the dialog stays open.
            if (!sAbuse.isEmpty()) {
                sendReportAbuse(position, sAbuse);
                // Close keyboard, after click ok
                cf.hideKeyboard(etReport);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    private void loadChat() {


    }

    private void openConverations() {
        ArrayList<String> conList = new ArrayList<>();
        conList.add(mGlobalValues.getString("useremail"));
        conList.add(mGlobalValues.getString("userConPwd"));
        conList.add(mUser.getFirstName());
        conList.add(mUser.getSurName());
        conList.add(mUser.getUserid());
        startActivity(new Intent(getActivity(), ConversationActivity.class));
    }

    private void openChatConversation() {
        if (!isChatAvailable) {
            cf.showToast("Chat is Not Available");
        }
    }

    /**
     * Asks for storage read and write access through Dexter and opens conversations only when both
     * are granted; otherwise it shows the denied toast. Any permanent denial adds a second toast.
     * The rationale callback simply continues the request, and onSameThread delivers the result on
     * the calling thread.
     */
    private void checkMediaPermissions() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    openConverations();
                } else {
                    Toast.makeText(getActivity(), R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(getActivity(), "All Permissions Denied", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).
                onSameThread().
                check();
    }

    // type --> 1. None, 2. Progress, 3. Load More, 4. SwipeRefresh
    private void loadFeedsForShare(final int type, final int feedPosition) {
        // Re-requests the current page without storing the returned posts. On a 200 status it
        // opens the share sheet for feedPosition; any other status or error only reports it.
        // Offline, nothing happens.
        if (cf.isInternetOn()) {

            if (type == 2) {
                cf.showProgressDialog("");
            }

            Call<News> call = ApiClient.getClient().create(ApiInterface.class)
                    .getNewsFeed(mUser.getUserid(), mUser.getToken(), currentPage);
            call.enqueue(new Callback<News>() {
                @Override
                public void onResponse(Call<News> call, Response<News> response) {
                    // Type 4 here only stops the swipe spinner if it happens to be showing; no
                    // other loader was started for this request.
                    closeLoader(type);
                    try {
                        if (response.body() != null) {
                            Log.d(TAG, "Res: " + response.body().getMessages());
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                showShareDialog(feedPosition);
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
                public void onFailure(Call<News> call, Throwable e) {
                    cf.showNetworkError(e);
                    closeLoader(type);
                }
            });
        }

    }


}
