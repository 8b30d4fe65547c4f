/*
 * Declares the typed handle for the activity_new_event form. It holds the text inputs, emoji
 * buttons, four date and time spinners, the media list, the submit button and a nested toolbar
 * binding. It exposes two bindable variables, an Event item and the NewEventActivity. Subclasses
 * implement setItem and setData, and the getters return whatever was last stored. The static
 * inflate and bind overloads always name R.layout.activity_new_event, and those without a
 * component use the default one.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.vanniktech.emoji.EmojiEditText;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.NewEventActivity;
import za.org.pelvolor.dataModel.Event;
import za.org.pelvolor.utils.MaterialSpinner;

public abstract class ActivityNewEventBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EmojiEditText etEventDesc;

  @NonNull
  public final EmojiEditText etEventName;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneCode1;

  @NonNull
  public final ImageButton ibEmoji;

  @NonNull
  public final ImageButton ibEmoji1;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final MaterialSpinner spnEndDate;

  @NonNull
  public final MaterialSpinner spnEndTime;

  @NonNull
  public final MaterialSpinner spnStartDate;

  @NonNull
  public final MaterialSpinner spnStartTime;

  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * The event shown by this form. It is null until setItem runs.
   */
  @Bindable
  protected Event mItem;

  @Bindable
  protected NewEventActivity mData;

  /**
   * Only the toolbar is a nested binding, so it is the only field registered with
   * setContainedBinding. All the other views are stored as plain references.
   */
  protected ActivityNewEventBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EmojiEditText etEventDesc, EmojiEditText etEventName,
      EditText etPhoneCode, EditText etPhoneCode1, ImageButton ibEmoji, ImageButton ibEmoji1,
      RecyclerView rvMedia, MaterialSpinner spnEndDate, MaterialSpinner spnEndTime,
      MaterialSpinner spnStartDate, MaterialSpinner spnStartTime, CustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEventDesc = etEventDesc;
    this.etEventName = etEventName;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneCode1 = etPhoneCode1;
    this.ibEmoji = ibEmoji;
    this.ibEmoji1 = ibEmoji1;
    this.rvMedia = rvMedia;
    this.spnEndDate = spnEndDate;
    this.spnEndTime = spnEndTime;
    this.spnStartDate = spnStartDate;
    this.spnStartTime = spnStartTime;
    this.toolbar = toolbar;
    // Registering the toolbar makes this binding its container.
    setContainedBinding(this.toolbar);
  }

  /**
   * The subclass supplies the effect of setting the event. getItem returns the last value passed
   * in, or null.
   */
  public abstract void setItem(@Nullable Event item);

  @Nullable
  public Event getItem() {
    return mItem;
  }

  /**
   * The getter mirrors setData and returns null before the first call.
   */
  public abstract void setData(@Nullable NewEventActivity data);

  @Nullable
  public NewEventActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this overload matches the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is attached to root only when attachToRoot is true. The cast depends on
    // activity_new_event mapping to this binding type.
    return (ActivityNewEventBinding)DataBindingUtil.<ActivityNewEventBinding>inflate(inflater, R.layout.activity_new_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached and must be added to a view tree by the
    // caller.
    return (ActivityNewEventBinding)DataBindingUtil.<ActivityNewEventBinding>inflate(inflater, R.layout.activity_new_event, null, false, bindingComponent);
  }

  public static ActivityNewEventBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewEventBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to a view tree that was inflated from activity_new_event, rather than
    // inflating a new one.
    return (ActivityNewEventBinding)bind(bindingComponent, view, R.layout.activity_new_event);
  }
}
