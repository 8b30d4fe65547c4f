/*
 * Declares the binding type for the list_group layout: a circular group image exposed as a field,
 * plus one bindable Group item. Readers use getItem and writers use the abstract setItem that a
 * subclass supplies. The static inflate overloads go through DataBindingUtil and the bind
 * overloads through ViewDataBinding on this layout, filling in the default DataBindingComponent
 * when none is given.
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
import za.org.pelvolor.models.Group;

public abstract class ListGroupBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivGroup;

  @Bindable
  protected Group mItem;

  protected ListGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroup = ivGroup;
  }

  public abstract void setItem(@Nullable Group item);

  @Nullable
  public Group getItem() {
    // May return null if no item has been set or null was set.
    return mItem;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false still supplies layout params to the inflated root.
    return DataBindingUtil.<ListGroupBinding>inflate(inflater, R.layout.list_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root is detached.
    return DataBindingUtil.<ListGroupBinding>inflate(inflater, R.layout.list_group, null, false, component);
  }

  public static ListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a list_group layout for the cast to hold.
    return (ListGroupBinding)bind(component, view, R.layout.list_group);
  }
}
