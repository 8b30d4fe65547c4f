/*
 * Exposes the views of the event calendar layout as typed fields and creates or attaches that
 * binding. The static inflate overloads inflate the activity_event_calender layout and fill in the
 * default binding component when none is passed. The bind overloads attach to a view that was
 * already inflated from that layout. Concrete subclasses supply setData, and getData only returns
 * the stored activity.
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

import com.applandeo.materialcalendarview.CalendarView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.EventCalenderActivity;

public abstract class ActivityEventCalenderBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    /**
     * The activity bound as the layout's data variable; it is held as a plain reference and stays
     * null until a subclass stores one.
     */
    @Bindable
    protected EventCalenderActivity mData;
    @NonNull
    public final CustomToolbarBinding toolbar;

    protected ActivityEventCalenderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, CustomToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as a child so that it follows this binding's
        // rebinds and lifecycle; the toolbar field must be assigned before this call.
        setContainedBinding(this.toolbar);
    }

    public abstract void setData(@Nullable EventCalenderActivity data);

    @Nullable
    public EventCalenderActivity getData() {
        return this.mData;
    }

    @NonNull
    public static ActivityEventCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityEventCalenderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_event_calender, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEventCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the returned root is detached and the caller must add it
        // to the screen itself.
        return (ActivityEventCalenderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_event_calender, null, false, component);
    }

    public static ActivityEventCalenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEventCalenderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to an existing view tree instead of inflating one; the view must come from
        // activity_event_calender.
        return (ActivityEventCalenderBinding) bind(component, view, R.layout.activity_event_calender);
    }
}
