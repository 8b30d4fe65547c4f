/*
 * Runs a one-to-one chat screen between the fromId and toId passed in the launching intent. On
 * resume it connects a Socket.IO client, listens for "receiveMessage" with onNewMessage, emits
 * "connectUser" with the pair and, when screenTypeInorOut is "1", loads the history over Retrofit
 * into mList. Text goes straight out as a "sendMessage" event. An image picked under
 * REQUEST_PICK_PICTURE is re-saved as a JPEG, uploaded as multipart, and the server's reply is
 * then emitted as a "sendMessage" of type "I". Pause, destroy and back all disconnect the socket,
 * remove the listener and clear "currectChatId" in GlobalValues, which onResume sets to toId.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Px;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.ChatAdapter;
import za.org.pelvolor.databinding.ActivityChatBinding;
import za.org.pelvolor.fragments.BottomSheetAttach;
import za.org.pelvolor.models.ChatDetails;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiImageClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.ChatInternetCheck;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.GlobalValues;

/**
 * The activity is passed to its binding through setData(this), and onMessageSend and onAttachement
 * take a View argument, which is the form used by layout click bindings. mList, mAdapter and the
 * views are only touched on the UI thread; socket callbacks are posted there first.
 */
public class ChatActivity extends AppCompatActivity {

    public final String TAG = "zSignIn";
    /**
     * Request code checked in onActivityResult. A result under any other code goes to super and is
     * otherwise ignored.
     */
    public static final int REQUEST_PICK_PICTURE = 853;

    ActivityChatBinding mBinding;
    private CircleImageView mPictureView;
    private TextView mTitleTextView;
    private TextView mSubTitleTextView;
    EmojiPopup emojiPopup;
    LinearLayoutManager linearLayoutManager;
    /**
     * Backing list for ChatAdapter. chatHistoryApi replaces it with a new object, and socket
     * events append to it or rewrite its read status. Image clicks index into it by adapter
     * position, so it must stay in step with the adapter.
     */
    ArrayList<ChatDetails> mList;
    ChatAdapter mAdapter;
    CommonFunction cf;
    GlobalValues mglobalValues;
    /**
     * A single scroller reused for every scroll to the last message. onCreate configures it to
     * snap the target row to the top edge.
     */
    RecyclerView.SmoothScroller smoothScroller;

