/*
 * Declares the typed holder for the list_privacy_select layout. It holds a radio button, a content
 * text view and a header text view, plus a bindable PrivacySelectAdapter. The static inflate and
 * bind methods resolve the layout through DataBindingUtil or the base bind call and cast the
 * result to this type. The subclass places the located views into the final fields and implements
 * setData. getData returns whatever that setter last stored.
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
import android.widget.RadioButton;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.PrivacySelectAdapter;

public abstract class ListPrivacySelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbOption;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvPrivacyHeader;

  /**
   * Null until the subclass's setData assigns it.
   */
  @Bindable
  protected PrivacySelectAdapter mData;

  /**
   * The views are passed in already located. The subclass passes them as radio button, content,
   * header, whatever their order in the slot array. The local field count goes unchanged to the
   * base class.
   */
  protected ListPrivacySelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbOption, TextView tvPrivacyContent, TextView tvPrivacyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOption = rbOption;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacyHeader = tvPrivacyHeader;
  }

  public abstract void setData(@Nullable PrivacySelectAdapter data);

  @Nullable
  public PrivacySelectAdapter getData() {
    return mData;
  }

  @NonNull
  public static ListPrivacySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPrivacySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the row is added to root during inflation.
    return (ListPrivacySelectBinding) DataBindingUtil.inflate(inflater, R.layout.list_privacy_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListPrivacySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPrivacySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false return the row detached, for the caller to attach.
    return (ListPrivacySelectBinding) DataBindingUtil.inflate(inflater, R.layout.list_privacy_select, null, false, component);
  }

  public static ListPrivacySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListPrivacySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches a binding to a view already inflated from list_privacy_select.
    return (ListPrivacySelectBinding)bind(component, view, R.layout.list_privacy_select);
  }
}
