/*
 * Abstract binding for the option fragment layout, holding only the options list and the fragment
 * as bindable data. It has no include, so the constructor registers no contained binding. The
 * static inflate and bind overloads all resolve to R.layout.fragment_option, using
 * DataBindingUtil's default component when none is passed.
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
import za.org.pelvolor.fragments.OptionFragment;

public abstract class FragmentOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptions;
  @Bindable
  protected OptionFragment mData;
  protected FragmentOptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOptions) {
    // The local field count comes from the subclass and is passed straight to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
  }
  /**
   * The subclass decides how storing the fragment affects its dirty flags and rebinds.
   */
  public abstract void setData(@Nullable OptionFragment Data);
  @Nullable
  public OptionFragment getData() {
    // Returns null until setData has stored a fragment.
    return mData;
  }
  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the layout through R.layout.fragment_option and returns the typed binding.
    return DataBindingUtil.<FragmentOptionBinding>inflate(inflater, R.layout.fragment_option, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is never attached here and the caller adds it.
    return DataBindingUtil.<FragmentOptionBinding>inflate(inflater, R.layout.fragment_option, null, false, bindingComponent);
  }
  public static FragmentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentOptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_option instead of inflating a new one.
    return (FragmentOptionBinding)bind(bindingComponent, view, R.layout.fragment_option);
  }
}
