/*
 * Declares the view holder for the chat layout. It has one final field per view, filled once by
 * the subclass constructor, plus the bindable ChatActivity that subclasses store through setData.
 * The static inflate and bind helpers all go through DataBindingUtil with R.layout.activity_chat,
 * and the overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.ChatActivity;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText edemojiText;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageButton ibemoji;

  @NonNull
  public final ImageButton ivattachement;

  @NonNull
  public final ImageView ivsend;

  @NonNull
  public final LinearLayout mainActivityEmojiBar;

  @NonNull
  public final RelativeLayout mainActivityRootView;

  @NonNull
  public final RelativeLayout noMessagesLayout;

  @NonNull
  public final RecyclerView rvchatlist;

  /**
   * Here the toolbar is a plain Toolbar view, not an included binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back through getData; it stays null until setData is called on the concrete subclass.
   */
  @Bindable
  protected ChatActivity mData;

  protected ActivityChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmojiEditText edemojiText, ImageView errorImage, TextView errorSubtitle,
      TextView errorTitle, ImageButton ibemoji, ImageButton ivattachement, ImageView ivsend,
      LinearLayout mainActivityEmojiBar, RelativeLayout mainActivityRootView,
      RelativeLayout noMessagesLayout, RecyclerView rvchatlist, Toolbar toolbar) {
    // super gets the number of observed local fields; each view field is then assigned once and
    // never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.edemojiText = edemojiText;
    this.errorImage = errorImage;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.ibemoji = ibemoji;
    this.ivattachement = ivattachement;
    this.ivsend = ivsend;
    this.mainActivityEmojiBar = mainActivityEmojiBar;
    this.mainActivityRootView = mainActivityRootView;
    this.noMessagesLayout = noMessagesLayout;
    this.rvchatlist = rvchatlist;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation decides whether setting the data schedules a rebind.
   */
  public abstract void setData(@Nullable ChatActivity Data);

  @Nullable
  public ChatActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityChatBinding>inflate(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so layout parameters a parent would supply are
    // not applied.
    return DataBindingUtil.<ActivityChatBinding>inflate(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from activity_chat, using the default
   * component.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library pick the binding for activity_chat; the result is cast to
    // this abstract type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
