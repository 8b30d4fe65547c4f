/*
 * Holds typed references to the views of the search_toolbar layout: a back button, a right button,
 * a title block with a subtitle and a search field block. The static inflate overloads end in
 * DataBindingUtil.inflate with R.layout.search_toolbar, and the bind overloads end in
 * ViewDataBinding.bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). SearchToolbarBindingImpl supplies the views to the
 * protected constructor, which stores them once in final fields.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.R;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in this parameter order, which differs from their slot order in the
   * bindings array, and passes 0 for _localFieldCount.
   */
  protected SearchToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageButton ibBack, ImageButton ibRight,
      LinearLayout searchLayout, LinearLayout titleLayout, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ibRight = ibRight;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true and root is non-null, the toolbar is added to root; otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SearchToolbarBinding>inflate(inflater, R.layout.search_toolbar, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SearchToolbarBinding>inflate(inflater, R.layout.search_toolbar, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view should be the root of a search_toolbar layout.
   */
  public static SearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SearchToolbarBinding)bind(component, view, R.layout.search_toolbar);
  }
}
