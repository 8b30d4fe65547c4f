/*
 * Gives typed access to the five views of the list_comments resource: an edit button, a round
 * profile image, two EmojiTextView fields for the comment and the name, and a plain text view for
 * the time. Inflate overloads end in DataBindingUtil.inflate with R.layout.list_comments, and bind
 * overloads wrap an existing view. DataBindingUtil.getDefaultComponent() is used when no component
 * is passed. Instances are built by a subclass through the protected constructor.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;

public abstract class ListCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final EmojiTextView tvComment;

  @NonNull
  public final EmojiTextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run ibEdit, ivProfileImage, tvComment, tvName, tvTime. Because tvComment and tvName
   * share a type, swapping them still compiles but mislabels the fields.
   */
  protected ListCommentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibEdit, CircleImageView ivProfileImage, EmojiTextView tvComment, EmojiTextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibEdit = ibEdit;
    this.ivProfileImage = ivProfileImage;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListCommentsBinding>inflate(inflater, R.layout.list_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ListCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root: there is no parent and attachToRoot is false.
    return DataBindingUtil.<ListCommentsBinding>inflate(inflater, R.layout.list_comments, null, false, component);
  }

  public static ListCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Requires view to be the root of a list_comments inflation.
    return (ListCommentsBinding)bind(component, view, R.layout.list_comments);
  }
}