    /**
     * Absolute path returned by saveImage for the last picked picture, or "" when saving failed.
     * updateToServer reads it rather than the dialog's argument.
     */
    String pickedImagePath = "";
    String fromId="";
    String toId="";
    String userImg="";
    String userName="";
    /**
     * The same listener instance is passed to every on and off call, so removal matches what was
     * registered.
     */
    Emitter.Listener onNewMessage;
    private Socket mSocket;
    {
        try {
            // IO.socket only builds the client without connecting; connect is called in onResume
            // or before a send. If the URI cannot be parsed the exception is swallowed and mSocket
            // keeps its null default.
            mSocket = IO.socket(ApiClient.SOCKET_CONNECTION);
        } catch (URISyntaxException e) {}
        // Socket.IO calls this on its own event thread, so all list and view work below is posted
        // with runOnUiThread. The first argument is cast to JSONObject, so a payload of another
        // type throws ClassCastException here.
        onNewMessage = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                final JSONObject data = (JSONObject) args[0];
                // Events that arrive after disconnect are dropped without touching the list.
                if(mSocket != null && mSocket.connected() ) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("testing",data+"");
                            try {
                                // A payload with "msg" is a new message. One without it is treated
                                // as a read-status update that carries only "status".
                                if(data.has("msg")){
                                    // The value is discarded, but a payload without "nick" throws
                                    // here and the whole event is skipped by the catch below.
                                    data.getString("nick");
                                    String message = data.getString("msg");
                                    // "position" is read as a string: it is parsed to int for
                                    // statusid and compared as text with "1" further down.
                                    String statusId = data.getString("position");
                                    ChatDetails newMessage=new ChatDetails();
                                    newMessage.setStatusid(Integer.parseInt(statusId));
                                    newMessage.setTimehead(data.getString("date"));
                                    newMessage.setTime(data.getString("date"));
                                    newMessage.setMessage(message);
                                    newMessage.setMessgaeType(data.getString("type"));
                                    // The image URL is the socket base joined with imgURL by a
                                    // slash, so imgURL "x.jpg" becomes "<base>/x.jpg". It is set
                                    // for text messages as well, and a missing "imgURL" aborts the
                                    // event.
                                    newMessage.setImage(ApiClient.SOCKET_CONNECTION+"/"+data.getString("imgURL"));
                                    // status defaults to 0 when absent. It is stored only on rows
                                    // whose position is "1", so other rows keep ChatDetails' own
                                    // default.
                                    int status = 0;
                                    if(data.has("status")){
                                        status = data.getInt("status");
                                    }
                                    if(statusId.equals("1")){
                                        newMessage.setReadstatus(status);
                                    }
                                    // The append happens after every required key has been read,
                                    // so a malformed payload leaves mList unchanged.
                                    mList.add(newMessage);
                                    if (mList.size()>0){
                                        // No adapter exists yet when history has not loaded, or
                                        // when it came back empty. In that case the adapter and
                                        // layout manager are attached here for the first time.
                                        if (mAdapter == null) {
                                            mBinding.rvchatlist.setVisibility(View.VISIBLE);
                                            mAdapter = new ChatAdapter(ChatActivity.this,mList);
                                            mBinding.rvchatlist.setLayoutManager(linearLayoutManager);
                                            mBinding.rvchatlist.setAdapter(mAdapter);
                                            mBinding.rvchatlist.scrollToPosition(mList.size() -1);
                                            // This code already runs on the UI thread, so
                                            // runOnUiThread executes the smooth scroll at once,
                                            // right after scrollToPosition has jumped near the
                                            // end.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The target is the last index; with 5 messages it
                                                    // is 4.
                                                    smoothScroller.setTargetPosition(mList.size() - 1);
                                                    linearLayoutManager.startSmoothScroll(smoothScroller);
                                                }
                                            });

                                        } else {
                                            mBinding.rvchatlist.setVisibility(View.VISIBLE);
                                            // The same list object is handed back to the adapter,
                                            // and notifyDataSetChanged then rebinds every visible
                                            // row rather than just the new one.
                                            mAdapter.setlist(ChatActivity.this, mList);
                                            mAdapter.notifyDataSetChanged();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    smoothScroller.setTargetPosition(mList.size() - 1);
                                                    linearLayoutManager.startSmoothScroll(smoothScroller);
                                                }
                                            });
                                        }
                                    }else{
                                        mBinding.rvchatlist.setVisibility(View.GONE);
                                    }
                                }else{
                                    // "status" is required on this path; without it getInt throws
                                    // and the event is dropped. The loop then stamps that status
                                    // on every message in the list, sent and received alike.
                                    int status = data.getInt("status");
                                    for (int  i = 0;i< mList.size();i++){
                                        mList.get(i).setReadstatus(status);
                                    }
                                    if (mList.size()>0){
                                        if (mAdapter == null) {
                                            mBinding.rvchatlist.setVisibility(View.VISIBLE);
                                            mAdapter = new ChatAdapter(ChatActivity.this,mList);
                                            mBinding.rvchatlist.setLayoutManager(linearLayoutManager);
                                            mBinding.rvchatlist.setAdapter(mAdapter);
                                            mBinding.rvchatlist.scrollToPosition(mList.size() -1);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    smoothScroller.setTargetPosition(mList.size() - 1);
                                                    linearLayoutManager.startSmoothScroll(smoothScroller);
                                                }
                                            });

                                        } else {
                                            mBinding.rvchatlist.setVisibility(View.VISIBLE);
                                            mAdapter.setlist(ChatActivity.this, mList);
                                            mAdapter.notifyDataSetChanged();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    smoothScroller.setTargetPosition(mList.size() - 1);
                                                    linearLayoutManager.startSmoothScroll(smoothScroller);
                                                }
                                            });
                                        }

                                        // Both callbacks open ImageDetailsActivity with the tapped
                                        // ChatDetails under the extra "imagefromprevisi". The
                                        // position is used as an index into mList.
                                        mAdapter.SetonImageClickListner(new ChatAdapter.OnImageClickListner() {
                                            @Override
                                            public void onImageClick(int position) {
                                                startActivity(new Intent(ChatActivity.this,ImageDetailsActivity.class).putExtra("imagefromprevisi",mList.get(position)));
                                            }

                                            @Override
                                            public void onImagereceiverClick(int position) {
                                                startActivity(new Intent(ChatActivity.this,ImageDetailsActivity.class).putExtra("imagefromprevisi",mList.get(position)));
                                            }
                                        });
                                    }else{
                                        mBinding.rvchatlist.setVisibility(View.GONE);
                                    }
                                }

                            } catch (JSONException e) {
                                // Any JSONException ends handling of this one event silently; the
                                // list and views stay as they were.
                                return;
                            }
                        }
                    });
                }
            }
        };

    }
    IntentFilter intentFilter;
    /**
     * A connectivity broadcast receiver, created in onCreate and registered in onResume with
     * intentFilter.
     */
    ChatInternetCheck mNetworkChangeReceiver;
    /**
     * "1" makes the next onResume that reconnects reload history, and "2" suppresses that reload.
     * Trace for an image pick: opening the picker calls onPause, which sets "1". onActivityResult
     * then sets "2", so the following onResume reconnects without refetching and keeps the current
     * list.
     */
    String screenTypeInorOut = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        mBinding.setData(this);
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // On losing connectivity it only disconnects and removes the listener. Reconnection waits
        // for the next send, confirmed upload or resume.
        mNetworkChangeReceiver = new ChatInternetCheck() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A fresh CommonFunction is built from the broadcast's context on each call to
                // test whether the network is up.
                if (!new CommonFunction(context).isInternetOn()){
                    mSocket.disconnect();
                    mSocket.off("receiveMessage", onNewMessage);
                }
            }
        };
        cf = new CommonFunction(this);
        mglobalValues =  new GlobalValues(this);

        setSupportActionBar(mBinding.toolbar);
        // The action bar exists once setSupportActionBar has run. Its home arrow is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // The ids are read only when "fromId" is present; otherwise both stay "" and are still
        // sent in every emit and request. Name and image are optional extras with "" defaults.
        if (intent.hasExtra("fromId")) {
            fromId = intent.getStringExtra("fromId");
            toId= intent.getStringExtra("toId");
            if(intent.hasExtra("userName")){
                userName= intent.getStringExtra("userName");
            }
            if(intent.hasExtra("userImage")){
                userImg= intent.getStringExtra("userImage");
            }
            Log.d("oncreateConnectUserId", fromId + ":" + toId);
        }

        mPictureView = findViewById(R.id.toolbar_picture);
        mTitleTextView = findViewById(R.id.toolbar_title);
        mSubTitleTextView = findViewById(R.id.toolbar_subtitle);

        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);

        // SNAP_TO_START lines up the target row's top with the top of the list when the scroll
        // ends.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        Log.d("dateandtime", cf.currentDateText());
        // The avatar drawable is shown while the image loads. DiskCacheStrategy.ALL caches both
        // the source and the transformed image on disk.
        Glide.with(this)
                .load(userImg)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.avatar)).into(mPictureView);
        mTitleTextView.setText(userName);

        mBinding.edemojiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send icon appears only when the text holds something besides line breaks.
                // For example, "\n\n" matches the pattern and keeps the attachment icon. Spaces do
                // count here, so "  " shows send, but onMessageSend trims it to empty and returns.
                if (mBinding.edemojiText.getText().toString() == null || mBinding.edemojiText.getText().toString().isEmpty() || mBinding.edemojiText.getText().toString().matches("[\\n\\r]+")){
                    mBinding.ivsend.setVisibility(View.GONE);
                    mBinding.ivattachement.setVisibility(View.VISIBLE);
                }else{
                    mBinding.ivsend.setVisibility(View.VISIBLE);
                    mBinding.ivattachement.setVisibility(View.GONE);
                }
            }
        });

        mBinding.ibemoji.setColorFilter(ContextCompat.getColor(this, R.color.colorTheme),
                android.graphics.PorterDuff.Mode.SRC_IN);
        mBinding.ivattachement.setColorFilter(ContextCompat.getColor(this, R.color.colorTheme),
                android.graphics.PorterDuff.Mode.SRC_IN);
        mBinding.ivsend.setColorFilter(ContextCompat.getColor(this, R.color.colorTheme),
                android.graphics.PorterDuff.Mode.SRC_IN);
        // Created after the UI setup but before onResume can connect the socket, so the listener
        // never meets a null list.
        mList = new ArrayList<>();

        mBinding.ibemoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // emojiPopup is assigned by setUpEmojiPopup at the end of onCreate, before the
                // button can be tapped.
                emojiPopup.toggle();
            }
        });
        setUpEmojiPopup();
    }

    private void setUpEmojiPopup() {
        // The popup is anchored to the root view and inserts into edemojiText. The shown and
        // dismiss listeners swap the button icon between keyboard and emoji; the other listeners
        // only log.
        emojiPopup = EmojiPopup.Builder.fromRootView(mBinding.getRoot()).setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
            @Override
            public void onEmojiBackspaceClick(final View v) {
                Log.d(TAG, "Clicked on Backspace");
            }
        }).setOnEmojiClickListener(new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(@NonNull final EmojiImageView imageView, @NonNull final Emoji emoji) {
                Log.d(TAG, "Clicked on emoji");
            }
        }).setOnEmojiPopupShownListener(new OnEmojiPopupShownListener() {
            @Override
            public void onEmojiPopupShown() {
                mBinding.ibemoji.setImageResource(R.drawable.ic_keyboard_24dp);
            }
        }).setOnSoftKeyboardOpenListener(new OnSoftKeyboardOpenListener() {
            @Override
            public void onKeyboardOpen(@Px final int keyBoardHeight) {
                Log.d(TAG, "Opened soft keyboard");
            }
        }).setOnEmojiPopupDismissListener(new OnEmojiPopupDismissListener() {
            @Override
            public void onEmojiPopupDismiss() {
                mBinding.ibemoji.setImageResource(R.drawable.emoji_ios_category_people);
            }
        }).setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
            @Override
            public void onKeyboardClose() {
                Log.d(TAG, "Closed soft keyboard");
            }
        })
                .build(mBinding.edemojiText);
    }
    /**
     * Emits the fromID/toID pair as "connectUser". It is always called straight after connect: in
     * onResume, in onMessageSend and in the upload confirmation. A JSON error is only printed and
     * the object is sent as far as it was filled.
     */
    private void connectUser() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromID", fromId);
            jsonObject.put("toID", toId);
            Log.d("onstop1", "connectuser1 "+fromId+":"+toId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSocket.emit("connectUser", jsonObject);
    }
    /**
     * Trims the input and returns without clearing it when nothing is left. The payload has type
     * "T" and the date from currentDateText.
     */
    public void onMessageSend(View view){
        String message = mBinding.edemojiText.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromID", fromId);
            jsonObject.put("toID", toId);
            jsonObject.put("message", message);
            jsonObject.put("type","T");
            jsonObject.put("date",cf.currentDateText());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Before reconnecting, off runs ahead of on so the listener is never registered twice, and
        // connectUser follows connect.
        if (!mSocket.connected()) {
            mSocket.off("receiveMessage", onNewMessage);
            mSocket.on("receiveMessage", onNewMessage);
            mSocket.connect();
            connectUser();
        }
        Log.d("dateandtime",jsonObject.toString());
        // The sent text is not added to mList here. The list only grows from "receiveMessage"
        // events or from history.
        mSocket.emit("sendMessage", jsonObject);
        // Clearing the field fires afterTextChanged, which swaps the send icon back to the
        // attachment icon.
        mBinding.edemojiText.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets to "1" so a later reconnect would reload history. The same teardown is done in
        // onPause and onBackPressed.
        screenTypeInorOut = "1";
        mSocket.disconnect();
        mSocket.off("receiveMessage", onNewMessage);
        mglobalValues.put("currectChatId","");
        Log.d("onstop1","onstop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        screenTypeInorOut = "1";
        mSocket.disconnect();
        mSocket.off("receiveMessage", onNewMessage);
        mglobalValues.put("currectChatId","");
        Log.d("onstop1","onpause");
    }
    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty intent to the caller before finishing. The socket
        // teardown follows the super call.
        setResult(RESULT_OK, new Intent());
        finish();
        super.onBackPressed();
        mglobalValues.put("currectChatId","");
        mSocket.disconnect();
        mSocket.off("receiveMessage", onNewMessage);
        Log.d("onstop1","onBackpressed");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("oncreateConnectUserId1",fromId+":"+toId);
        // Marks this conversation as open by storing toId under "currectChatId". The teardown
        // paths reset it to "".
        mglobalValues.put("currectChatId",toId);
        // Reconnection and the history load happen only when the socket is down, which is the
        // normal state after onPause.
        if (!mSocket.connected()) {
            mSocket.connect();
            mSocket.on("receiveMessage", onNewMessage);
            connectUser();
            if (screenTypeInorOut.equals("1")){
                chatHistoryApi();
            }
            Log.d("onstop1","onresume");
        }
        // The connectivity receiver is registered on every resume.
        registerReceiver(mNetworkChangeReceiver, intentFilter);
    }

    public void onAttachement(View view){
            showAttachBottomSheet();
    }
    private void showAttachBottomSheet() {
        Log.d(TAG, "MessageListActivity.onAttachClicked");
        checkMediaPermissions();
    }
    /**
     * Uses Dexter to request both storage permissions. When all are granted it shows
     * BottomSheetAttach; a denial is only logged. A permanent denial of either permission also
     * opens the settings prompt.
     */
    private void checkMediaPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        Dexter.withActivity(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            try {
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                // Showing the sheet commits a fragment transaction. Any exception
                                // it throws is printed and the sheet is not shown.
                                BottomSheetAttach.newInstance("").show(ft, BottomSheetAttach.class.getName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d("permissionDenied","test");
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            displayNeverAskAgainDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // When a rationale would be due, the request simply continues without
                        // showing an explanation.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_PICTURE:
                // Set even for a cancelled pick, so the onResume that follows skips the history
                // reload.
                screenTypeInorOut = "2";
                // A cancelled pick, or one without a content Uri, does nothing further.
                if (data != null && data.getData() != null && resultCode == RESULT_OK) {
                    Uri returnUri = data.getData();
                    Bitmap bitmap = null;
                    try {
                        // Decodes the full-resolution image from the content resolver into memory.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), returnUri);
                        // The picked image is re-encoded and written to DCIM, and pickedImagePath
                        // receives the file path. If decoding throws, the user is told and no
                        // dialog opens.
                        pickedImagePath = saveImage(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        cf.showToast("Unable to load the selected image");
                        return;
                    }
                    // If saveImage returned "", the dialog still opens; confirming then uploads
                    // with no image part.
                    showConfirmUploadDialog(pickedImagePath);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                Log.d("galleryTest","yes1");
                return;
        }
    }

    /**
     * Yes reconnects the socket if needed, with off before on, and then uploads. Both buttons set
     * screenTypeInorOut to "2".
     */
    private void showConfirmUploadDialog(final String imagePath) {
        Log.d(TAG, "uploadFile");
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.activity_message_list_confirm_dialog_upload_title_label))
                .setMessage(getString(R.string.activity_message_list_confirm_dialog_upload_message_label))
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (!mSocket.connected()) {
                            mSocket.off("receiveMessage", onNewMessage);
                            mSocket.on("receiveMessage", onNewMessage);
                            mSocket.connect();
                            connectUser();
                        }
                        updateToServer();
                        screenTypeInorOut = "2";
                    }
                })
                .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        screenTypeInorOut = "2";
                    }
                })
                .show();
    }
    /**
     * Shows a progress dialog and posts a multipart request: from, to, the fixed message "test",
     * type "I", the current date and the file as "imgUpload". On success the server's fromID,
     * toID, imageURL, msg and date are emitted as "sendMessage". Every outcome hides the progress
     * dialog.
     */
    void updateToServer(){
        cf.showProgressDialog("");
        ApiInterface chatApi = ApiImageClient.getImageClient().create(ApiInterface.class);
        MultipartBody.Part imagePart = null;
        try {
            File imageFile = new File(pickedImagePath);
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
            imagePart = MultipartBody.Part.createFormData("imgUpload", imageFile.getName(), imageBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty path means there is no file to send, so the part is set to null.
        if (pickedImagePath.isEmpty()){
            imagePart = null;
        }
        Call<JsonObject> uploadCall = chatApi.chatImageUpload(
                cf.convertReqBody(fromId),
                cf.convertReqBody(toId),
                cf.convertReqBody("test"),
                cf.convertReqBody("I"),
                cf.convertReqBody(cf.currentDateText()),
                imagePart);
        uploadCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    cf.hideProgressDialog();
                    if (response.isSuccessful() && response.body() != null) {

                        Log.i("Retrofit Response", response.toString());
                        Log.i("Retrofit Response", response.body().toString());
                        // Gson's JsonObject is converted to org.json by serialising it to text and
                        // parsing it again.
                        JSONObject json = new JSONObject(response.body().toString());
                        // A reply without "status" throws here; the outer catch reports it and
                        // nothing is emitted.
                        Log.d("sendmessgae",json.getString("status"));
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("fromID", json.getString("fromID"));
                            jsonObject.put("toID",  json.getString("toID"));
                            jsonObject.put("imageURL", json.getString("imageURL"));
                            jsonObject.put("message", json.getString("msg"));
                            jsonObject.put("type","I");
                            jsonObject.put("date",json.getString("date"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d("dateandtime",jsonObject.toString());
                        mSocket.emit("sendMessage", jsonObject);
                    } else {
                        cf.hideProgressDialog();
                        cf.showNetworkError(response.errorBody());
                    }
                } catch (Exception localException) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(localException);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }
    /**
     * Compresses the bitmap to JPEG at quality 100 in memory and writes it to the public DCIM
     * folder as "<current millis>.jpg". It then asks the media scanner to index the file so
     * gallery apps list it. Returns the absolute path, or "" on IOException.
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
            } finally {
                fo.close();
            }
            MediaScannerConnection.scanFile(this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow runs the same path as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Fetches the conversation for fromId and toId and rebuilds the list and a new adapter from
     * the "data" array. Each item needs position, date, status, type, message and url. A missing
     * key throws, and the catch reports the error through showNetworkError.
     */
    private void chatHistoryApi(){
        cf.showProgressDialog("");
        ApiInterface chatApi = ApiImageClient.getImageClient().create(ApiInterface.class);
        Call<JsonObject> historyCall = chatApi.chatHistory(
                fromId,
                toId);
        historyCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    cf.hideProgressDialog();
                    if (response.isSuccessful() && response.body() != null) {

                        Log.i("Retrofit Response", response.toString());
                        Log.i("Retrofit Response", response.body().toString());
                        JSONObject json = new JSONObject(response.body().toString());
                        Log.d("sendmessgae",json.getString("status"));

                        // A new list object replaces mList, so an adapter built earlier keeps its
                        // old list until the new adapter below replaces it.
                        mList = new ArrayList<>();
                        if (json.has("data")){
                            JSONArray jsonArray = json.getJSONArray("data");
                            for (int i = 0; i<  jsonArray.length();i++){
                                ChatDetails mDetails = new ChatDetails();
                                JSONObject js = jsonArray.getJSONObject(i);
                                mDetails.setStatusid(js.getInt("position"));
                                mDetails.setTimehead(js.getString("date"));
                                mDetails.setTime(js.getString("date"));
                                mDetails.setReadstatus(js.getInt("status"));
                                mDetails.setMessgaeType(js.getString("type"));
                                mDetails.setMessage(js.getString("message"));
                                // Built the same way as live messages: the socket base, a slash,
                                // then the item's "url".
                                mDetails.setImage(ApiClient.SOCKET_CONNECTION+"/"+js.getString("url"));
                                mList.add(mDetails);
                            }
                        }
                        // An empty history hides the list. The first incoming socket message will
                        // create the adapter.
                        if (mList.size()>0){
                            mBinding.rvchatlist.setVisibility(View.VISIBLE);
                            mAdapter = new ChatAdapter(ChatActivity.this,mList);
                            mBinding.rvchatlist.setLayoutManager(linearLayoutManager);
                            mBinding.rvchatlist.setAdapter(mAdapter);
                            mBinding.rvchatlist.scrollToPosition(mList.size() -1);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    smoothScroller.setTargetPosition(mList.size() - 1);
                                    linearLayoutManager.startSmoothScroll(smoothScroller);
                                }
                            });
                            mAdapter.SetonImageClickListner(new ChatAdapter.OnImageClickListner() {
                                @Override
                                public void onImageClick(int position) {
                                    startActivity(new Intent(ChatActivity.this,ImageDetailsActivity.class).putExtra("imagefromprevisi",mList.get(position)));
                                }

                                @Override
                                public void onImagereceiverClick(int position) {
                                    startActivity(new Intent(ChatActivity.this,ImageDetailsActivity.class).putExtra("imagefromprevisi",mList.get(position)));
                                }
                            });
                        }else{
                            mBinding.rvchatlist.setVisibility(View.GONE);
                        }
                    } else {
                        cf.hideProgressDialog();
                        cf.showNetworkError(response.errorBody());
                    }
                } catch (Exception localException) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(localException);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }
    /**
     * Opens a dialog that cannot be dismissed by tapping outside it. Its only button closes it and
     * opens this app's system settings page, located by a "package" Uri of getPackageName.
     */
    private void displayNeverAskAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You need to access gallery and storage Application usage. Please permit the permission through Settings screen.\n\n Select Permissions -> Enable permission ");
        builder.setCancelable(false);
        builder.setPositiveButton("Permit Manually", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.show();
    }
}
