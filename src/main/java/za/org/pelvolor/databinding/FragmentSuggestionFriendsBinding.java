/*
 * Exposes the fragment_suggestion_friends layout as typed fields: an included info layout's
 * binding, a RecyclerView and a swipe-to-refresh container. It also holds a bindable
 * SuggestionFriendFragment variable that subclasses set and getData returns. Static factories
 * inflate the layout or bind an existing tree, using DataBindingUtil's default component when none
 * is passed and naming R.layout.fragment_suggestion_friends. The constructor stores the views and
 * links the included binding as a child of this one.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.SuggestionFriendFragment;

public abstract class FragmentSuggestionFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout swipeFriends;

  /**
   * Holds the variable that setData stores and getData returns. It stays null until setData is
   * called.
   */
  @Bindable
  protected SuggestionFriendFragment mData;

  /**
   * infoLayout arrives as a LayoutInfoBinding, already built for the included layout, rather than
   * as a View.
   */
  protected FragmentSuggestionFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, RecyclerView rvFriends, SwipeRefreshLayout swipeFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // Makes this binding the container of infoLayout, so rebind requests from the included layout
    // are routed through this binding. infoLayout must already be assigned and non-null.
    setContainedBinding(this.infoLayout);
    this.rvFriends = rvFriends;
    this.swipeFriends = swipeFriends;
  }

  /**
   * The subclass decides how storing the variable interacts with its dirty flags.
   */
  public abstract void setData(@Nullable SuggestionFriendFragment data);

  @Nullable
  public SuggestionFriendFragment getData() {
    return mData;
  }

  @NonNull
  public static FragmentSuggestionFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuggestionFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the root is added to the given parent or only sized by its
    // layout params.
    return DataBindingUtil.<FragmentSuggestionFriendsBinding>inflate(inflater, R.layout.fragment_suggestion_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuggestionFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attach is false, so the new tree is detached until the caller adds
    // getRoot().
    return DataBindingUtil.<FragmentSuggestionFriendsBinding>inflate(inflater, R.layout.fragment_suggestion_friends, null, false, component);
  }

  public static FragmentSuggestionFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSuggestionFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class to construct for this view, and the result is cast
    // to this type.
    return (FragmentSuggestionFriendsBinding)bind(component, view, R.layout.fragment_suggestion_friends);
  }
}
