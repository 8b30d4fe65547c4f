/*
 * Abstract binding for the activity_friends layout. It keeps final references to its views and to
 * two included layouts, the toolbar and the info panel, as child bindings, and it holds the
 * FriendsActivity variable. The static inflate and bind methods all go through DataBindingUtil
 * with R.layout.activity_friends, using the default component when none is given. A subclass
 * supplies setData and the binding logic.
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
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.FriendsActivity;

public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final View loader;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout swipeFriends;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvConnections;

  @NonNull
  public final TextView tvConnectionsDisable;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestDisable;

  /**
   * Holds the bound FriendsActivity. getData returns it as is, which can be null before setData
   * runs.
   */
  @Bindable
  protected FriendsActivity mData;

  protected ActivityFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, View loader, RecyclerView rvFriends,
      SwipeRefreshLayout swipeFriends, CustomToolbarBinding toolbar, TextView tvConnections,
      TextView tvConnectionsDisable, TextView tvRequest, TextView tvRequestDisable) {
    // _localFieldCount is the number of observed fields a subclass tracks.
    // ActivityFriendsBindingImpl passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // Registers the included binding as a child of this one. Only infoLayout and toolbar are
    // registered, since they are the only fields of binding type.
    setContainedBinding(this.infoLayout);
    this.loader = loader;
    this.rvFriends = rvFriends;
    this.swipeFriends = swipeFriends;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvConnections = tvConnections;
    this.tvConnectionsDisable = tvConnectionsDisable;
    this.tvRequest = tvRequest;
    this.tvRequestDisable = tvRequestDisable;
  }

  public abstract void setData(@Nullable FriendsActivity data);

  @Nullable
  public FriendsActivity getData() {
    return mData;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). Overloads without a
   * root inflate with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFriendsBinding>inflate(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFriendsBinding>inflate(inflater, R.layout.activity_friends, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. The cast assumes the view came from
   * activity_friends.
   */
  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
