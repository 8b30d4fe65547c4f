/*
 * Binding base for the activity_select_location layout. It holds final references to the done
 * button, two RecyclerViews, an empty-state TextView and the nested custom toolbar binding, and
 * keeps the bindable SelectLocationActivity in mData. The inflate and bind overloads pass this
 * layout id to DataBindingUtil, which yields the concrete subclass. setData is abstract so that
 * subclass can flag the change and schedule a rebind.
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
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SelectLocationActivity;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  /**
   * A TextView used as the button whose click the subclass forwards to the activity.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final RecyclerView rvSubLocation;

  /**
   * The only nested binding here; the constructor links it through setContainedBinding.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptySubLocation;

  /**
   * It stays null until setData runs, and getData returns whatever was last stored.
   */
  @Bindable
  protected SelectLocationActivity mData;

  protected ActivitySelectLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnDone, RecyclerView rvLocation, RecyclerView rvSubLocation,
      CustomToolbarBinding toolbar, TextView tvEmptySubLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.rvLocation = rvLocation;
    this.rvSubLocation = rvSubLocation;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvEmptySubLocation = tvEmptySubLocation;
  }

  public abstract void setData(@Nullable SelectLocationActivity data);

  @Nullable
  public SelectLocationActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySelectLocationBinding>inflate(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root.
    return DataBindingUtil.<ActivitySelectLocationBinding>inflate(inflater, R.layout.activity_select_location, null, false, component);
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }
}
