/*
 * Shows one event fetched by id, with its details, a media slider and comments that arrive a page
 * at a time as the user scrolls. loadEventDetails is the only fetch path. An initial call restarts
 * at page 1, clears the comments and redraws everything, while a load-more call only appends the
 * next page of comments. The going, interested, comment, edit and delete actions each call the API
 * and, on success, set isChanged or reload the event. currentPage, totalPage and isLoading are
 * inherited paging state shared by the fetch and the adapter's load-more callback.
 */
package za.org.pelvolor.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.CommentsAdapter;
import za.org.pelvolor.adapters.SlidePagerAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityEventsBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Comments;
import za.org.pelvolor.models.EventInfo;
import za.org.pelvolor.models.EventResponse;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * Details of the event in the "eventId" extra, with its paged comments. The creator can edit and
 * delete it. Back returns RESULT_OK after a change, unless opened from a notification
 * ("isOpenWithShare"), where a load failure also closes the screen.
 */
public class EventsActivity extends BaseActivity {

    private ActivityEventsBinding mBinding;
    /**
     * Holds the latest event returned by the server. It stays null until the first load succeeds,
     * which is why the status and share handlers check it first.
     */
    private EventInfo mEventInfo;
    /**
     * Comments from every loaded page, in order. The list is only cleared and appended to, never
     * reassigned, and it is the instance handed to CommentsAdapter.
     */
    private ArrayList<Comments> mCommentList = new ArrayList<>();
    private CommentsAdapter mCommentsAdapter;
    /**
     * Stays empty when the intent has no "eventId" extra, and is sent unchanged with every
     * request.
     */
    private String eventId = "";
    /**
     * isOpenWithShare comes from the launching intent. isChanged records any successful edit,
     * status change or new comment, so the back button can report RESULT_OK.
     */
    private boolean isOpenWithShare = false, isChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_events);
        // Binds this activity as the layout's data variable. onUpdateStatusClick and onShareClick
        // are public, and no listener in this class calls them.
        mBinding.setData(this);
        Intent intent = getIntent();
        if (intent.hasExtra("eventId")) {
            eventId = intent.getStringExtra("eventId");
        }
        isOpenWithShare = intent.getBooleanExtra("isOpenWithShare", false);
        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent editIntent = new Intent(EventsActivity.this, NewEventActivity.class);
                // The edit screen receives the last loaded event. Request code 110 is matched in
                // onActivityResult, which then reloads the event.
                editIntent.putExtra("eventDetail", mEventInfo);
                startActivityForResult(editIntent, 110);
            }
        });
        mBinding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirmDialog();
            }
        });
        // The first fetch shows the progress dialog and starts at page 1.
        loadEventDetails(Constants.API_INIT_CALL);
    }

    // type 2: whole event with progress dialog, 3: next page of comments
    private void loadEventDetails(final int type) {
        // Offline, no request is sent. The else branch only rolls back a pending load-more and
        // closes a screen that was opened from a share.
        if (cf.isInternetOnWithToast()) {
            if (type == Constants.API_INIT_CALL) {
                // Every initial load restarts paging, including the reloads after an edit or a new
                // comment.
                currentPage = 1;
                cf.showProgressDialog("");
            }
            // Captured for each request, so the callback rolls back relative to the page this
            // request asked for and not to whatever currentPage holds when the callback runs.
            final int page = currentPage;
            ApiClient.getClient().create(ApiInterface.class).getEventDetails(mUser.getUserid(), mUser.getToken(), eventId, currentPage)
                    .enqueue(new Callback<EventResponse>() {
                        @Override
                        public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                            cf.hideProgressDialog();
                            try {
                                // Success needs an HTTP success with a body and also a body status
                                // of "200". Any other outcome falls through to the failure
                                // handling after the try block.
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body().getStatus().equals("200")) {
                                        mEventInfo = response.body().getEvents();
                                        // The server's page values overwrite the local ones, so
                                        // the next load-more continues from the page the server
                                        // reports.
                                        totalPage = response.body().getTotal_page();
                                        currentPage = response.body().getCurrent_page();
                                        // A next page only drops the trailing loader row and
                                        // appends comments. The event header is not redrawn, even
                                        // though mEventInfo has just been replaced.
                                        if (type == Constants.API_LOAD_MORE) {
                                            isLoading = false;
                                            mCommentsAdapter.removeLoader();
                                        } else {
                                            // Initial loads and reloads start the comment list
                                            // over and redraw the header before the page-1
                                            // comments are added.
                                            mCommentList.clear();
                                            prepareEventDetails();
                                        }
                                        mCommentList.addAll(mEventInfo.getComments());
                                        prepareComments();
                                        // Returning here keeps the success path out of the
                                        // rollback and finish steps below.
                                        return;
                                    }
                                    cf.showToast(response.body().getMessages());
                                } else {
                                    cf.showNetworkError(response.errorBody());
                                }
                            } catch (Exception e) {
                                // An exception while reading the body, for example a null status,
                                // is reported and then handled like any other failure.
                                cf.showNetworkError(e);
                            }
                            onLoadMoreFailed(type, page);
                            // A screen opened from a share has nothing to show without the event,
                            // so it closes after any failed load.
                            if (isOpenWithShare) {
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<EventResponse> call, Throwable t) {
                            cf.hideProgressDialog();
                            cf.showNetworkError(t);
                            onLoadMoreFailed(type, page);
                            if (isOpenWithShare) {
                                finish();
                            }
                        }
                    });
        } else {
            // For a load-more, currentPage here already holds the incremented page, so the
            // rollback lowers it by one.
            onLoadMoreFailed(type, currentPage);
            if (isOpenWithShare) {
                finish();
            }
        }
    }

    // restores the comment paging state when a next page request does not succeed
    private void onLoadMoreFailed(int type, int page) {
        if (type == Constants.API_LOAD_MORE) {
            // page is the page that was requested, so page - 1 is the last page actually shown.
            // For example, a failed request for page 3 puts currentPage back to 2, and the next
            // scroll asks for page 3 again.
            currentPage = page - 1;
            isLoading = false;
            mCommentsAdapter.resetLoader();
        }
    }

    private void prepareEventDetails() {
        // Edit and delete are shown only when the signed-in user's id equals the event's creator
        // id. A null creator id hides both.
        boolean isMine = mUser.getUserid().equals(mEventInfo.getCreatedUser());
        mBinding.ibEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
        mBinding.ibDelete.setVisibility(isMine ? View.VISIBLE : View.GONE);
        mBinding.tvTitle.setText(mEventInfo.getTitle());
        mBinding.tvSubTitle.setText("Added by : " + mEventInfo.getCreatedBy());
        mBinding.tvEventTitle.setText(mEventInfo.getTitle());
        mBinding.tvEventDesc.setText(mEventInfo.getDescription());
        mBinding.tvDate.setText(cf.dateConversionToDayMonthYear(mEventInfo.getStartDate()) + " to " + cf.dateConversionToDayMonthYear(mEventInfo.getEndDate()));
        mBinding.tvTime.setText(cf.to12HourTime(mEventInfo.getStartTime()) + " to " + cf.to12HourTime(mEventInfo.getEndTime()));
        mBinding.tvLocation.setText(mEventInfo.getLocationDetails());
        mBinding.tvVenue.setText(mEventInfo.getVenueDetails());
        mBinding.tvOrganization.setText(mEventInfo.getHostOrganization());
        // Each phone row is shown or hidden on its own by setPhone.
        setPhone(mBinding.tvMobile, mEventInfo.getCcode_1(), mEventInfo.getPhone_1());
        setPhone(mBinding.tvMobile1, mEventInfo.getCcode_2(), mEventInfo.getPhone_2());
        updateStatusUI();

        // The media list must not be null. An empty list hides both the slider and its dot row.
        final ArrayList<Media> media = mEventInfo.getMedia();
        if (media.size() > 0) {
            mBinding.vpSlideImages.setVisibility(View.VISIBLE);
            SlidePagerAdapter adapter = new SlidePagerAdapter(this, media, mGlobalValues.getEventThumbImagePath());
            mBinding.vpSlideImages.setAdapter(adapter);
            // Builds a dot row with media.size() dots, with position 0 selected. The page listener
            // below rebuilds it with the newly selected position.
            cf.setUiPageViewController(mBinding.lDotLayout, media.size(), 0, true);
            // This method runs again on every initial reload, so old listeners are cleared first
            // to stop them from piling up.
            mBinding.vpSlideImages.clearOnPageChangeListeners();
            mBinding.vpSlideImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    cf.setUiPageViewController(mBinding.lDotLayout, media.size(), i, false);
                }
            });
            // Tapping a slide opens the full media viewer at that slide's index.
            adapter.setOnClickListener(new SlidePagerAdapter.OnClickListener() {
                @Override
                public void onMediaSelect(int position, View view) {
                    showMedia(media, position);
                }
            });
        } else {
            mBinding.vpSlideImages.setVisibility(View.GONE);
            mBinding.lDotLayout.setVisibility(View.GONE);
        }
    }

    private void setPhone(TextView textView, String code, String phone) {
        // A null or empty phone hides the row. The country code is added only when it is present:
        // code "27" with phone "555" gives "+27 555", and an empty code gives just "555".
        textView.setVisibility(phone == null || phone.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(code == null || code.isEmpty() ? phone : "+" + code + " " + phone);
    }

    private void updateStatusUI() {
        // Comparing from Integer.valueOf(1) treats a null status as inactive instead of throwing.
        // Only the value 1 counts as active.
        boolean isGoing = Integer.valueOf(1).equals(mEventInfo.getGoingStatus());
        boolean isInterested = Integer.valueOf(1).equals(mEventInfo.getInterestStatus());
        // Active statuses use the inherited active colour and background pair, and the others use
        // the default pair.
        mBinding.tvGoing.setTextColor(isGoing ? activeColor : color);
        mBinding.tvGoing.setBackgroundResource(isGoing ? activeBackground : background);
        mBinding.tvInterested.setTextColor(isInterested ? activeColor : color);
        mBinding.tvInterested.setBackgroundResource(isInterested ? activeBackground : background);
    }

    private void showMedia(ArrayList<Media> list, int position) {
        ArrayList<SelectMedia> mediaList = new ArrayList<>();
        for (Media media : list) {
            SelectMedia selectMedia = new SelectMedia();
            selectMedia.setNetwork(true);
            // Images get the event image base path in front of their path. Every other file type
            // is treated as a video and its path is used unchanged.
            if (media.getFileType().equals("image")) {
                selectMedia.setPath(mGlobalValues.getEventImagePath() + media.getPath());
                selectMedia.setType(Constants.TYPE_IMAGE);
            } else {
                selectMedia.setPath(media.getPath());
                selectMedia.setType(Constants.TYPE_VIDEO);
            }
            mediaList.add(selectMedia);
        }
        // The viewer receives the whole list plus the tapped index, so it can page through every
        // item.
        Intent intent = new Intent(this, MediaActivity.class);
        intent.putExtra("mediaList", mediaList);
        intent.putExtra("mediaPosition", position);
        startActivity(intent);
    }

    private void prepareComments() {
        // The adapter, layout manager and load-more listener are set up only once. Later calls
        // only refresh the list and the loader row.
        if (mCommentsAdapter == null) {
            mCommentsAdapter = new CommentsAdapter(this, mCommentList);
            mBinding.rvEventDetails.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvEventDetails.setNestedScrollingEnabled(false);
            mBinding.rvEventDetails.setAdapter(mCommentsAdapter);
            mCommentsAdapter.setOnLoadMoreListener(new CommentsAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    isLoading = true;
                    // The next page is requested only while the server reports more pages. For
                    // example, with totalPage 4 and currentPage 2, currentPage becomes 3 and page
                    // 3 is fetched.
                    if (totalPage != currentPage) {
                        currentPage++;
                        loadEventDetails(Constants.API_LOAD_MORE);
                    }
                }
            });
        }
        mCommentsAdapter.notifyDataSetChanged();
        // A loader row is added while pages remain. A successful load-more removes it before the
        // new comments are appended.
        if (totalPage != currentPage) {
            mCommentsAdapter.addLoader();
        }
    }

    // 1: going, 2: interested, 3: add a comment
    public void onUpdateStatusClick(int type) {
        // Does nothing until the event has loaded.
        if (mEventInfo == null) {
            return;
        }
        if (type == 3) {
            showCommentDialog();
            return;
        }
        // The new value flips the current one: 1 becomes 0, and 0 or null becomes 1.
        final Integer status = Integer.valueOf(1).equals(type == 1 ? mEventInfo.getGoingStatus() : mEventInfo.getInterestStatus()) ? 0 : 1;
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Type 1 updates going, and any other type that reaches this point updates interested.
        Call<BaseResponse> call = type == 1
                ? api.updateEventGoing(mUser.getUserid(), mUser.getToken(), eventId, status)
                : api.updateEventInterested(mUser.getUserid(), mUser.getToken(), eventId, status);
        cf.showProgressDialog("");
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The local status changes only after the server confirms, and the buttons
                        // are then recoloured from it.
                        if (response.body().getStatus().equals("200")) {
                            if (type == 1) {
                                mEventInfo.setGoingStatus(status);
                            } else {
                                mEventInfo.setInterestStatus(status);
                            }
                            isChanged = true;
                            updateStatusUI();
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

    private void showCommentDialog() {
        final EditText etComment = new EditText(this);
        etComment.setId(R.id.etTypeCmt);
        etComment.setHint("Write a comment");
        new AlertDialog.Builder(this)
                .setTitle("Add Comment")
                .setView(etComment)
                .setPositiveButton("Send", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String comment = etComment.getText().toString().trim();
                        // Text that is only whitespace trims to empty and is ignored. The dialog
                        // still closes, as an AlertDialog button does by default.
                        if (!comment.isEmpty()) {
                            sendComment(comment);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void sendComment(String comment) {
        cf.showProgressDialog("");
        ApiClient.getClient().create(ApiInterface.class).addEventComment(mUser.getUserid(), mUser.getToken(), eventId, comment)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        cf.hideProgressDialog();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    isChanged = true;
                                    // After a new comment the whole event is reloaded from page 1,
                                    // so the comment list is rebuilt rather than patched.
                                    loadEventDetails(Constants.API_INIT_CALL);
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

    private void showDeleteConfirmDialog() {
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Delete Event";
        dialog.sContent = "Are you sure you want delete this Event?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                // deleteEvent only starts the request. The dialog closes without waiting for the
                // result.
                deleteEvent();
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    private void deleteEvent() {
        cf.showProgressDialog("");
        ApiClient.getClient().create(ApiInterface.class).deleteEvent(mUser.getUserid(), mUser.getToken(), eventId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        cf.hideProgressDialog();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // The server's message is shown for every status. Only status
                                // "200" returns RESULT_OK and closes the screen.
                                cf.showToast(response.body().getMessages());
                                if (response.body().getStatus().equals("200")) {
                                    setResult(RESULT_OK, new Intent());
                                    finish();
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

    public void onShareClick() {
        // Sharing does nothing until an event with a share link has loaded.
        if (mEventInfo != null && mEventInfo.getShareLink() != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Share Event");
            share.putExtra(Intent.EXTRA_TEXT, mEventInfo.getShareLink());
            startActivity(Intent.createChooser(share, "Share Link!"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 110 is the edit screen started from ibEdit. A confirmed edit marks the
        // screen as changed and reloads the event.
        if (resultCode == RESULT_OK && requestCode == 110) {
            isChanged = true;
            loadEventDetails(Constants.API_INIT_CALL);
        }
    }

    @Override
    public void onBackPressed() {
        // A screen opened from a share never reports RESULT_OK, even after changes.
        if (isChanged && !isOpenWithShare) {
            setResult(RESULT_OK, new Intent());
        }
        super.onBackPressed();
    }
}
