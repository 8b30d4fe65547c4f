/*
 * Gives typed access to the four text views of the dialog_confirm layout and holds a CustomDialog
 * as its bindable data variable. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the dialog_confirm layout id, and fills in
 * the default binding component when the caller passes none. A subclass such as
 * DialogConfirmBindingImpl supplies setData.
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
import za.org.pelvolor.fragments.CustomDialog;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Protected so a subclass can write it in setData. getData returns it as is, so it is null until
   * setData has stored a value.
   */
  @Bindable
  protected CustomDialog mData;

  /**
   * The subclass has already looked these views up in the inflated hierarchy.
   * DialogConfirmBindingImpl passes them in this order (no, text, title, yes) from slots 3, 2, 1
   * and 4 of its bindings array.
   */
  protected DialogConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvNo, TextView tvText, TextView tvTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  /**
   * Abstract, so each concrete binding decides what storing the dialog does. In
   * DialogConfirmBindingImpl it only assigns mData.
   */
  public abstract void setData(@Nullable CustomDialog data);

  @Nullable
  public CustomDialog getData() {
    return mData;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Callers that need a custom one use the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root goes to the layout inflater, which uses it for layout parameters and, when attachToRoot
    // is true, as the parent.
    return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, R.layout.dialog_confirm, null, false, bindingComponent);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from dialog_confirm.
    return (DialogConfirmBinding)bind(bindingComponent, view, R.layout.dialog_confirm);
  }
}
