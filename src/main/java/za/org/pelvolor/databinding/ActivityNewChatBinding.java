/*
 * Declares the typed handle for the activity_new_chat layout. It holds the views the layout
 * exposes, two of which are nested bindings for included layouts, plus a bindable reference to a
 * NewChatActivity. Every static inflate and bind overload ends in a call that names
 * R.layout.activity_new_chat. An overload without a component fills in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and implements
 * setData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.NewChatActivity;

public abstract class ActivityNewChatBinding extends ViewDataBinding {

  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final LinearLayout layoutSearchResults;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SearchToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearchResults;

  @Bindable
  protected NewChatActivity mData;

  /**
   * All view and nested binding arguments arrive already resolved. _localFieldCount goes to
   * ViewDataBinding as the number of locally observed fields.
   */
  protected ActivityNewChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, LinearLayout layoutSearchResults,
      ProgressBar loader, RecyclerView rvFriends, SearchToolbarBinding toolbar,
      TextView tvSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // Registering infoLayout as a contained binding makes this binding its container, and the
    // toolbar is registered the same way below.
    setContainedBinding(this.infoLayout);
    this.layoutSearchResults = layoutSearchResults;
    this.loader = loader;
    this.rvFriends = rvFriends;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvSearchResults = tvSearchResults;
  }

  /**
   * The subclass decides what storing the activity triggers. getData simply returns the last value
   * passed in, and null before any call.
   */
  public abstract void setData(@Nullable NewChatActivity data);

  @Nullable
  public NewChatActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default one is used, so both overloads behave the same unless a
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated under root and attached to it only when attachToRoot is true. The
    // cast relies on activity_new_chat mapping to this binding type.
    return (ActivityNewChatBinding)DataBindingUtil.<ActivityNewChatBinding>inflate(inflater, R.layout.activity_new_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view tree itself.
    return (ActivityNewChatBinding)DataBindingUtil.<ActivityNewChatBinding>inflate(inflater, R.layout.activity_new_chat, null, false, bindingComponent);
  }

  public static ActivityNewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from activity_new_chat instead of inflating a new
    // one.
    return (ActivityNewChatBinding)bind(bindingComponent, view, R.layout.activity_new_chat);
  }
}
