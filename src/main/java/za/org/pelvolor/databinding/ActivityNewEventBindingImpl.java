/*
 * Keeps the new-event form and an Event object in step in both directions. executeBindings is the
 * only method that writes to the views. It reads the dirty bits set by invalidateAll, setItem,
 * setData and toolbar changes. On a full invalidation it attaches a text watcher to each of the
 * thirteen text fields, and whenever the item changes it copies the Event's getters into those
 * fields. Text the user types flows back through the InverseBindingListener fields, each calling
 * one Event setter. Submit clicks go through mCallback45 into _internalCallbackOnClick, which
 * calls onEventSubmitClick on the NewEventActivity held in mData.
 */
package za.org.pelvolor.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.NewEventActivity;
import za.org.pelvolor.dataModel.Event;

/**
 * Implements the click Listener interface so the OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick; btnSubmit, the et and spn fields and toolbar are inherited
 * from ActivityNewEventBinding and filled by the super call.
 */
public class ActivityNewEventBindingImpl extends ActivityNewEventBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    /**
     * Static layout maps given to mapBindings by the public constructor; they tell it where the
     * included toolbar and the id-only views sit in the 19-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 19 matches the slot count passed to mapBindings; setIncludes(0, ...) places the
        // custom_toolbar include inside view 0, the root, and stores its binding at slot 15, which
        // the private constructor casts to CustomToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"},
                new int[]{15},
                new int[]{R.layout.custom_toolbar});
        // Views found by id rather than by binding tag: ibEmoji goes to slot 16, ibEmoji1 to 17
        // and rvMedia to 18, the same indices the super call reads them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibEmoji, 16);
        sViewsWithIds.put(R.id.ibEmoji1, 17);
        sViewsWithIds.put(R.id.rvMedia, 18);
    }
    /**
     * Runs when the text of etEventDesc changes, whether typed or set by executeBindings, and
     * writes the current text into the item's description. When no item is set the edit is
     * dropped, so the view shows text the model never receives. The other twelve listeners below
     * follow the same pattern, each tied to one field and one setter, and none of them acts until
     * executeBindings attaches it under bit 0x8.
     */
    private InverseBindingListener etEventDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.description
            //         is data.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEventDesc);
            // localize variables for thread safety
            // data
            Event data = mItem;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etEventNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEventName);
            // localize variables for thread safety
            // data
            Event data = mItem;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phoneCode
            //         is data.setPhoneCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneCode);
            // localize variables for thread safety
            // data
            Event data = mItem;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setPhoneCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhoneCode1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phoneCode1
            //         is data.setPhoneCode1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneCode1);
            // localize variables for thread safety
            // data
            Event data = mItem;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setPhoneCode1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView11 has no field in the base class, so this listener is the only path from that
     * EditText to Event.setPhone; the same holds for the 13, 7, 8 and 9 listeners that follow.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // data
            Event data = mItem;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone1
            //         is data.setPhone1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            Event data = mItem;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setPhone1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.location
            //         is data.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            Event data = mItem;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.venue
            //         is data.setVenue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            Event data = mItem;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setVenue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.organization
            //         is data.setOrganization((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            Event data = mItem;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setOrganization(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The four date and time listeners read from MaterialSpinner views through the same text
     * adapter as the EditTexts, so each spinner's shown text is what lands in startDate,
     * startTime, endDate or endTime.
     */
    private InverseBindingListener spnEndDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.endDate
            //         is data.setEndDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(spnEndDate);
            // localize variables for thread safety
            // data
            Event data = mItem;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setEndDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener spnEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.endTime
            //         is data.setEndTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(spnEndTime);
            // localize variables for thread safety
            // data
            Event data = mItem;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setEndTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener spnStartDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.startDate
            //         is data.setStartDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(spnStartDate);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            Event data = mItem;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setStartDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener spnStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.startTime
            //         is data.setStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(spnStartTime);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            Event data = mItem;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setStartTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts at -1L, every bit set, until the constructor's invalidateAll overwrites it with 0x8;
     * every later read and write of this field happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout from slot 0; only its tag is touched here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * EditTexts held only by this class: slot 11 shows phone, 13 phone1, 7 location, 8 venue and 9
     * organization, as executeBindings and the inverse listeners pair them.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * Click listener built with source id 1; it is attached to btnSubmit on a full invalidation
     * and forwards each click to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Receives the array filled by mapBindings and casts each slot to its view type; the 1 passed
     * to super is the count of observed local fields, which is the toolbar binding handled as
     * local field 0 in onFieldChange.
     */
    private ActivityNewEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[14]
                , (com.vanniktech.emoji.EmojiEditText) bindings[2]
                , (com.vanniktech.emoji.EmojiEditText) bindings[1]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageButton) bindings[16]
                , (android.widget.ImageButton) bindings[17]
                , (android.support.v7.widget.RecyclerView) bindings[18]
                , (za.org.pelvolor.utils.MaterialSpinner) bindings[4]
                , (za.org.pelvolor.utils.MaterialSpinner) bindings[6]
                , (za.org.pelvolor.utils.MaterialSpinner) bindings[3]
                , (za.org.pelvolor.utils.MaterialSpinner) bindings[5]
                , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[15]
        );
        // Every bound view's tag is reset to null; afterwards only the root carries a tag, set by
        // setRootTag so this binding can later be found from the root view.
        this.btnSubmit.setTag(null);
        this.etEventDesc.setTag(null);
        this.etEventName.setTag(null);
        this.etPhoneCode.setTag(null);
        this.etPhoneCode1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.spnEndDate.setTag(null);
        this.spnEndTime.setTag(null);
        this.spnStartDate.setTag(null);
        this.spnStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first executeBindings, which attaches
        // the watchers and the click listener and fills the fields; until that pass runs, typed
        // text is not copied into the item.
        invalidateAll();
    }

    /**
     * mapBindings walks the root view with the two static maps to fill a 19-slot array, which the
     * private constructor then unpacks.
     */
    public ActivityNewEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Overwrites the bits with 0x8 instead of ORing; a pending item bit is not missed because
     * executeBindings tests the mask 0xa, which includes 0x8, before refilling the texts. The
     * toolbar binding is invalidated as well, and requestRebind schedules the next
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or the included toolbar has pending work
     * of its own; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setItem and 3 to setData, the same ids those setters
     * pass to notifyPropertyChanged. Any other id returns false and changes nothing; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((Event) variable);
        } else if (3 == variableId) {
            setData((NewEventActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the event and marks bit 0x2, so the next executeBindings refills all thirteen fields
     * from it; a null item fills them with null, which empties them. The inverse listeners read
     * mItem on each edit, so they always write into the item set last.
     */
    @Override
    public void setItem(@Nullable Event Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are served by one pass with their bits ORed together.
        super.requestRebind();
    }

    /**
     * Stores the activity that receives submit clicks and marks bit 0x4; the click handler reads
     * mData when the click happens, so a new activity takes effect on the next click even before
     * any rebind.
     */
    @Override
    public void setData(@Nullable NewEventActivity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Gives the included toolbar binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change; local field 0 is the toolbar binding, and
     * any other id returns false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, telling the caller a rebind is needed; any
     * other field id leaves the flags untouched and returns false.
     */
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in the pass scheduled by requestRebind. It first copies and clears the dirty bits under
     * the lock, so a setter running during the pass sets fresh bits and causes another pass
     * instead of being wiped out. Example: after setItem alone, dirtyFlags is 0x2, so 0x2 & 0xa is
     * non-zero and the texts are refilled, while 0x2 & 0x8 is zero and the watchers and click
     * listener are not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone1 = null;
        java.lang.String itemPhone = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemLocation = null;
        // mItem is read once, so all thirteen getters below read the same object even if setItem
        // runs meanwhile.
        Event item = mItem;
        java.lang.String itemVenue = null;
        java.lang.String itemDescription = null;
        java.lang.String itemStartDate = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemOrganization = null;
        java.lang.String itemPhoneCode = null;
        java.lang.String itemEndDate = null;
        java.lang.String itemName = null;
        java.lang.String itemPhoneCode1 = null;

        // Mask 0xa is the item bit 0x2 plus the full-invalidation bit 0x8. When the item is null,
        // every string stays null and the setText block below writes null into each field.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.phone1
                    itemPhone1 = item.getPhone1();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.venue
                    itemVenue = item.getVenue();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.startDate
                    itemStartDate = item.getStartDate();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.organization
                    itemOrganization = item.getOrganization();
                    // read item.phoneCode
                    itemPhoneCode = item.getPhoneCode();
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                    // read item.name
                    itemName = item.getName();
                    // read item.phoneCode1
                    itemPhoneCode1 = item.getPhoneCode1();
                }
        }
        // Only a full invalidation wires up listeners, so they are attached once per invalidateAll
        // and not on each item change. They are attached before the texts are set below, so text
        // changed in the same pass also goes through them back into the item's setters.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback45);
            // The before, on and after callbacks are null; only the InverseBindingListener is
            // given, so the watcher's sole job is to call that listener when the text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEventDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEventDescandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEventName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEventNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCode1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnEndDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnEndDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnEndTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnStartDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnStartDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnStartTimeandroidTextAttrChanged);
        }
        // Runs in the same cases as the read block above, so each setText here gets either the
        // value just read or null.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEventDesc, itemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEventName, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, itemPhoneCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode1, itemPhoneCode1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemPhone1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemVenue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemOrganization);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnEndDate, itemEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnEndTime, itemEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnStartDate, itemStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnStartTime, itemStartTime);
        }
        // The included toolbar binding runs its own pending bindings at the end of every pass,
        // whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        NewEventActivity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no NewEventActivity set, the click is ignored; otherwise onEventSubmitClick is
        // called with no arguments, so neither the clicked view nor sourceId is passed on.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onEventSubmitClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): item
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
