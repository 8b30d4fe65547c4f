/*
 * Exposes the views of the conversationadapter layout (two text lines, a timestamp, a round
 * picture and the outer LinearLayout) as typed final fields. It also offers static factories that
 * either inflate that layout or attach to a view tree already inflated from it. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to the overload
 * that names R.layout.conversationadapter. The bind pair does the same through
 * ViewDataBinding.bind and casts the result. A concrete subclass supplies the view references to
 * the protected constructor.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;

public abstract class ConversationadapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastMessageTimestamp;

  @NonNull
  public final TextView lastTextMessage;

  @NonNull
  public final LinearLayout llTotalLayout;

  @NonNull
  public final TextView recipientDisplayName;

  @NonNull
  public final CircleImageView recipientPicture;

  /**
   * The superclass records the root and the number of observed local fields first. The view
   * references then stay fixed for the life of the binding, because the fields are final.
   */
  protected ConversationadapterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView lastMessageTimestamp, TextView lastTextMessage, LinearLayout llTotalLayout, TextView recipientDisplayName, CircleImageView recipientPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastMessageTimestamp = lastMessageTimestamp;
    this.lastTextMessage = lastTextMessage;
    this.llTotalLayout = llTotalLayout;
    this.recipientDisplayName = recipientDisplayName;
    this.recipientPicture = recipientPicture;
  }

  @NonNull
  public static ConversationadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing a parent with attachToRoot false lets the inflater size the root from that parent's
    // layout params without adding it to the parent. With attachToRoot true, the root is added to
    // the parent.
    return DataBindingUtil.<ConversationadapterBinding>inflate(inflater, R.layout.conversationadapter, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the new tree is detached, so the caller must add getRoot() to a
    // parent itself.
    return DataBindingUtil.<ConversationadapterBinding>inflate(inflater, R.layout.conversationadapter, null, false, component);
  }

  public static ConversationadapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConversationadapterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the binding lookup which binding class to build for this view tree, and
    // the result is narrowed to this type.
    return (ConversationadapterBinding)bind(component, view, R.layout.conversationadapter);
  }
}
