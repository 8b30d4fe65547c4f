/*
 * Builds the screen for creating an event or, when an existing event arrives in the intent, for
 * editing it. Field values live in an Event object bound to the layout. The date and time pickers
 * write a display string to each spinner and a separate stored string to the Event, and only the
 * stored strings are sent. Media is kept in one list that MediaAdapter draws; an unselected
 * placeholder at its end is the add slot, which is removed before new items are appended and
 * restored by checkMediaSize. Submitting sends the text fields and the local media in one
 * multipart request, while media already on the server is deleted one item at a time by its own
 * request.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.MediaAdapter;
import za.org.pelvolor.dataModel.Event;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityNewEventBinding;
import za.org.pelvolor.databinding.DialogImagePickerBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.fragments.SearchFragment;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.EventInfo;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * Handles its own date, time and phone-code clicks through onClick; the layout binding also gets
 * this activity as its data, so onEventSubmitClick can be reached from the layout.
 */
public class NewEventActivity extends BaseActivity implements View.OnClickListener {

    ActivityNewEventBinding mBinding;
    private Event mEvent;
    private EventInfo mEventInfo;
    /**
     * Shared by the adapter and every media method; when the list holds fewer than maxMediaSize
     * entries, its last entry is expected to be the unselected placeholder.
     */
    ArrayList<SelectMedia> mMediaList;
    MediaAdapter mMediaAdapter;
    private Calendar mStartDate, mLatestEndDate;
    private ArrayList<BaseItem> mCountryList = new ArrayList<>();
    /**
     * Countries last picked for the first and second phone code; they are passed back to the
     * search dialog to preset its text.
     */
    private BaseItem selectCountryCode1, selectCountryCode2;
    /**
     * Read by the search listener when a country is chosen, so it must be set before the dialog
     * opens; the values used are "code1" and "code2".
     */
    String searchType = "code";
    AlertDialog dialogVideoPicker;
    /**
     * maxMediaSize caps how many entries the media list holds, placeholder included; the two
     * counters are rebuilt by prepareMediaCount before each upload.
     */
    private int maxMediaSize = 3, uploadImageCount = 0, uploadVideoCount = 0;
    /**
     * copyContent holds the last text read from the clipboard for the paste button; eventId stays
     * empty for a new event and holds the edited event's id otherwise, and it is sent with every
     * submit.
     */
    private String copyContent = "", eventId = "";
    /**
     * Set only after a server-side media delete succeeds, so that leaving the screen reports
     * RESULT_OK.
     */
    private boolean isChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_event);
        mBinding.setData(this);
        Intent intent = getIntent();
        // The "eventDetail" extra switches the screen into edit mode; without it mEventInfo stays
        // null and a blank event is built.
        if (intent != null && intent.hasExtra("eventDetail")) {
            mEventInfo = intent.getParcelableExtra("eventDetail");
        }
        // The country list comes from global values stored elsewhere; if it is absent, the empty
        // list from the field declaration is kept, and the search dialog then never opens.
        if (mGlobalValues.getList("countries") != null) {
            mCountryList = mGlobalValues.getList("countries");
        }
        initViews();
    }

    void initViews() {
        mBinding.toolbar.tvTitle.setText(R.string.add_event);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        mBinding.spnStartDate.prepare(R.drawable.ic_calendar);
        mBinding.spnEndDate.prepare(R.drawable.ic_calendar);
        mBinding.spnStartTime.prepare(R.drawable.ic_clock);
        mBinding.spnEndTime.prepare(R.drawable.ic_clock);
        mBinding.spnStartDate.setOnClickListener(this);
        mBinding.spnEndDate.setOnClickListener(this);
        mBinding.spnStartTime.setOnClickListener(this);
        mBinding.spnEndTime.setOnClickListener(this);

        mBinding.etPhoneCode.setOnClickListener(this);
        mBinding.etPhoneCode1.setOnClickListener(this);

        // The adapter and its placeholder are created before the edit branch, because
        // prepareExistsMedia replaces the adapter's list and needs mMediaAdapter to be set.
        loadMedia();


        mEvent = new Event();
        if (mEventInfo != null) {
            eventId = mEventInfo.getEventId();
            mBinding.toolbar.tvTitle.setText(R.string.edit_event);
            mEvent.setName(mEventInfo.getTitle());
            mEvent.setDescription(mEventInfo.getDescription());
            // The plain fields (start date, start time and so on) get converted text for display,
            // while the Str fields keep the server values unchanged, so an edit that touches no
            // picker resends the original values.
            mEvent.setStartDate(cf.dateConversionToDayMonthYear(mEventInfo.getStartDate()));
            mEvent.setEndDate(cf.dateConversionToDayMonthYear(mEventInfo.getEndDate()));
            mEvent.setStartTime(cf.to12HourTime(mEventInfo.getStartTime()));
            mEvent.setEndTime(cf.to12HourTime(mEventInfo.getEndTime()));
            mEvent.setStrStartDate(mEventInfo.getStartDate());
            mEvent.setStrEndDate(mEventInfo.getEndDate());
            mEvent.setStrStartTime(mEventInfo.getStartTime());
            mEvent.setStrEndTime(mEventInfo.getEndTime());
            mEvent.setLocation(mEventInfo.getLocationDetails());
            mEvent.setVenue(mEventInfo.getVenueDetails());
            mEvent.setOrganization(mEventInfo.getHostOrganization());
            mEvent.setPhone(mEventInfo.getPhone_1());
            mEvent.setPhone1(mEventInfo.getPhone_2());
            // Country codes come without a sign, so "+" is added for display unless the code is
            // empty; for example "1" becomes "+1". The plus stays in the value that is sent back.
            mEvent.setPhoneCode(mEventInfo.getCcode_1().isEmpty() ? "" : "+" + mEventInfo.getCcode_1());
            mEvent.setPhoneCode1(mEventInfo.getCcode_2().isEmpty() ? "" : "+" + mEventInfo.getCcode_2());

            mStartDate = Calendar.getInstance();
            // dateConversionToParts returns index 0 as year, 1 as month and 2 as day, and these
            // are fed straight into Calendar. The time of day stays at the current time.
            mStartDate.set(Calendar.YEAR, cf.dateConversionToParts(mEventInfo.getStartDate())[0]);
            mStartDate.set(Calendar.MONTH, cf.dateConversionToParts(mEventInfo.getStartDate())[1]);
            mStartDate.set(Calendar.DAY_OF_MONTH, cf.dateConversionToParts(mEventInfo.getStartDate())[2]);


            // mLatestEndDate is the upper bound for the end-date picker: the start date plus one month,
            // built from the start date rather than the stored end date. Calendar is lenient, so
            // month 12 rolls over, e.g. a start of 15 Dec gives a limit of 15 Jan of the next
            // year.
            mLatestEndDate = Calendar.getInstance();
            mLatestEndDate.set(Calendar.YEAR, cf.dateConversionToParts(mEventInfo.getStartDate())[0]);
            mLatestEndDate.set(Calendar.MONTH, cf.dateConversionToParts(mEventInfo.getStartDate())[1] + 1);
            mLatestEndDate.set(Calendar.DAY_OF_MONTH, cf.dateConversionToParts(mEventInfo.getStartDate())[2]);


            // Existing media is loaded only when the event has some; otherwise the screen keeps
            // the single placeholder from loadMedia.
            if(mEventInfo.getMedia().size()>0) {
                prepareExistsMedia();
            }
        }
        // The binding gets the Event only after it is filled, so the edit values show at once.
        mBinding.setItem(mEvent);

        // Each text field gets its own emoji button, and the third call links the two fields so
        // they can share the emoji view on one screen.
        setupEmojiView(mBinding.getRoot(), mBinding.etEventName, mBinding.ibEmoji);
        setupEmojiView2(mBinding.getRoot(), mBinding.etEventDesc, mBinding.ibEmoji1);
        setupTwoEmojiOnScreen(mBinding.etEventName, mBinding.etEventDesc);

    }


    /**
     * Starts with one placeholder, so the horizontal strip shows a single add slot.
     */
    void loadMedia() {
        mMediaList = new ArrayList<>();
        addDummy();
        mMediaAdapter = new MediaAdapter(this, mMediaList);
        mBinding.rvMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvMedia.setAdapter(mMediaAdapter);
        mMediaAdapter.notifyDataSetChanged();
        mMediaAdapter.setOnClickListener(new MediaAdapter.OnClickListener() {
                                             @Override
                                             public void onLayoutClick(int position) {
                                                 // A tap on any cell opens the image/video chooser,
                                                 // whatever its position.
                                                 showBottomDialog();
                                             }

                                             @Override
                                             public void onRemoveClick(int position) {
                                                 // Items already on the server need a confirmed
                                                 // remote delete first; local items are dropped at
                                                 // once, and checkMediaSize then puts back a
                                                 // placeholder if the list now has room.
                                                 if(mMediaList.get(position).isNetwork()){
                                                     showMediaDeleteConfirmDialog(position);
                                                 }else {
                                                     mMediaList.remove(position);
                                                     mMediaAdapter.notifyItemRemoved(position);
                                                     checkMediaSize();
                                                 }
                                             }
                                         }
        );
    }

    /**
     * Turns the server's media records into selected, network-flagged entries. Image paths get the
     * stored "event_path" prefix added, while video paths (links) are used as given. The new list
     * replaces mMediaList, and a placeholder is added only when fewer than three items exist.
     */
    private void prepareExistsMedia() {
        ArrayList<SelectMedia> selectedList = new ArrayList<>();
        ArrayList<Media> galleryMediaArrayList = mEventInfo.getMedia();
        for (int i = 0; i < galleryMediaArrayList.size(); i++) {
            SelectMedia media = new SelectMedia();
            media.setSelect(false);
            media.setNetwork(true);
            media.setMediaId(galleryMediaArrayList.get(i).getImageId());
            if (galleryMediaArrayList.get(i).getFileType().equals("image")) {
                media.setPath(mGlobalValues.getString("event_path")+galleryMediaArrayList.get(i).getPath());
                media.setType(Constants.TYPE_IMAGE);
                media.setSelect(true);
            } else {
                media.setPath(galleryMediaArrayList.get(i).getPath());
                media.setType(Constants.TYPE_VIDEO);
                media.setSelect(true);
            }
            selectedList.add(media);
        }

        if (mMediaAdapter != null) {
            mMediaList = selectedList;
            if (mMediaList.size() < 3) addDummy();

            mMediaAdapter.setList(mMediaList);
            mMediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from onResume, so the paste button sees clipboard text copied while the screen was in
     * the background. Only the first item's text is taken; a null clip, an empty clip or non-text
     * content leaves the previous value unchanged.
     */
    private void checkClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null) {
            if (clip.getItemCount() > 0) {
                CharSequence text = clip.getItemAt(0).getText();
                if (text != null) {
                    copyContent = text.toString();
                }
            }
        }
    }

    /*
    Choose image | video
     */
    void showBottomDialog() {
        final DialogImagePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_image_picker, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image path goes through the permission check, which opens the picker only
                // after every permission is granted; the video path asks for a link instead.
                checkMediaPermissions();
                dialog.dismiss();
            }
        });
        binding.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoDialog();
                dialog.dismiss();
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Asks for a YouTube link rather than a file, and a valid link becomes a local video entry.
     */
    void showVideoDialog() {
        dialogVideoPicker = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window is filled. The two cleared flags let the EditText
        // in the custom content view take focus and bring up the soft keyboard, which the next
        // line asks to show.
        dialogVideoPicker.show();
        Objects.requireNonNull(dialogVideoPicker.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogVideoPicker.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogVideoPicker.setCancelable(true);
        dialogVideoPicker.setCanceledOnTouchOutside(true);
        final Window window = dialogVideoPicker.getWindow();

        final View layout = LayoutInflater.from(this).inflate(
                R.layout.dialog_video_link, null);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(layout);


        final EditText etVideoLink = window.findViewById(R.id.etVideoLink);
        final TextView okButton = window.findViewById(R.id.tvOk);
        final TextView cancelButton = window.findViewById(R.id.tvCancel);
        final ImageButton ibPaste = window.findViewById(R.id.ibLinkPaste);


        // A dimmed paste button means no clipboard text was captured; a tap then does nothing.
        if (copyContent.isEmpty()) {
            ibPaste.setAlpha(.5f);
        } else {
            ibPaste.setAlpha(1.0f);
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = etVideoLink.getText().toString().trim();

                if (url.isEmpty() || !URLUtil.isValidUrl(url)) {
                    cf.showToast("Enter Youtube Video URL");
                } else if (!url.contains("youtu") && !url.contains("youtube")) {
                    cf.showToast("Invalid Link. Only YouTube links are allowed");
                } else {
                    addVideoPath(etVideoLink.getText().toString().trim());
                    cf.hideKeyboard(etVideoLink);
                    dialogVideoPicker.dismiss();
                }
            }
        });

        ibPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!copyContent.isEmpty()) {
                    etVideoLink.setText(copyContent);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cf.hideKeyboard(etVideoLink);
                dialogVideoPicker.dismiss();
            }
        });
        dialogVideoPicker.show();
    }



    /**
     * Camera and both storage permissions must all be granted before the picker opens. Any denial
     * shows a toast, and a permanent denial shows a second one as well.
     */
    void checkMediaPermissions() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Dexter.withActivity(NewEventActivity.this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            openMultiSelectImage();
                        } else {
                            Toast.makeText(NewEventActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {

                            Toast.makeText(NewEventActivity.this, "All Permissions Denied", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The rationale step is skipped and the system request simply continues,
                        // so no explanation screen is shown.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    void openMultiSelectImage() {
        Intent intent1 = new Intent(NewEventActivity.this, ImagePickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        intent1.putExtra("IsNeedImagePager", false);
        intent1.putExtra("IsTakenAutoSelected", false);
        intent1.putExtra("isNeedFolderList", true);
        // Limits how many images can be picked so the list stays within three. A list holding only
        // the placeholder allows 3 - 0 = 3, and one item plus the placeholder allows 2. A list of
        // exactly three allows 1, which covers two items plus the placeholder.
        intent1.putExtra("MaxNumber", mMediaList.size() != maxMediaSize ? maxMediaSize - (mMediaList.size() - 1) : 1);
        // Request code 256 is the value onActivityResult checks for.
        startActivityForResult(intent1, 256);
    }

    /**
     * The placeholder has type 0, an empty path and is neither selected nor from the network; the
     * adapter shows it as the add slot, and the "not selected" flag is how other methods find it.
     */
    void addDummy() {
        SelectMedia media = new SelectMedia();
        media.setType(0);
        media.setPath("");
        media.setSelect(false);
        media.setNetwork(false);
        mMediaList.add(media);
    }

    void addVideoPath(String path) {
        // Only an unselected last entry is dropped, so a full list of selected items keeps all its
        // entries and the video is appended after them.
        if (!mMediaList.get(mMediaList.size() - 1).isSelect()) {
            mMediaList.remove(mMediaList.size() - 1);
        }
        SelectMedia media = new SelectMedia();
        media.setPath(path);
        media.setType(Constants.TYPE_VIDEO);
        media.setSelect(true);
        media.setNetwork(false);
        mMediaList.add(media);
        checkMediaSize();
    }

    /**
     * Adds a placeholder back when there is room (fewer than three entries) and either the list is
     * empty or its last entry is a real item. For example, two items give three entries, while
     * three items add nothing. It then hands the list to the adapter and redraws everything.
     */
    void checkMediaSize() {

        if (mMediaList.size() < (maxMediaSize)) {
            if (mMediaList.size() == 0) {
                addDummy();
            } else if (mMediaList.get(mMediaList.size() - 1).isSelect()) {
                addDummy();
            }
        }
        mMediaAdapter.setList(mMediaList);
        mMediaAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 256) {
            // Each picked image becomes a local selected image entry; the placeholder is removed
            // first so the new items follow the existing ones, and checkMediaSize adds it back if
            // there is still room.
            ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");

            if (!mMediaList.get(mMediaList.size() - 1).isSelect()) {
                mMediaList.remove(mMediaList.size() - 1);
            }

            for (int i = 0; i < list.size(); i++) {
                SelectMedia media = new SelectMedia();
                media.setPath(list.get(i).getPath());
                media.setType(Constants.TYPE_IMAGE);
                media.setSelect(true);
                media.setNetwork(false);
                mMediaList.add(media);
            }
            checkMediaSize();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by comparing view identity with the bound views; 0 selects the
        // start picker and 1 the end picker.
        if (view == mBinding.spnStartDate) {
            showDatePicker(0);
        } else if (view == mBinding.spnEndDate) {
            showDatePicker(1);
        } else if (view == mBinding.spnStartTime) {
            showTimePicker(0);
        } else if (view == mBinding.spnEndTime) {
            showTimePicker(1);
        } else if (view == mBinding.etPhoneCode) {
            // searchType is set before the dialog opens because the selection listener reads the
            // field only when a country is picked.
            searchType = "code1";
            showSearchDialog(mBinding.etPhoneCode, mCountryList, selectCountryCode1);
        } else if (view == mBinding.etPhoneCode1) {
            searchType = "code2";
            showSearchDialog(mBinding.etPhoneCode1, mCountryList, selectCountryCode2);
        }
    }

    /**
     * The start picker opens on today and cannot go earlier than now. The end picker opens on the
     * chosen start date and cannot go earlier than it. With no start chosen yet, mStartDate is set
     * to today at this point.
     */
    private void showDatePicker(final int type) {
        Calendar calendar = Calendar.getInstance();

        int year = 0, month = 0, day = 0;
        if (type == 0) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else if (type == 1) {
            if (mStartDate == null) mStartDate = calendar;
            year = mStartDate.get(Calendar.YEAR);
            month = mStartDate.get(Calendar.MONTH);
            day = mStartDate.get(Calendar.DAY_OF_MONTH);

        }


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (type == 0) {
                    // Index 4 of formatDate is the value stored for the server and index 3 the
                    // text shown; mStartDate and the one-month end bound are rebuilt from the
                    // picked day.
                    mEvent.setStrStartDate(cf.formatDate(view)[4]);
                    mBinding.spnStartDate.setText(cf.formatDate(view)[3]);

                    mStartDate = Calendar.getInstance();
                    mStartDate.set(Calendar.YEAR, year);
                    mStartDate.set(Calendar.MONTH, month);
                    mStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                    mLatestEndDate = Calendar.getInstance();
                    mLatestEndDate.set(Calendar.YEAR, year);
                    mLatestEndDate.set(Calendar.MONTH, month + 1);
                    mLatestEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Choosing a new start date clears any end date, so an end date outside the
                    // new range cannot survive.
                    mEvent.setStrEndDate("");
                    mBinding.spnEndDate.setText("");

                } else {
                    mEvent.setStrEndDate(cf.formatDate(view)[4]);
                    mBinding.spnEndDate.setText(cf.formatDate(view)[3]);
                }
            }
        }, year, month, day);

        if (type == 0) {
            // The start minimum uses the current instant, time of day included, so today remains
            // selectable.
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        } else if (type == 1) {
            datePickerDialog.getDatePicker().setMinDate(mStartDate.getTimeInMillis());
            // no end limit is known until a start date has been picked
            if (mLatestEndDate != null) {
                datePickerDialog.getDatePicker().setMaxDate(mLatestEndDate.getTimeInMillis());
            }
        }
        datePickerDialog.show();
    }

    /**
     * Always opens at the current time in 12-hour mode. Index 0 of formatTime is shown in the
     * spinner and index 1 is stored in the Event for submission.
     */
    private void showTimePicker(final int type) {
        Calendar calendar = Calendar.getInstance();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (type == 0) {
                    mBinding.spnStartTime.setText(cf.formatTime(hourOfDay, minute)[0]);
                    mEvent.setStrStartTime(cf.formatTime(hourOfDay, minute)[1]);
                } else {
                    mBinding.spnEndTime.setText(cf.formatTime(hourOfDay, minute)[0]);
                    mEvent.setStrEndTime(cf.formatTime(hourOfDay, minute)[1]);
                }

            }
        }, hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * Compares the display time strings, not the stored ones, and returns true only when the end
     * is strictly before the start; equal times count as valid.
     */
    private boolean checkEventTimesIsWrong() {
        Date startTime = cf.parse12HourTime(mEvent.getStartTime());
        Date endTime = cf.parse12HourTime(mEvent.getEndTime());

        if (endTime.before(startTime))
            return true;
        else return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes copyContent each time the screen comes back, for example after the user copies
        // a link in another app.
        checkClipboard();
    }

    /*
    check image, video file count
     */
    private void prepareMediaCount() {

        // The counts are reset on each call so repeated submits do not add up. Entries of either
        // type are counted whether local or already on the server, while the placeholder's type 0
        // is not compared against either constant directly.
        uploadImageCount = 0;
        uploadVideoCount = 0;

        for (int i = 0; i < mMediaList.size(); i++) {
            if (mMediaList.get(i).getType() == Constants.TYPE_IMAGE) {
                uploadImageCount++;
            } else if (mMediaList.get(i).getType() == Constants.TYPE_VIDEO) {
                uploadVideoCount++;
            }
        }
    }

    /*
    Validate all fields of event
            */
    public void onEventSubmitClick() {
        prepareMediaCount();
        // Checks run in order and only the first failure is shown; description, location, phones,
        // times and media are not checked here.
        if (mEvent.getName().trim().isEmpty()) {
            cf.showToast("The event title must contain 1 to 50 characters");
        } else if (mEvent.getStrStartDate().trim().isEmpty()) {
            cf.showToast("Start date empty");
        } else if (mEvent.getStrEndDate().trim().isEmpty()) {
            cf.showToast("End date empty");
        } else {
            createEvent();
        }

    }

    private void createEvent() {

        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);


        prepareMediaCount();

        // The arrays are sized from prepareMediaCount and then filled in list order by running
        // indexes.
        MultipartBody.Part[] uploadImageFiles = new MultipartBody.Part[uploadImageCount];
        RequestBody[] uploadVideoFiles = new RequestBody[uploadVideoCount];

        int imageCount = 0, videoCount = 0;

        for (int i = 0; i < mMediaList.size(); i++) {
            SelectMedia media = mMediaList.get(i);

            // Items already on the server are skipped, since only new media is uploaded; images go
            // as files and videos as plain text bodies holding the link.
            if (media.getType() == Constants.TYPE_IMAGE && !media.isNetwork()) {
                File imageFile = new File(media.getPath());
                RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                // Each image part is named by its index among uploaded images, for example
                // userfile[0] and userfile[1] for two new images.
                MultipartBody.Part body = MultipartBody.Part.createFormData("userfile[" + imageCount + "]", imageFile.getName(), reqFile);
                uploadImageFiles[imageCount] = body;
                imageCount++;
            } else if (media.getType() == Constants.TYPE_VIDEO && !media.isNetwork()) {
                RequestBody body = cf.convertReqBody(media.getPath());
                uploadVideoFiles[videoCount] = body;
                videoCount++;
            }
        }
        // The user id and token are passed first, apart from the form fields, and the user id is
        // sent again as a form field.
        apiInterface.addNewEvent(mUser.getUserid(), mUser.getToken()
                , cf.convertReqBody(mUser.getUserid())
                , cf.convertReqBody(mEvent.getName())
                , cf.convertReqBody(mEvent.getDescription())
                , cf.convertReqBody(mEvent.getStrStartDate())
                , cf.convertReqBody(mEvent.getStrEndDate())
                , cf.convertReqBody(mEvent.getStrStartTime())
                , cf.convertReqBody(mEvent.getStrEndTime())
                , cf.convertReqBody(mEvent.getLocation())
                , cf.convertReqBody(mEvent.getVenue())
                , cf.convertReqBody(mEvent.getOrganization())
                , cf.convertReqBody(mEvent.getPhone())
                , cf.convertReqBody(mEvent.getPhone1())
                , cf.convertReqBody(mEvent.getPhoneCode())
                , cf.convertReqBody(mEvent.getPhone1().isEmpty() ? "" : mEvent.getPhoneCode1())
                , uploadImageFiles
                , uploadVideoFiles
                , cf.convertReqBody(eventId))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        cf.hideProgressDialog();
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // Success depends on the body's status string being "200", not
                                // only on the HTTP code. On success the caller gets RESULT_OK and
                                // the screen closes; any other status shows the server's message.
                                if (response.body().getStatus().equals("200")) {
                                    Intent resultIntent = new Intent();
                                    setResult(RESULT_OK, resultIntent);
                                    finish();
                                    cf.showToastLong(response.body().getMessages());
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

    /*
    Confirm delete media
            */
    private void showMediaDeleteConfirmDialog(final int position) {
        final SelectMedia media = mMediaList.get(position);
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Delete " + (media.getType() == Constants.TYPE_IMAGE ? "Image" : "Video");
        dialog.sContent = "Are you sure you want remove this " + (media.getType() == Constants.TYPE_IMAGE ? "Image" : "Video");
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                // The position captured when the dialog opened is the one deleted, so the list
                // must not change while the dialog is up.
                deleteEventMediaFile(position);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    /*
    Delete media on the server, then remove it from the list
            */
    private void deleteEventMediaFile(final int position) {
        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.removeEventMediaFile(mUser.getUserid(), mUser.getToken(), mMediaList.get(position).getMediaId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();

                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // Deleting server media changes the stored event even if the form is
                            // never submitted, so the flag makes the back press report RESULT_OK.
                            isChanged = true;
                            mMediaList.remove(position);
                            mMediaAdapter.notifyItemRemoved(position);
                            cf.showToast(response.body().getMessages());
                            checkMediaSize();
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
     * Closes with finish directly, so an unsaved form is dropped without a prompt; RESULT_OK is
     * set only after a server-side media delete.
     */
    @Override
    public void onBackPressed() {
        if(isChanged){
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /*
     Display search dialog
     */
    void showSearchDialog(final EditText editText, ArrayList<BaseItem> list, BaseItem selected) {
        ArrayList<BaseItem> itemList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BaseItem item = new BaseItem();
            item.setId(list.get(i).getId());
            item.setName(list.get(i).getName() + " (+" + list.get(i).getCode() + ")");
            item.setCode(list.get(i).getCode());

            itemList.add(item);
        }

        final SearchFragment searchFragment = new SearchFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", itemList);
        bundle.putString("type", searchType);
        if (selected != null) {
            // The previous choice's name is passed as "text", presumably so the search field can
            // start with it.
            bundle.putString("text", selected.getName());
        }

        searchFragment.setArguments(bundle);

        // With no countries loaded, the dialog is not shown, so nothing can be picked.
        if (itemList.size() > 0) {
            searchFragment.show(getSupportFragmentManager(), searchFragment.getTag());
        }


        searchFragment.setOnSelectedListener(new SearchFragment.OnSelectedListener() {
            @Override
            public void onSelected(BaseItem country) {
                // Picking a country whose name equals the field's current text only closes the
                // dialog, and the stored selection stays unchanged.
                if (editText.getText().toString().trim().equals(country.getName())) {
                    searchFragment.dismiss();
                    return;
                }

                // The choice is stored for whichever field opened the dialog, and the field then
                // shows only the code with "+", for example "+1".
                if (searchType.equals("code1")) {
                    selectCountryCode1 = country;
                } else if (searchType.equals("code2")) {
                    selectCountryCode2 = country;
                }

                editText.setText("+" + country.getCode());
                searchFragment.dismiss();
            }
        });

    }
}
