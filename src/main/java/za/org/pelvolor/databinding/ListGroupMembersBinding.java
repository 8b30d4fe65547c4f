/*
 * Declares the binding type for the list_group_members layout, with no bindable variables. It
 * exposes an image view named ivMore, a circular profile image, and text views for the profile
 * name and role. The static inflate overloads go through DataBindingUtil and the bind overloads
 * through ViewDataBinding, each falling back to the default DataBindingComponent when none is
 * passed.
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

public abstract class ListGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvRole;

  /**
   * The order is ivMore, profile image, name, then role. The subclass must cast its mapped slots
   * to match this order.
   */
  protected ListGroupMembersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, CircleImageView ivProfileImage, TextView tvProfileName, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivProfileImage = ivProfileImage;
    this.tvProfileName = tvProfileName;
    this.tvRole = tvRole;
  }

  @NonNull
  public static ListGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true. A given root still supplies layout params.
    return DataBindingUtil.<ListGroupMembersBinding>inflate(inflater, R.layout.list_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root is returned detached.
    return DataBindingUtil.<ListGroupMembersBinding>inflate(inflater, R.layout.list_group_members, null, false, component);
  }

  public static ListGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListGroupMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for the root view of a list_group_members layout.
    return (ListGroupMembersBinding)bind(component, view, R.layout.list_group_members);
  }
}
