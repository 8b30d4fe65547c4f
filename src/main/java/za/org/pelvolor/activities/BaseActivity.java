/*
 * Shared base for the app's screens: onCreate builds the GlobalValues store, the CommonFunction
 * helper and the cached User, plus chip colours and backgrounds, so subclasses must call
 * super.onCreate before using them. Up to two emoji popups can be attached to edit fields; their
 * listeners swap the toggle button's icon between a keyboard image and an emoji image, and back
 * presses and onStop dismiss them. onResume reads a one-shot "appAction" flag from GlobalValues
 * and clears it before acting, so the action runs once per set flag. The cached user is reloaded
 * when a profile update returns RESULT_OK.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.models.User;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class BaseActivity extends AppCompatActivity {

    public final String TAG = "zSignIn";
    public GlobalValues mGlobalValues;
    public CommonFunction cf;
    public User mUser;
    public boolean isLoading = false;
    /**
     * currentPage starts at 1, while totalPage stays 0 until a subclass sets it.
     */
    public int currentPage = 1, totalPage;

    /**
     * activeColor and color hold resolved colour values, but activeBackground and background hold
     * drawable resource ids, not loaded drawables.
     */
    public int activeColor;
    public int activeBackground;
    public int color;
    public int background;

    /**
     * Each popup is null until its setup method runs, which is why the toggle, back and stop
     * handlers check for null.
     */
    public EmojiPopup mEmojiPopup, mEmojiPopup2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGlobalValues = new GlobalValues(this);
        cf = new CommonFunction(this);
        // Read once here; this class refreshes it only in onActivityResult, so changes saved
        // elsewhere are not seen until then.
        mUser = mGlobalValues.getUser();

        // getColor(int) returns the colour value at once, while the two backgrounds below keep
        // only the resource id.
        activeColor = getResources().getColor(R.color.colorWhite);
        activeBackground = R.drawable.chip_background;

        color = getResources().getColor(R.color.btnDisable);
        background = R.drawable.chip_background_light;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; a cancelled profile screen leaves
        // the cached user unchanged.
        if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_UPDATE_PROFILE) {
            mUser = mGlobalValues.getUser();
        }
    }

    /**
     * Builds the first popup for editText, anchored on rootView; the button passed in is used only
     * by the shown and dismiss listeners, showing a keyboard icon while the popup is open and the
     * emoji icon after it closes. Calling it again replaces mEmojiPopup with a new popup.
     */
    public void setupEmojiView(View rootView, EmojiEditText editText, ImageButton imageButton) {
        mEmojiPopup = EmojiPopup.Builder.fromRootView(rootView)
                .setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
                    @Override
                    public void onEmojiBackspaceClick(View v) {
                        Log.d(TAG, "Clicked on Backspace");
                    }
                })
                .setOnEmojiClickListener(new OnEmojiClickListener() {
                    @Override
                    public void onEmojiClick(@NonNull EmojiImageView imageView, @NonNull Emoji emoji) {

                    }
                })
                .setOnEmojiPopupShownListener(new OnEmojiPopupShownListener() {
                    @Override
                    public void onEmojiPopupShown() {
                        imageButton.setImageResource(R.drawable.ic_keyboard_24dp);
                    }
                })
                .setOnSoftKeyboardOpenListener(new OnSoftKeyboardOpenListener() {
                    @Override
                    public void onKeyboardOpen(@Px int keyBoardHeight) {

                    }
                })
                .setOnEmojiPopupDismissListener(new OnEmojiPopupDismissListener() {
                    @Override
                    public void onEmojiPopupDismiss() {
                        imageButton.setImageResource(R.drawable.emoji_ios_category_people);
                    }
                })
                .setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
                    @Override
                    public void onKeyboardClose() {

                    }
                })
                .build(editText);
    }

    /**
     * Same wiring as setupEmojiView but stores the popup in mEmojiPopup2, so a screen can hold a
     * second field with its own popup and button.
     */
    public void setupEmojiView2(View rootView, EmojiEditText editText, ImageButton imageButton) {
        mEmojiPopup2 = EmojiPopup.Builder.fromRootView(rootView)
                .setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
                    @Override
                    public void onEmojiBackspaceClick(View v) {
                        Log.d(TAG, "Clicked on Backspace");
                    }
                })
                .setOnEmojiClickListener(new OnEmojiClickListener() {
                    @Override
                    public void onEmojiClick(@NonNull EmojiImageView imageView, @NonNull Emoji emoji) {

                    }
                })
                .setOnEmojiPopupShownListener(new OnEmojiPopupShownListener() {
                    @Override
                    public void onEmojiPopupShown() {
                        imageButton.setImageResource(R.drawable.ic_keyboard_24dp);
                    }
                })
                .setOnSoftKeyboardOpenListener(new OnSoftKeyboardOpenListener() {
                    @Override
                    public void onKeyboardOpen(@Px int keyBoardHeight) {

                    }
                })
                .setOnEmojiPopupDismissListener(new OnEmojiPopupDismissListener() {
                    @Override
                    public void onEmojiPopupDismiss() {
                        imageButton.setImageResource(R.drawable.emoji_ios_category_people);
                    }
                })
                .setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
                    @Override
                    public void onKeyboardClose() {

                    }
                })
                .build(editText);
    }

    /**
     * The View parameter is ignored; nothing happens when setupEmojiView has not run yet.
     */
    public void onEmojiIconClick(View view) {
        if (mEmojiPopup != null) {
            mEmojiPopup.toggle();
        }
    }

    public void onEmojiIconClick2(View view) {
        if (mEmojiPopup2 != null) {
            mEmojiPopup2.toggle();
        }
    }

    /**
     * Keeps only one popup visible: focusing either field dismisses the other field's popup. Both
     * setupEmojiView and setupEmojiView2 must have run first, because these listeners call
     * isShowing on both popups without a null check.
     */
    public void setupTwoEmojiOnScreen(EmojiEditText editText1, EmojiEditText editText2) {
        editText1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mEmojiPopup2.isShowing()) {
                    mEmojiPopup2.dismiss();
                }
            }
        });

        editText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && mEmojiPopup.isShowing()) {
                    mEmojiPopup.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the first showing popup, checking mEmojiPopup before mEmojiPopup2, and
        // leaves the screen only when neither is showing.
        if (mEmojiPopup != null && mEmojiPopup.isShowing()) {
            mEmojiPopup.dismiss();
        } else if (mEmojiPopup2 != null && mEmojiPopup2.isShowing()) {
            mEmojiPopup2.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onStop() {
        // Dismissing on stop means a popup is closed when the screen comes back; nothing here
        // reopens it.
        if (mEmojiPopup != null) {
            mEmojiPopup.dismiss();
        }
        if (mEmojiPopup2 != null) {
            mEmojiPopup2.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // has is checked first so getString is only called for a stored key; the flag is removed
        // before acting so a later resume does not repeat it.
        if (mGlobalValues.has("appAction") && mGlobalValues.getString("appAction").equals("newConversation")) {
            mGlobalValues.remove("appAction");
            openConverations();
        }
    }

    /**
     * Collects, in this order, the stored email, the stored "userConPwd" password, and the user's
     * first name, surname and id into a list local to this method; mUser must be non-null.
     */
    private void openConverations() {
        ArrayList<String> cred = new ArrayList<>();
        cred.add(mGlobalValues.getString("useremail"));
        cred.add(mGlobalValues.getString("userConPwd"));
        cred.add(mUser.getFirstName());
        cred.add(mUser.getSurName());
        cred.add(mUser.getUserid());
    }
}
