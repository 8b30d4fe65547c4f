/*
 * Declares the typed holder for the list_poll_details layout. It keeps final references to a card
 * view, an image view and two text views, plus one bindable PollDetailAdapter variable. Callers
 * obtain instances only through the static inflate and bind methods. These methods resolve the
 * layout through DataBindingUtil or the base bind call and cast the result to this type. The
 * concrete subclass supplies the views and implements setData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.PollDetailAdapter;

public abstract class ListPollDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPollLike;

  @NonNull
  public final ImageView ivVotePoll;

  @NonNull
  public final TextView tvPollText;

  @NonNull
  public final TextView tvPollValue;

  /**
   * Set only by the subclass's setData. It stays null until that call, and getData returns it
   * unchanged.
   */
  @Bindable
  protected PollDetailAdapter mData;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is passed
   * unchanged to the base class, which uses it to size its tracking of observed fields.
   */
  protected ListPollDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvPollLike, ImageView ivVotePoll, TextView tvPollText,
      TextView tvPollValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPollLike = cvPollLike;
    this.ivVotePoll = ivVotePoll;
    this.tvPollText = tvPollText;
    this.tvPollValue = tvPollValue;
  }

  public abstract void setData(@Nullable PollDetailAdapter data);

  @Nullable
  public PollDetailAdapter getData() {
    return mData;
  }

  @NonNull
  public static ListPollDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so custom binding adapters
    // registered there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPollDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated row is added to root as part of this call.
    return (ListPollDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.list_poll_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListPollDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPollDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row comes back detached and the caller must add it to
    // a parent itself.
    return (ListPollDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.list_poll_details, null, false, component);
  }

  public static ListPollDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListPollDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout in a binding instead of inflating a new one.
    return (ListPollDetailsBinding)bind(component, view, R.layout.list_poll_details);
  }
}
