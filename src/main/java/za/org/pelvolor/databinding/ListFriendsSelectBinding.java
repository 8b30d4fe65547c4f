/*
 * Declares the binding type for the list_friends_select layout, with no bindable variables. It
 * exposes a selection image, a circular profile image and a profile name text view. The static
 * inflate overloads go through DataBindingUtil and the bind overloads through ViewDataBinding, and
 * each uses the default DataBindingComponent when the caller passes none.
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
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;

public abstract class ListFriendsSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFriendSelect;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final TextView tvProfileName;

  /**
   * The parameter order is selection image, profile image, then name. The subclass must cast its
   * mapped slots to this order, not to the order of the slots.
   */
  protected ListFriendsSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFriendSelect, CircleImageView ivProfileImage, TextView tvProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriendSelect = ivFriendSelect;
    this.ivProfileImage = ivProfileImage;
    this.tvProfileName = tvProfileName;
  }

  @NonNull
  public static ListFriendsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFriendsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true. A given root still supplies layout params
    // either way.
    return DataBindingUtil.<ListFriendsSelectBinding>inflate(inflater, R.layout.list_friends_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListFriendsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFriendsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, no parent layout params are applied and the root stays detached.
    return DataBindingUtil.<ListFriendsSelectBinding>inflate(inflater, R.layout.list_friends_select, null, false, component);
  }

  public static ListFriendsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListFriendsSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an inflated list_friends_select layout, or the cast will not hold.
    return (ListFriendsSelectBinding)bind(component, view, R.layout.list_friends_select);
  }
}
