/*
 * Holds the views of the member-invite screen and the activity object the layout sees, and builds
 * instances either by inflating R.layout.activity_member_invite or by wrapping a view already
 * inflated from it. Every static inflate and bind overload ends in DataBindingUtil, which returns
 * the concrete subclass. That subclass fills the final fields through the protected constructor
 * and implements setData.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.MemberInviteActivity;

public abstract class ActivityMemberInviteBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final SearchToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearchResults;

  /**
   * Activity exposed to the layout; getData returns it and the subclass's setData writes it.
   */
  @Bindable
  protected MemberInviteActivity mData;

  /**
   * The subclass calls this with views it has already located. setContainedBinding registers the
   * two included layout bindings as children of this one, so they follow this binding.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityMemberInviteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, ProgressBar loader,
      RecyclerView rvMembers, SearchToolbarBinding toolbar, TextView tvSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    setContainedBinding(this.infoLayout);
    this.loader = loader;
    this.rvMembers = rvMembers;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvSearchResults = tvSearchResults;
  }

  public abstract void setData(@Nullable MemberInviteActivity data);

  @Nullable
  public MemberInviteActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component argument, the default DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMemberInviteBinding>inflate(inflater, R.layout.activity_member_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the new tree is not attached to any ViewGroup.
    return DataBindingUtil.<ActivityMemberInviteBinding>inflate(inflater, R.layout.activity_member_invite, null, false, component);
  }

  public static ActivityMemberInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemberInviteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on view having been inflated from activity_member_invite, the layout id
    // passed here.
    return (ActivityMemberInviteBinding)bind(component, view, R.layout.activity_member_invite);
  }
}
