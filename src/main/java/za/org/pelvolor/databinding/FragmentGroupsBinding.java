/*
 * Abstract binding for the groups fragment layout. It holds the included info layout and the
 * groups list, and keeps the fragment as its bindable data. Its static inflate and bind entry
 * points all resolve to R.layout.fragment_groups. Subclasses supply setData, and the overloads
 * without a component fall back to DataBindingUtil's default component.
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

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.GroupFragment;

public abstract class FragmentGroupsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;
  @NonNull
  public final RecyclerView rvGroups;
  @Bindable
  protected GroupFragment mData;
  protected FragmentGroupsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, RecyclerView rvGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // This registers the include as a contained binding of this one, right after the field is
    // assigned.
    setContainedBinding(this.infoLayout);
    this.rvGroups = rvGroups;
  }
  /**
   * The subclass decides whether storing the fragment also marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setData(@Nullable GroupFragment Data);
  @Nullable
  public GroupFragment getData() {
    return mData;
  }
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentGroupsBinding>inflate(inflater, R.layout.fragment_groups, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller adds the returned root view
    // itself.
    return DataBindingUtil.<FragmentGroupsBinding>inflate(inflater, R.layout.fragment_groups, null, false, bindingComponent);
  }
  public static FragmentGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentGroupsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_groups instead of inflating a new one.
    return (FragmentGroupsBinding)bind(bindingComponent, view, R.layout.fragment_groups);
  }
}
