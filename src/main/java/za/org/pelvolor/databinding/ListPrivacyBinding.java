/*
 * Declares the typed holder for the list_privacy layout. It holds one text view and two bindable
 * variables, a PrivacyAdapter and a BaseItem. The static inflate and bind methods resolve the
 * layout through DataBindingUtil or the base bind call and cast the result to this type. The
 * subclass implements both setters, and the getters return the protected fields as last stored.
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
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.PrivacyAdapter;
import za.org.pelvolor.models.BaseItem;

public abstract class ListPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivacy;

  /**
   * Written only by setData in the subclass. No view expression reads it.
   */
  @Bindable
  protected PrivacyAdapter mData;

  /**
   * Written by setItem. The text view shows this item's name and writes edits back into it.
   */
  @Bindable
  protected BaseItem mItem;

  /**
   * The single text view arrives already located. The local field count is forwarded unchanged.
   */
  protected ListPrivacyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setData(@Nullable PrivacyAdapter data);

  @Nullable
  public PrivacyAdapter getData() {
    return mData;
  }

  public abstract void setItem(@Nullable BaseItem item);

  @Nullable
  public BaseItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the row is added to root during inflation.
    return (ListPrivacyBinding) DataBindingUtil.inflate(inflater, R.layout.list_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ListPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row is returned detached.
    return (ListPrivacyBinding) DataBindingUtil.inflate(inflater, R.layout.list_privacy, null, false, component);
  }

  public static ListPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from list_privacy and casts the resulting binding.
    return (ListPrivacyBinding)bind(component, view, R.layout.list_privacy);
  }
}
