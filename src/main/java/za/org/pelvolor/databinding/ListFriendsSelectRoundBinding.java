/*
 * Declares the binding type for the list_friends_select_round layout: one circular profile image
 * exposed as a field, plus a bindable Friends item. The item is read through getItem and written
 * through the abstract setItem that a subclass implements. The static inflate and bind overloads
 * call the library on this layout and use the default DataBindingComponent when none is passed.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.models.Friends;

public abstract class ListFriendsSelectRoundBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfileImage;

  @Bindable
  protected Friends mItem;

  /**
   * Only the profile image is public here. Any other views are held privately by the subclass.
   */
  protected ListFriendsSelectRoundBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImage = ivProfileImage;
  }

  public abstract void setItem(@Nullable Friends item);

  @Nullable
  public Friends getItem() {
    // Returns the last value passed to the subclass's setItem, which may be null.
    return mItem;
  }

  @NonNull
  public static ListFriendsSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFriendsSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true. A given root still supplies layout params
    // either way.
    return DataBindingUtil.<ListFriendsSelectRoundBinding>inflate(inflater, R.layout.list_friends_select_round, root, attachToRoot, component);
  }

  @NonNull
  public static ListFriendsSelectRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFriendsSelectRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root comes back detached.
    return DataBindingUtil.<ListFriendsSelectRoundBinding>inflate(inflater, R.layout.list_friends_select_round, null, false, component);
  }

  public static ListFriendsSelectRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListFriendsSelectRoundBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds for the root view of a list_friends_select_round layout.
    return (ListFriendsSelectRoundBinding)bind(component, view, R.layout.list_friends_select_round);
  }
}
