/*
 * Binding base for the activity_select_friends layout. It holds final references to the layout's
 * views and to two nested bindings, the search toolbar and the info layout, and keeps the bindable
 * SelectFriendsActivity in mData. The static inflate and bind overloads pass this layout id to
 * DataBindingUtil, which returns the concrete subclass. setData is abstract so that subclass can
 * flag the change and schedule a rebind.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SelectFriendsActivity;

public abstract class ActivitySelectFriendsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabSelectFriends;

  /**
   * Nested binding for the included info layout. The constructor links it to this binding through
   * setContainedBinding, as it does for the toolbar.
   */
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final View loader;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SearchToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearchResults;

  /**
   * The object whose click handlers the layout calls. It stays null until setData runs, and
   * getData returns whatever was last stored.
   */
  @Bindable
  protected SelectFriendsActivity mData;

  protected ActivitySelectFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabSelectFriends, LayoutInfoBinding infoLayout,
      View loader, RecyclerView rvFriends, SearchToolbarBinding toolbar, TextView tvSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSelectFriends = fabSelectFriends;
    this.infoLayout = infoLayout;
    // Links the included binding to this one; it is done right after each nested binding is
    // assigned.
    setContainedBinding(this.infoLayout);
    this.loader = loader;
    this.rvFriends = rvFriends;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvSearchResults = tvSearchResults;
  }

  public abstract void setData(@Nullable SelectFriendsActivity data);

  @Nullable
  public SelectFriendsActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this call behaves like the four-argument overload
    // given getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySelectFriendsBinding>inflate(inflater, R.layout.activity_select_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root view in a hierarchy itself.
    return DataBindingUtil.<ActivitySelectFriendsBinding>inflate(inflater, R.layout.activity_select_friends, null, false, component);
  }

  public static ActivitySelectFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // bind looks the binding up by this layout id, and the result is cast to this type.
    return (ActivitySelectFriendsBinding)bind(component, view, R.layout.activity_select_friends);
  }
}
