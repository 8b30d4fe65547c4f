/*
 * Abstract typed holder for the activity_search_profile layout: it exposes the toolbar include,
 * info include, loader, friends list and result label as final fields, and keeps the bound
 * SearchProfileActivity in mData. A subclass supplies the view objects and implements setData;
 * this class only stores them and registers both includes as contained bindings. Every inflate and
 * bind overload ends in DataBindingUtil or the base bind with this layout id, using the default
 * binding component when none is passed.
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
import za.org.pelvolor.activities.SearchProfileActivity;

public abstract class ActivitySearchProfileBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SearchToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearchResults;

  @Bindable
  protected SearchProfileActivity mData;

  /**
   * _localFieldCount is handed to the base constructor unchanged; the subclass decides how many
   * observed fields it needs.
   */
  protected ActivitySearchProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutInfoBinding infoLayout, ProgressBar loader, RecyclerView rvFriends,
      SearchToolbarBinding toolbar, TextView tvSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // Registering the include as contained ties it to this binding, so it is tracked together with
    // the parent binding.
    setContainedBinding(this.infoLayout);
    this.loader = loader;
    this.rvFriends = rvFriends;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvSearchResults = tvSearchResults;
  }

  public abstract void setData(@Nullable SearchProfileActivity data);

  /**
   * Returns whatever setData last stored, or null if it was never called.
   */
  @Nullable
  public SearchProfileActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySearchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when DataBindingUtil maps activity_search_profile to this binding type.
    return (ActivitySearchProfileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // to any parent.
    return (ActivitySearchProfileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_profile, null, false, bindingComponent);
  }

  public static ActivitySearchProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_search_profile layout for the cast to
    // succeed.
    return (ActivitySearchProfileBinding)bind(bindingComponent, view, R.layout.activity_search_profile);
  }
}
