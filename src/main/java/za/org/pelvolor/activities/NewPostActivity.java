/*
 * Lets the user compose a post, or edit one passed as the "newsDetail" extra, with title,
 * description, privacy and up to three media items, and sends it in one multipart request.
 * mMediaList backs the media strip and ends in an unselected placeholder while fewer than three
 * slots are filled; gallery images arrive through onActivityResult and YouTube links through the
 * video dialog. Media already on the server is deleted by its own API call after confirmation, and
 * only local items are uploaded on submit. A successful submit, or a successful server-side media
 * deletion followed by back, returns RESULT_OK.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.MediaAdapter;
import za.org.pelvolor.adapters.PrivacyAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityNewPostBinding;
import za.org.pelvolor.databinding.DialogImagePickerBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.YouTubeHelper;

public class NewPostActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();
    ActivityNewPostBinding mBinding;
    MediaAdapter mMediaAdapter;
    PrivacyAdapter mPrivacyAdapter;
    /**
     * Holds the selected media plus, while under maxMediaSize, one trailing placeholder with type
     * 0, an empty path and isSelect false; the code tells the placeholder apart by checking
     * isSelect on the last element.
     */
    ArrayList<SelectMedia> mMediaList;
    /**
     * Null only when no privacy list is stored in global values; createPost then sends an empty
     * privacy id.
     */
    BaseItem selectPrivacy = null;
    ArrayList<BaseItem> mPrivacyList = new ArrayList<>();
    AlertDialog dialogPrivacy, dialogVideoPicker;
    /**
     * maxMediaSize caps mMediaList including the placeholder; prepareMediaCount recomputes the two
     * upload counts right before each submit, and they size the request arrays.
     */
    private int maxMediaSize = 3, uploadImageCount = 0, uploadVideoCount = 0;
    /**
     * Latest clipboard text, refreshed in onResume and offered by the paste button of the video
     * dialog.
     */
    private String copyContent = "";
    /**
     * Stays empty for a new post; in edit mode it holds the feed id, and the same request is sent
     * with it.
     */
    private String newsfeedId = "";
    private NewsFeed mNewsFeed;
    /**
     * Set once a server-side media deletion succeeds, because that change is already saved even if
     * the user leaves without submitting.
     */
    private boolean isChanged = false;

    /**
     * Non-empty when posting into a group; then the privacy button is hidden and the first privacy
     * option is forced on submit.
     */
    private String groupId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_post);
        mBinding.setData(this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("newsDetail")) {
                mNewsFeed = intent.getParcelableExtra("newsDetail");
            }
            if (intent.hasExtra("groupId"))
                groupId = intent.getStringExtra("groupId");
        }
        // init reads mNewsFeed and groupId, so the extras must be read before it runs.
        init();
    }

    private void init() {

        mBinding.toolbar.tvTitle.setText(R.string.add_new_post);
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_web);
        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);

        mBinding.toolbar.ibBack.setOnClickListener(view -> onBackPressed());

        mBinding.toolbar.ibRight.setOnClickListener(view -> showPrivacyDialog());

        // Must run before prepareExistsMedia, which only fills the list when mMediaAdapter already
        // exists.
        loadMedia();

        if (mGlobalValues.has("privacy"))
            mPrivacyList = mGlobalValues.getList("privacy");

        // Defaults to the first option; in edit mode the loop below replaces it with the post's
        // saved privacy when an id matches, otherwise the default stays.
        if (mPrivacyList.size() > 0)
            selectPrivacy = mPrivacyList.get(0);

        if (mNewsFeed != null) {

            mBinding.toolbar.tvTitle.setText(R.string.edit_post);

            newsfeedId = mNewsFeed.getFeedID();

            mBinding.etPostTitle.setText(mNewsFeed.getFeedTitle());
            mBinding.etPostDesc.setText(mNewsFeed.getFeedDescription());

            if (mNewsFeed.getMedia().size() > 0)
                prepareExistsMedia();

            for (BaseItem item : mPrivacyList) {
                if (item.getId().equals(mNewsFeed.getPrivacyId())) {
                    selectPrivacy = item;
                    break;
                }
            }
        }

        // Group posts take no privacy choice, so the privacy button made visible earlier is hidden
        // again here.
        if (groupId.isEmpty())
            mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        else
            mBinding.toolbar.ibRight.setVisibility(View.GONE);

        setupEmojiView(mBinding.getRoot(), mBinding.etPostTitle, mBinding.ibEmoji);
        setupEmojiView2(mBinding.getRoot(), mBinding.etPostDesc, mBinding.ibEmoji1);
        setupTwoEmojiOnScreen(mBinding.etPostTitle, mBinding.etPostDesc);
    }

    /**
     * Replaces the media list with the post's saved media, each marked as a network item so it is
     * not uploaded again and needs a server call to remove. Images get the global "news_path"
     * prefix while videos keep their stored path, the link. A placeholder is appended when fewer
     * than three items exist, e.g. two saved images give [image, image, placeholder].
     */
    private void prepareExistsMedia(){

        ArrayList<SelectMedia> mTempMediaList = new ArrayList<>();

        ArrayList<Media> mNetMediaList = mNewsFeed.getMedia();

        for (int i = 0; i < mNetMediaList.size(); i++) {
            SelectMedia media = new SelectMedia();
            // isSelect is set to true in both branches below, so every saved item counts as a
            // filled slot.
            media.setSelect(false);
            media.setNetwork(true);
            media.setMediaId(mNetMediaList.get(i).getImageId());
            if (mNetMediaList.get(i).getFileType().equals("image")) {
                media.setPath(mGlobalValues.getString("news_path") + mNetMediaList.get(i).getPath());
                media.setType(Constants.TYPE_IMAGE);
                media.setSelect(true);
            } else {
                media.setPath(mNetMediaList.get(i).getPath());
                media.setType(Constants.TYPE_VIDEO);
                media.setSelect(true);
            }
            mTempMediaList.add(media);
        }

        if (mMediaAdapter != null) {
            mMediaList = mTempMediaList;
            if(mMediaList.size() < maxMediaSize)
                addDummy();

            mMediaAdapter.setList(mMediaList);
            mMediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts with only the placeholder, so the strip shows one tile that opens the chooser; the
     * adapter receives the same list object that later steps change.
     */
    private void loadMedia() {
        mMediaList = new ArrayList<>();
        addDummy();
        mMediaAdapter = new MediaAdapter(this, mMediaList);
        mBinding.rvMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvMedia.setAdapter(mMediaAdapter);
        mMediaAdapter.notifyDataSetChanged();

        mMediaAdapter.setOnClickListener(new MediaAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int pos) {
                // Any tile, filled or not, opens the chooser; pos is not used.
                showBottomDialog();
            }

            @Override
            public void onRemoveClick(int pos) {

                // Saved media must be deleted on the server first, so it goes through
                // confirmation; local items are dropped right away and checkMediaSize restores a
                // placeholder if the last remaining item is filled.
                if (mMediaList.get(pos).isNetwork())
                    showMediaDeleteConfirmDialog(pos);
                else {
                    mMediaList.remove(pos);
                    mMediaAdapter.notifyItemRemoved(pos);
                    checkMediaSize();
                }
            }
        });
    }

    /**
     * Reads only the first clip item's text; a non-text clip or an empty clipboard leaves the
     * previous copyContent in place.
     */
    private void checkClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData primary = clipboard.getPrimaryClip();
        if (primary != null) {
            if (primary.getItemCount() > 0) {
                CharSequence text = primary.getItemAt(0).getText();
                if (text != null)
                    copyContent = text.toString();
            }
        }
    }

    public void onPostSubmitClick(View view) {

        String sTitle = mBinding.etPostTitle.getText().toString().trim();
        String sDescription = mBinding.etPostDesc.getText().toString().trim();

        // Only the title is required; an empty description is sent as is.
        if (sTitle.isEmpty())
            cf.showToast("The post title must contain 1 to 50 characters");
        else
            createPost(sTitle, sDescription);
    }

    void showBottomDialog() {
        DialogImagePickerBinding mBinding = DataBindingUtil.
                inflate(LayoutInflater.from(this), R.layout.dialog_image_picker, null, false);

        mBinding.ivImage.setImageResource(R.drawable.ic_image);
        mBinding.ivVideo.setImageResource(R.drawable.ic_youtube);
        mBinding.tvImage.setText("Open Gallery");
        mBinding.tvVideo.setText("Video Link");

        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        // Images need camera and storage permissions, which are requested before the gallery
        // opens.
        mBinding.imageLayout.setOnClickListener(view -> {
            checkMediaPermissions();
            dialog.dismiss();
        });

        mBinding.videoLayout.setOnClickListener(view -> {
            showVideoDialog();
            dialog.dismiss();
        });

        dialog.setContentView(mBinding.getRoot());
        dialog.show();
    }

    void showPrivacyDialog() {
        dialogPrivacy = new AlertDialog.Builder(this).create();
        dialogPrivacy.show();

        // Clearing these flags lets the dialog window take focus and show the soft keyboard for
        // views in the custom layout.
        dialogPrivacy.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogPrivacy.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogPrivacy.setCancelable(true);
        dialogPrivacy.setCanceledOnTouchOutside(true);

        Window window = dialogPrivacy.getWindow();
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);

        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        // The custom layout is set on the window after show, replacing the content of the empty
        // builder dialog.
        window.setContentView(v);

        RecyclerView rvPrivacy = window.findViewById(R.id.rvPrivacy);

        // selectPrivacy is null only when the privacy list is empty; then nothing is highlighted.
        mPrivacyAdapter = new PrivacyAdapter(this, mPrivacyList, selectPrivacy != null ? selectPrivacy.getName() : "");
        rvPrivacy.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvPrivacy.setAdapter(mPrivacyAdapter);
        mPrivacyAdapter.notifyDataSetChanged();

        mPrivacyAdapter.setOnClickListener(new PrivacyAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int pos) {
                // The choice is stored at once and the dialog closes; there is no separate confirm
                // step.
                selectPrivacy = mPrivacyList.get(pos);
                dialogPrivacy.dismiss();
            }
        });

        dialogPrivacy.show();
    }

    EditText etVideoLink;

    void showVideoDialog() {
        dialogVideoPicker = new AlertDialog.Builder(this).create();
        dialogVideoPicker.show();

        dialogVideoPicker.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogVideoPicker.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogVideoPicker.setCancelable(true);
        dialogVideoPicker.setCanceledOnTouchOutside(true);

        Window window = dialogVideoPicker.getWindow();
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_video_link, null);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);

        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(v);

        etVideoLink = window.findViewById(R.id.etVideoLink);

        TextView tvOK = window.findViewById(R.id.tvOk);
        TextView tvCancel = window.findViewById(R.id.tvCancel);
        ImageButton ibLinkPaste = window.findViewById(R.id.ibLinkPaste);

        // The paste button is dimmed when no clipboard text was captured at the last resume; it
        // still takes clicks but then does nothing.
        if (copyContent.isEmpty())
            ibLinkPaste.setAlpha(0.5f);
        else
            ibLinkPaste.setAlpha(1f);

        tvOK.setOnClickListener(v1 -> {
            String sURL = etVideoLink.getText().toString().trim();
            // A link passes only when URLUtil accepts it as a URL and it contains "youtu", which
            // both youtu.be and youtube.com links do; no video id is extracted here.
            if (sURL.isEmpty() || !URLUtil.isValidUrl(sURL))
                cf.showToast("Enter valid Youtube Video URL");
            else if (sURL.contains("youtu") || sURL.contains("youtube")) {
                // The link text itself becomes the media path and is later sent as a plain request
                // body, not as a file.
                addVideoPath(etVideoLink.getText().toString().trim());
                cf.hideKeyboard(etVideoLink);
                dialogVideoPicker.dismiss();
            } else
                cf.showToast("Enter valid Youtube Video URL");
        });

        ibLinkPaste.setOnClickListener(v1 -> {
            if (!copyContent.isEmpty())
                etVideoLink.setText(copyContent);
        });

        tvCancel.setOnClickListener(v1 -> {
            cf.hideKeyboard(etVideoLink);
            dialogVideoPicker.dismiss();
        });

        dialogVideoPicker.show();
    }

    String url;

    private void checkVideoURL(String sURL) {
        String videoID = new YouTubeHelper().extractVideoIdFromUrl(sURL);
        if (videoID == null)
            cf.showToast("Invaild URL");
        else
            cf.showToast("Vaild URL");
    }

    private void checkMediaPermissions() {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // All three permissions are requested together; on a rationale the request simply
        // continues so the system prompt appears, and the picker opens only when every permission
        // is granted.
        Dexter.withActivity(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted())
                            openMultiSelectImage();
                        else
                            Toast.makeText(NewPostActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied())
                            Toast.makeText(NewPostActivity.this, "All Permissions Denied", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                }).onSameThread().check();
    }

    /**
     * Request code 256 must match the check in onActivityResult.
     */
    void openMultiSelectImage() {
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("IsNeedImagePager", false);
        intent.putExtra("IsTakenAutoSelected", false);
        intent.putExtra("isNeedFolderList", true);
        // Free slots are maxMediaSize minus filled items, where size - 1 leaves out the
        // placeholder: one image plus placeholder gives size 2 and 3 - 1 = 2 picks, two images
        // plus placeholder give 1, and a list of exactly three gives 1.
        intent.putExtra("MaxNumber", mMediaList.size() != maxMediaSize ? maxMediaSize - (mMediaList.size() - 1) : 1);
        startActivityForResult(intent, 256);
    }

    /**
     * Type 0, an empty path and isSelect false mark the placeholder; this method adds one
     * unconditionally, so callers decide whether one is needed.
     */
    void addDummy() {
        SelectMedia media = new SelectMedia();
        media.setType(0);
        media.setPath("");
        media.setSelect(false);
        media.setNetwork(false);
        mMediaList.add(media);
    }

    /**
     * Drops the trailing placeholder first so the link takes its slot, then checkMediaSize adds a
     * placeholder back if room remains, e.g. [image, placeholder] becomes [image, video,
     * placeholder].
     */
    void addVideoPath(String sPath) {
        if (!mMediaList.get(mMediaList.size() - 1).isSelect())
            mMediaList.remove(mMediaList.size() - 1);

        SelectMedia media = new SelectMedia();
        media.setPath(sPath);
        media.setType(Constants.TYPE_VIDEO);
        media.setSelect(true);
        media.setNetwork(false);
        mMediaList.add(media);

        checkMediaSize();
    }

    /**
     * Appends a placeholder only when the list is below maxMediaSize and is empty or ends in a
     * filled item, so at most one placeholder sits at the end; e.g. three filled items get none.
     * The adapter is then given the list and fully redrawn.
     */
    private void checkMediaSize() {
        if (mMediaList.size() < maxMediaSize) {
            if (mMediaList.size() == 0) {
                addDummy();
            } else if (mMediaList.get(mMediaList.size() - 1).isSelect())
                addDummy();
        }
        mMediaAdapter.setList(mMediaList);
        mMediaAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 256) {
            ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
            // Remove the placeholder item before adding the picked images
            if (!mMediaList.get(mMediaList.size() - 1).isSelect())
                mMediaList.remove(mMediaList.size() - 1);

            for (int index=0;index<list.size();index++) {
                SelectMedia media = new SelectMedia();
                media.setPath(list.get(index).getPath());
                media.setType(Constants.TYPE_IMAGE);
                media.setSelect(true);
                media.setNetwork(false);
                mMediaList.add(media);
            }

            checkMediaSize();
        }
    }

    /**
     * Counts only local images and videos, because network items already exist on the server and
     * the placeholder matches neither branch. These counts size the arrays in createPost, so both
     * loops must use the same conditions or the arrays overflow or keep null slots.
     */
    private void prepareMediaCount() {

        uploadImageCount = 0;
        uploadVideoCount = 0;

        for (int pos = 0; pos < mMediaList.size(); pos++) {
            if (mMediaList.get(pos).getType() == Constants.TYPE_IMAGE &&
                    !mMediaList.get(pos).isNetwork())
                uploadImageCount++;
            else if (mMediaList.get(pos).getType() == Constants.TYPE_VIDEO &&
                    !mMediaList.get(pos).isNetwork())
                uploadVideoCount++;
        }
    }

    private void createPost(String sTitle, String sDescription) {
        if (cf.isInternetOnWithToast()) {

            // Group posts ignore the chosen privacy and always use the first option.
            if (!groupId.isEmpty() && mPrivacyList.size() > 0)
                selectPrivacy = mPrivacyList.get(0);

            cf.showProgressDialog("");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            prepareMediaCount();
            // sp and ca index the image parts and the video bodies separately.
            int sp = 0, ca = 0;
            MultipartBody.Part[] uploadImages = new MultipartBody.Part[uploadImageCount];
            RequestBody[] mFiles = new RequestBody[uploadVideoCount];

            for (int pos = 0; pos < mMediaList.size(); pos++) {

                SelectMedia media = mMediaList.get(pos);

                if (media.getType() == Constants.TYPE_IMAGE && !media.isNetwork()) {
                    File file = new File(media.getPath());
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                    uploadImages[sp] = MultipartBody.Part.createFormData("userfile[" + sp + "]", file.getName(), imageBody);
                    sp++;
                } else if (media.getType() == Constants.TYPE_VIDEO && !media.isNetwork()) {
                    // Videos are links, so only the path string is sent.
                    mFiles[ca] = cf.convertReqBody(media.getPath());
                    ca++;
                }
            }
            // newsfeedId is empty for a new post and the feed id when editing; an empty groupId
            // means a normal feed post.
            apiInterface.addNewPost(
                    mUser.getUserid(),
                    mUser.getToken(),
                    cf.convertReqBody(mUser.getUserid()),
                    cf.convertReqBody(sTitle),
                    cf.convertReqBody(sDescription),
                    cf.convertReqBody(selectPrivacy != null ? selectPrivacy.getId() : ""),
                    cf.convertReqBody(groupId),
                    uploadImages,
                    mFiles,
                    cf.convertReqBody(newsfeedId)).
                    enqueue(new retrofit2.Callback<BaseResponse>() {
                        @Override
                        public void onResponse
                                (@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                            cf.hideProgressDialog();

                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    // Success is signalled by a status string in the body, not
                                    // only by the HTTP code; only "200" closes the screen with
                                    // RESULT_OK, any other status just shows the server message.
                                    if (response.body().getStatus().equals("200")) {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        NewPostActivity.this.finish();
                                        cf.showToast(response.body().getMessages());
                                    } else
                                        cf.showToast(response.body().getMessages());
                                } else
                                    cf.showNetworkError(response.errorBody());
                            } catch (Exception e) {
                                // Reached when reading the body fails, e.g. a missing status makes
                                // equals throw on null.
                                cf.showNetworkError(e);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                            cf.hideProgressDialog();
                            cf.showNetworkError(t);
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here picks up a link copied in another app while this screen was in the
        // background.
        checkClipboard();
    }

    /**
     * pos is captured when the dialog opens and used again after the server replies.
     */
    private void showMediaDeleteConfirmDialog(int pos) {

        SelectMedia media = mMediaList.get(pos);

        CustomDialog dialog = new CustomDialog();
        // Any media that is not TYPE_IMAGE is labelled a video.
        dialog.sTitle = "Delete " + (media.getType() == Constants.TYPE_IMAGE ? "Image" : "Video");
        dialog.sContent = "Are you sure you want remove this " + (media.getType() == Constants.TYPE_IMAGE ? "Image" : "Video");
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());

        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                deletePostMediaFile(pos);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    private void deletePostMediaFile(int pos) {
        cf.showProgressDialog("");
        // Sends the saved media id; the local list changes only after the server confirms with
        // status "200".
        ApiClient.getClient().create(ApiInterface.class).
                removePostMediaFile(mUser.getUserid(), mUser.getToken(), mMediaList.get(pos).getMediaId()).
                enqueue(new retrofit2.Callback<BaseResponse>() {
                    @Override
                    public void onResponse
                            (@NonNull Call<BaseResponse> call,
                             @NonNull Response<BaseResponse> response) {
                        cf.hideProgressDialog();

                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    isChanged = true;

                                    // Removed only after success, so a failed call leaves the
                                    // saved item in the strip.
                                    mMediaList.remove(pos);
                                    mMediaAdapter.notifyItemRemoved(pos);

                                    cf.showToast(response.body().getMessages());
                                    checkMediaSize();
                                } else
                                    cf.showToast(response.body().getMessages());
                            } else
                                cf.showNetworkError(response.errorBody());
                        } catch (Exception e) {
                            cf.showNetworkError(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                        cf.hideProgressDialog();
                        cf.showNetworkError(t);
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // The caller is told of changes when saved media was deleted, even though the post itself
        // was not resubmitted; otherwise no result is set.
        if (isChanged)
            setResult(RESULT_OK, new Intent());

        finish();
    }
}
