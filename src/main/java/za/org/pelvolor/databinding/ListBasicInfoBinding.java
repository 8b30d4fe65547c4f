/*
 * Gives typed access to the two text views of the list_basic_info resource, a header and a content
 * field. The inflate overloads end in DataBindingUtil.inflate with R.layout.list_basic_info, and
 * the bind overloads wrap an existing view. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. Construction goes through a
 * subclass via the protected constructor.
 */
package za.org.pelvolor.databinding;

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

public abstract class ListBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * The parameter order is content, then header, so a subclass must pass them in that order or the
   * two fields swap.
   */
  protected ListBasicInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ListBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListBasicInfoBinding>inflate(inflater, R.layout.list_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This inflation is detached: there is no parent and attachToRoot is false, so the caller
    // attaches getRoot().
    return DataBindingUtil.<ListBasicInfoBinding>inflate(inflater, R.layout.list_basic_info, null, false, component);
  }

  public static ListBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListBasicInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Succeeds only if view is the root of a list_basic_info inflation.
    return (ListBasicInfoBinding)bind(component, view, R.layout.list_basic_info);
  }
}
