/*
 * Lets the user create a new group or, when started with a "groupDetail" extra, edit an existing
 * one. onCreate picks the mode, and init fills the form, chooses a privacy option and wires up the
 * toolbar, text watcher and emoji views. Members come back from SelectFriendsActivity through
 * onActivityResult into mFriendsList. A camera or gallery image is written to a JPEG file whose
 * path is kept in strGroupImagePath. checkValues keeps the create button's enabled state in step
 * with the form, and onCreateGroupClick sends either a create or an update multipart request,
 * finishing with RESULT_OK when the server status is "200".
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.vincent.filepicker.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FriendsSelectAdapter;
import za.org.pelvolor.adapters.PrivacyAdapter;
import za.org.pelvolor.databinding.ActivityCreateGroupBinding;
import za.org.pelvolor.databinding.DialogImagePickerBinding;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.models.Group;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class CreateGroupActivity extends BaseActivity {

    private ActivityCreateGroupBinding mBinding;
    /**
     * Privacy options read from mGlobalValues under "groupPrivacy". The list stays null when that
     * key is absent, which makes the toolbar privacy button do nothing and leaves selectPrivacy
     * null.
     */
    ArrayList<BaseItem> mPrivacyList;
    PrivacyAdapter mPrivacyAdapter;
    /**
     * The chosen privacy option. While it is null, onCreateGroupClick refuses to submit; otherwise
     * its id is sent as the group's privacy.
     */
    BaseItem selectPrivacy = null;
    /**
     * Members to add. It starts empty, is replaced wholesale by the list returned from
     * SelectFriendsActivity and shrinks when a participant is tapped. It never holds the current
     * user; submitToServer adds that user itself.
     */
    private ArrayList<Friends> mFriendsList = new ArrayList<>();
    private FriendsSelectAdapter mFriendsAdapter;
    AlertDialog dialogPrivacy;
    /**
     * Absolute path of the saved group image. "" means no image part is uploaded, and saveImage
     * also returns "" on failure, which leads to the same outcome.
     */
    private String strGroupImagePath = "";
    /**
     * Set only when the intent carries "groupDetail", in which case mGroup is non-null too. It
     * switches validation, the title, the member section and which request is sent.
     */
    private boolean isUpdate = false;
    private Group mGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_group);
        mBinding.setData(this);

        Intent intent = getIntent();
        // The presence of the extra alone selects update mode.
        if (intent != null && intent.hasExtra("groupDetail")) {
            mGroup = intent.getParcelableExtra("groupDetail");
            isUpdate = true;
        }

        init();

    }

    private void init() {
        mBinding.toolbar.tvTitle.setText(R.string.create_group);
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_web);
        mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before privacy options are available, tapping this button does nothing.
                if (mPrivacyList != null && mPrivacyList.size() > 0) {
                    showPrivacyDialog();
                }
            }
        });

        mBinding.etGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button state is re-evaluated on every keystroke in the name field.
                checkValues();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        if (mGlobalValues.has("groupPrivacy")) {
            mPrivacyList = mGlobalValues.getList("groupPrivacy");
        }

        // In create mode the first option is the default. In update mode the option whose id
        // equals the group's privacy id is chosen; if none matches, selectPrivacy stays null and
        // submission is refused until the user picks one.
        if (!isUpdate && mPrivacyList != null && mPrivacyList.size() > 0) {
            selectPrivacy = mPrivacyList.get(0);
        } else if (isUpdate && mPrivacyList != null && mPrivacyList.size() > 0) {
            for (BaseItem item : mPrivacyList) {
                if (item.getId().equals(mGroup.getGroupPrivacyId())) {
                    selectPrivacy = item;
                    break;
                }
            }
        }

        if (mGroup != null) {
            mBinding.toolbar.tvTitle.setText(R.string.update_group);
            mBinding.etGroupName.setText(mGroup.getGroupName());
            mBinding.etGroupDesc.setText(mGroup.getGroupDescription());
            // The stored image name is appended to the global image base path, and group_avatar is
            // shown while loading or if loading fails.
            Glide.with(this)
                    .load(mGlobalValues.getGroupImagePath() + mGroup.getGroupImage())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.group_avatar))
                    .into(mBinding.ivProfile);
            // Membership cannot be edited here in update mode, so the member section is hidden.
            mBinding.groupMemberLayout.setVisibility(View.GONE);
        } else {
            mBinding.groupMemberLayout.setVisibility(View.VISIBLE);
        }

        // Sets the initial button state. In create mode the member list is still empty, so the
        // button starts disabled and the count reads 0.
        checkValues();

        setupEmojiView(mBinding.getRoot(), mBinding.etGroupName, mBinding.ibEmoji);
        setupEmojiView2(mBinding.getRoot(), mBinding.etGroupDesc, mBinding.ibEmoji1);
        setupTwoEmojiOnScreen(mBinding.etGroupName, mBinding.etGroupDesc);
    }

    /**
     * Enables the create button with the primary tint, or disables it with the grey tint. Update
     * mode needs only a non-blank name, while create mode also needs at least one member and
     * refreshes the participant count. Example: a name of "  " trims to empty, so the button is
     * disabled whatever the member count.
     */
    void checkValues() {
        if (isUpdate) {
            if (!mBinding.etGroupName.getText().toString().trim().isEmpty()) {
                mBinding.fabGroupCreate.setEnabled(true);
                mBinding.fabGroupCreate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            } else {
                mBinding.fabGroupCreate.setEnabled(false);
                mBinding.fabGroupCreate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrey)));
            }
        } else {
            mBinding.tvNoOfParticipants.setText("Participants : " + mFriendsList.size());
            if (!mBinding.etGroupName.getText().toString().trim().isEmpty() && mFriendsList.size() > 0) {
                mBinding.fabGroupCreate.setEnabled(true);
                mBinding.fabGroupCreate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            } else {
                mBinding.fabGroupCreate.setEnabled(false);
                mBinding.fabGroupCreate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrey)));
            }
        }
    }

    /**
     * Builds a new dialog on every call and lists the privacy options in a two-column grid.
     */
    void showPrivacyDialog() {
        dialogPrivacy = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window flags and content are set, and shown again at the
        // end once the content is in place.
        dialogPrivacy.show();
        // Clearing these flags lets views inside the dialog take focus and the soft keyboard.
        dialogPrivacy.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogPrivacy.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogPrivacy.setCancelable(true);
        dialogPrivacy.setCanceledOnTouchOutside(true);
        Window window = dialogPrivacy.getWindow();
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(layout);

        RecyclerView rvPrivacy = window.findViewById(R.id.rvPrivacy);

        // The adapter receives the name of the current selection; with none, "" highlights
        // nothing.
        mPrivacyAdapter = new PrivacyAdapter(this, mPrivacyList, selectPrivacy != null ? selectPrivacy.getName() : "");
        rvPrivacy.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvPrivacy.setAdapter(mPrivacyAdapter);
        mPrivacyAdapter.notifyDataSetChanged();

        mPrivacyAdapter.setOnClickListener(new PrivacyAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int position) {
                // Choosing the option named "groups" (any case) also opens GroupSelectActivity,
                // without expecting a result. The selection is kept either way, and the dialog
                // closes.
                selectPrivacy = mPrivacyList.get(position);
                if (selectPrivacy.getName().equalsIgnoreCase("groups")) {
                    Intent intent = new Intent(CreateGroupActivity.this, GroupSelectActivity.class);
                    startActivity(intent);
                }
                dialogPrivacy.dismiss();
            }
        });
        dialogPrivacy.show();
    }

    /**
     * Passes the current members so the picker starts with them. The result arrives in
     * onActivityResult under REQUEST_GET_FRIENDS.
     */
    public void onAddFriendsClick(View view) {
        Intent intent = new Intent(this, SelectFriendsActivity.class);
        intent.putExtra("friendsList", mFriendsList);
        startActivityForResult(intent, Constants.REQUEST_GET_FRIENDS);
    }

    /**
     * Repeats the checks from checkValues, with a toast per failure. Update mode checks only the
     * name and the privacy.
     */
    public void onCreateGroupClick(View view) {
        // Both values are trimmed. The description may be empty and is sent as is.
        String strGroupName = mBinding.etGroupName.getText().toString().trim();
        String strGroupDesc = mBinding.etGroupDesc.getText().toString().trim();
        if (isUpdate) {
            if (strGroupName.isEmpty()) {
                cf.showToast("Please Enter Group Name");
            } else if (selectPrivacy == null) {
                cf.showToast("Please select Privacy");
            } else {
                updateToServer(strGroupName, strGroupDesc);
            }
        } else {
            if (strGroupName.isEmpty()) {
                cf.showToast("Please Enter Group Name");
            } else if (mFriendsList == null || mFriendsList.size() == 0) {
                cf.showToast("Please add at-least one member");
            } else if (selectPrivacy == null) {
                cf.showToast("Please select Privacy");
            } else {
                submitToServer(strGroupName, strGroupDesc);
            }
        }
    }

    /**
     * Reuses the media picker layout as a bottom sheet, relabelling the image row as Camera and
     * the video row as Gallery. Each option closes the sheet right after starting the permission
     * check.
     */
    public void showImageDialog(View view) {
        DialogImagePickerBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_image_picker, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        dialogBinding.ivImage.setImageResource(R.drawable.ic_camera);
        dialogBinding.ivVideo.setImageResource(R.drawable.ic_image);
        dialogBinding.tvImage.setText("Camera");
        dialogBinding.tvVideo.setText("Gallery");

        dialogBinding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMediaPermissions(1);
                dialog.dismiss();
            }
        });
        dialogBinding.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMediaPermissions(2);
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    // type 1 opens the camera, type 2 the gallery
    private void checkMediaPermissions(final int type) {
        // All three permissions must be granted before either the camera or the gallery opens.
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Dexter.withActivity(this).withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (type == 1) {
                                openCamera();
                            } else if (type == 2) {
                                openGallery();
                            }

                        } else {
                            Toast.makeText(CreateGroupActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                        }

                        // This toast appears in addition to the denial toast above when any
                        // permission is permanently denied.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(CreateGroupActivity.this, "All Permissions Denied", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues the request without showing a rationale, so the system prompt
                        // still appears.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * The chosen image comes back in onActivityResult under REQUEST_GALLERY as a content URI.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), Constants.REQUEST_GALLERY);
    }

    /**
     * Request code 257 is matched literally in onActivityResult, where the image is read from the
     * result's "data" extra. When Util.detectIntent reports false, a toast is shown instead.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Util.detectIntent(this, takePictureIntent)) {
            startActivityForResult(takePictureIntent, 257);
        } else {
            cf.showToast(getString(R.string.vw_no_photo_app));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled pick leaves the current members and
        // image unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_GET_FRIENDS) {
                // Without the extra the existing list is kept, but the grid is still refreshed.
                if (data.hasExtra("friendsList")) {
                    mFriendsList = data.getParcelableArrayListExtra("friendsList");
                }
                prepareParticipants();
            } else if (requestCode == 257) {
                // The bitmap from the "data" extra is saved to a file so it can be uploaded later.
                // The preview is then loaded from that saved path.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                strGroupImagePath = saveImage(bitmap);
                Glide.with(this)
                        .load(strGroupImagePath)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar))
                        .into(mBinding.ivProfile);
            } else if (requestCode == Constants.REQUEST_GALLERY) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    try {
                        // The gallery image is decoded from its content URI and re-saved as a
                        // JPEG, so upload always works from a file path. On failure a toast is
                        // shown and the earlier path is kept.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), contentURI);
                        strGroupImagePath = saveImage(bitmap);
                        Glide.with(this)
                                .load(strGroupImagePath)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar))
                                .into(mBinding.ivProfile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        cf.showToast("Unable to load the selected image");
                    }
                }
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 into memory, then writes it to the public DCIM
     * directory as "<current epoch millis>.jpg". It asks the media scanner to index the file and
     * returns its absolute path, or "" if an IOException occurs.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        try {
            File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
                // Scanning makes the file visible to gallery apps. The null callback means the
                // scan's result is not observed.
                MediaScannerConnection.scanFile(this,
                        new String[]{f.getPath()},
                        new String[]{"image/jpeg"}, null);
            } finally {
                // The stream is closed even if the write fails; that exception is then caught
                // below and "" is returned.
                fo.close();
            }
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * Keeps the participant grid in step with mFriendsList. The adapter and layout manager are
     * created once, for the first non-empty list. Later calls hand the list over again, because
     * onActivityResult may have replaced mFriendsList with a new object.
     */
    private void prepareParticipants() {
        if (mFriendsList == null || mFriendsList.size() == 0) {
            mBinding.tvNoOfParticipants.setText("Participants : 0");
            mBinding.rvFriends.setVisibility(View.GONE);
        } else {
            mBinding.rvFriends.setVisibility(View.VISIBLE);
            checkValues();

            if (mFriendsAdapter == null) {
                mFriendsAdapter = new FriendsSelectAdapter(this, mFriendsList, Constants.TYPE_GROUP_PARTICIPANTS);
                mBinding.rvFriends.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                mBinding.rvFriends.setAdapter(mFriendsAdapter);
                mFriendsAdapter.notifyDataSetChanged();
                mFriendsAdapter.setOnClickListener(new FriendsSelectAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        // Tapping a participant removes them. The adapter is given the list again
                        // and animates just that position, and checkValues updates the count and
                        // the button.
                        mFriendsList.remove(position);
                        mFriendsAdapter.setList(mFriendsList);
                        mFriendsAdapter.notifyItemRemoved(position);
                        checkValues();
                    }

                    @Override
                    public void onSearchResults(boolean isResult, ArrayList<Friends> friendsList) {

                    }
                });
            } else {
                mFriendsAdapter.setList(mFriendsList);
                mFriendsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends the create request. Member ids go as an array whose slot 0 is the current user and
     * whose slots 1..n are the chosen friends, so 3 friends give an array of length 4. The image
     * part is null when no image was picked.
     */
    private void submitToServer(String strGroupName, String strGroupDesc) {
        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        RequestBody[] reqArray = new RequestBody[mFriendsList.size() + 1];
        MultipartBody.Part file = null;
        if (!strGroupImagePath.isEmpty()) {
            File f = new File(strGroupImagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);
            file = MultipartBody.Part.createFormData("groupImage", f.getName(), requestFile);
        }
        reqArray[0] = cf.convertReqBody(mUser.getUserid());
        for (int i = 0; i < mFriendsList.size(); i++) {
            reqArray[i + 1] = cf.convertReqBody(mFriendsList.get(i).getUserId());
        }
        // The user id and token are passed as plain arguments beside the multipart bodies.
        Call<BaseResponse> call = apiInterface.createGroup(mUser.getUserid(), mUser.getToken(), cf.convertReqBody(strGroupName), cf.convertReqBody(strGroupDesc),
                cf.convertReqBody(selectPrivacy.getId()), reqArray, file);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Success requires the status string "200". Otherwise the server's message
                        // is shown and the activity stays open, so the user can retry.
                        if (response.body().getStatus().equals("200")) {
                            cf.showToast(response.body().getMessages());
                            Intent intent = new Intent();
                            // Reports success to the caller with an intent that carries no extras.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            cf.showToast(response.body().getMessages());
                        }

                    } else {
                        cf.showNetworkError(response.errorBody());
                    }
                } catch (Exception e) {
                    // Exceptions thrown while reading the response are reported through the same
                    // network error display.
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The progress dialog is hidden on both success and failure paths.
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    /**
     * Follows the same flow as submitToServer, but targets the existing group's id and sends no
     * member list. No image part is sent unless a new image was picked in this screen.
     */
    private void updateToServer(String strGroupName, String strGroupDesc) {
        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        MultipartBody.Part file = null;
        if (!strGroupImagePath.isEmpty()) {
            File f = new File(strGroupImagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);
            file = MultipartBody.Part.createFormData("groupImage", f.getName(), requestFile);
        }

        Call<BaseResponse> call = apiInterface.updateGroup(mUser.getUserid(), mUser.getToken(), cf.convertReqBody(mGroup.getGroupID()), cf.convertReqBody(strGroupName), cf.convertReqBody(strGroupDesc),
                cf.convertReqBody(selectPrivacy.getId()), file);
        call.enqueue(new Callback<BaseResponse>() {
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
