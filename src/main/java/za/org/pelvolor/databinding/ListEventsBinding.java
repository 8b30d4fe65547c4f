/*
 * Declares the binding type for the list_events layout. It exposes eight views (a circular event
 * image, an EmojiTextView title and six further text views) plus one bindable variable of type
 * EventsAdapter. The variable is read through getData and written through the abstract setData,
 * which a concrete subclass supplies. The static inflate and bind overloads call the library on
 * this layout and fill in the default DataBindingComponent when none is given.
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

import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.EventsAdapter;

public abstract class ListEventsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivEventImage;

  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvCmtsCnt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoingCnt;

  @NonNull
  public final TextView tvInstedCnt;

  @NonNull
  public final TextView tvLocation;

  /**
   * The title uses EmojiTextView rather than a plain TextView, so it renders emoji through that
   * library.
   */
  @NonNull
  public final EmojiTextView tvTitle;

  @Bindable
  protected EventsAdapter mData;

  /**
   * Each view argument is stored as given. The subclass must pass views whose types match these
   * parameters.
   */
  protected ListEventsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivEventImage, TextView tvAddedBy, TextView tvCmtsCnt, TextView tvDate, TextView tvGoingCnt, TextView tvInstedCnt, TextView tvLocation, EmojiTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEventImage = ivEventImage;
    this.tvAddedBy = tvAddedBy;
    this.tvCmtsCnt = tvCmtsCnt;
    this.tvDate = tvDate;
    this.tvGoingCnt = tvGoingCnt;
    this.tvInstedCnt = tvInstedCnt;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass implements this. getData only returns whatever that implementation
   * stored in mData.
   */
  public abstract void setData(@Nullable EventsAdapter data);

  @Nullable
  public EventsAdapter getData() {
    // This is null until setData assigns it, since nothing in this class writes mData.
    return mData;
  }

  @NonNull
  public static ListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false still supplies layout params to the inflated root,
    // but does not attach it.
    return DataBindingUtil.<ListEventsBinding>inflate(inflater, R.layout.list_events, root, attachToRoot, component);
  }

  @NonNull
  public static ListEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root comes back detached and without parent layout params.
    return DataBindingUtil.<ListEventsBinding>inflate(inflater, R.layout.list_events, null, false, component);
  }

  public static ListEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListEventsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view is the root of a list_events layout.
    return (ListEventsBinding)bind(component, view, R.layout.list_events);
  }
}
