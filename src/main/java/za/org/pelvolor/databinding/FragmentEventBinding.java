/*
 * Exposes the views of fragment_event and holds an EventFragment as its bindable data variable.
 * The views are the date options (today, tomorrow, this week and the tvCalender image), a
 * SwipeRefreshLayout wrapping a RecyclerView, a loader view, and the included info layout reached
 * through its own binding. The constructor registers that included LayoutInfoBinding as a
 * contained binding of this one. Every inflate and bind overload routes to DataBindingUtil.inflate
 * or ViewDataBinding.bind with fragment_event, using the default component when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.EventFragment;

public abstract class FragmentEventBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View. Its views, and its root, are reached through it.
   */
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final View loader;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final SwipeRefreshLayout swipeEvent;

  /**
   * An ImageView despite its prefix. FragmentEventBindingImpl makes a click on it call
   * onSelectOption(3).
   */
  @NonNull
  public final ImageView tvCalender;

  @NonNull
  public final TextView tvSelectEventDate;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Read by FragmentEventBindingImpl's click listeners at the moment of the click, not when they
   * are attached.
   */
  @Bindable
  protected EventFragment mData;

  /**
   * The subclass passes infoLayout from slot 8 and the clickable views from slots 1 to 4 of its
   * bindings array.
   */
  protected FragmentEventBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, View loader, RecyclerView rvEvent,
      SwipeRefreshLayout swipeEvent, ImageView tvCalender, TextView tvSelectEventDate,
      TextView tvThisWeek, TextView tvToday, TextView tvTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // Links the included binding to this one as its containing binding.
    setContainedBinding(this.infoLayout);;
    this.loader = loader;
    this.rvEvent = rvEvent;
    this.swipeEvent = swipeEvent;
    this.tvCalender = tvCalender;
    this.tvSelectEventDate = tvSelectEventDate;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  /**
   * In FragmentEventBindingImpl, setData also marks dirty bit 0x2 and requests a rebind.
   */
  public abstract void setData(@Nullable EventFragment data);

  @Nullable
  public EventFragment getData() {
    return mData;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is handed to the inflater for layout parameters, and it becomes the parent when
    // attachToRoot is true.
    return DataBindingUtil.<FragmentEventBinding>inflate(inflater, R.layout.fragment_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return DataBindingUtil.<FragmentEventBinding>inflate(inflater, R.layout.fragment_event, null, false, bindingComponent);
  }

  public static FragmentEventBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEventBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_event.
    return (FragmentEventBinding)bind(bindingComponent, view, R.layout.fragment_event);
  }
}
