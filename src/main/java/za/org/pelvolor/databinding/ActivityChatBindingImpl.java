/*
 * A concrete binding for the chat layout that only maps views. It fills twelve slots from the root
 * and hands them to ActivityChatBinding; no field is observed and no expression is bound. Dirty
 * flags are kept under the binding's lock, but executeBindings only clears them, and setData
 * stores the activity without requesting a rebind.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.ChatActivity;

public class ActivityChatBindingImpl extends ActivityChatBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These are slots 2 to 11; slot 0 (the root) and slot 1 (the Toolbar) are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvchatlist, 2);
    sViewsWithIds.put(R.id.main_activity_emoji_bar, 3);
    sViewsWithIds.put(R.id.ibemoji, 4);
    sViewsWithIds.put(R.id.edemojiText, 5);
    sViewsWithIds.put(R.id.ivsend, 6);
    sViewsWithIds.put(R.id.ivattachement, 7);
    sViewsWithIds.put(R.id.no_messages_layout, 8);
    sViewsWithIds.put(R.id.error_image, 9);
    sViewsWithIds.put(R.id.error_title, 10);
    sViewsWithIds.put(R.id.error_subtitle, 11);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are no observed local fields, which is why onFieldChange always returns false. The
    // arguments follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 0
        , (EmojiEditText) bindings[5]
        , (ImageView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[7]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[8]
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[1]
        );
    // Tags are cleared only on the root and the toolbar, the two slots missing from sViewsWithIds.
    this.mainActivityRootView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit set; executeBindings clears it without touching any view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the data variable; any other id returns false and changes nothing.
    if (3 == variableId) {
      setData((ChatActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable ChatActivity Data) {
    // No dirty bit, property notification or rebind follows, so no view is updated by this call;
    // the value can only be read back through getData.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared, and nothing reads dirtyFlags afterwards, so
      // hasPendingBindings turns false after one pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
