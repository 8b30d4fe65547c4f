/*
 * Gives typed access to the image and video rows of dialog_image_picker: for each row, its
 * LinearLayout, an ImageView and a TextView. It declares no data variable, so callers work only
 * with the view fields. Every inflate and bind overload resolves to DataBindingUtil.inflate or
 * ViewDataBinding.bind with the dialog_image_picker id, and substitutes the default binding
 * component when none is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.R;

public abstract class DialogImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * The parameters are ordered alphabetically by field name, not by layout position.
   * DialogImagePickerBindingImpl therefore passes array slots 1, 2, 5, 3, 6 and 4 in that order.
   */
  protected DialogImagePickerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageLayout, ImageView ivImage, ImageView ivVideo,
      TextView tvImage, TextView tvVideo, LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Use the four-argument overload to supply a different
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is passed through to the inflater. When attachToRoot is true, the new hierarchy is
    // added to root.
    return DataBindingUtil.<DialogImagePickerBinding>inflate(inflater, R.layout.dialog_image_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is attached, so the caller must place the returned root view in a container.
    return DataBindingUtil.<DialogImagePickerBinding>inflate(inflater, R.layout.dialog_image_picker, null, false, bindingComponent);
  }

  public static DialogImagePickerBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogImagePickerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only succeeds if the view came from dialog_image_picker.
    return (DialogImagePickerBinding)bind(bindingComponent, view, R.layout.dialog_image_picker);
  }
}
