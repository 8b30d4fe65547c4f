/*
 * Holds typed references to the views of the event details layout and offers the ways to create or
 * attach that binding. The constructor only stores each view passed in; a subclass decides which
 * view goes to which field and implements setData. The inflate overloads inflate activity_events
 * with the default binding component unless one is given. The bind overloads wrap a view tree
 * already inflated from that layout. Unlike the calendar and filter bindings, no included layout
 * is registered as a child here.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.EventsActivity;

public abstract class ActivityEventsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout eventBottomLayout;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageButton ibDelete;
    @NonNull
    public final ImageButton ibEdit;
    @NonNull
    public final LinearLayout lDotLayout;
    /**
     * The activity that handles clicks from this layout; getData returns it as stored, and it
     * stays null until setData runs.
     */
    @Bindable
    protected EventsActivity mData;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvEventDetails;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEventDesc;
    @NonNull
    public final TextView tvEventTitle;
    @NonNull
    public final TextView tvGoing;
    @NonNull
    public final TextView tvInterested;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvMobile1;
    @NonNull
    public final TextView tvOrganization;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final EmojiTextView tvTitle;
    @NonNull
    public final TextView tvVenue;
    @NonNull
    public final ViewPager vpSlideImages;

    /**
     * Takes the views in the order of the field list; a subclass must pass them in exactly this
     * order, since many share the TextView type and a swapped argument would still compile.
     */
    protected ActivityEventsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout eventBottomLayout, ImageButton ibBack, ImageButton ibDelete, ImageButton ibEdit, LinearLayout lDotLayout, NestedScrollView nestedScrollView, RecyclerView rvEventDetails, TextView tvComments, TextView tvDate, TextView tvEventDesc, TextView tvEventTitle, TextView tvGoing, TextView tvInterested, TextView tvLocation, TextView tvMobile, TextView tvMobile1, TextView tvOrganization, TextView tvSubTitle, TextView tvTime, EmojiTextView tvTitle, TextView tvVenue, ViewPager vpSlideImages) {
        // _localFieldCount is the number of observable values the subclass watches; it is passed
        // straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.eventBottomLayout = eventBottomLayout;
        this.ibBack = ibBack;
        this.ibDelete = ibDelete;
        this.ibEdit = ibEdit;
        this.lDotLayout = lDotLayout;
        this.nestedScrollView = nestedScrollView;
        this.rvEventDetails = rvEventDetails;
        this.tvComments = tvComments;
        this.tvDate = tvDate;
        this.tvEventDesc = tvEventDesc;
        this.tvEventTitle = tvEventTitle;
        this.tvGoing = tvGoing;
        this.tvInterested = tvInterested;
        this.tvLocation = tvLocation;
        this.tvMobile = tvMobile;
        this.tvMobile1 = tvMobile1;
        this.tvOrganization = tvOrganization;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
        this.vpSlideImages = vpSlideImages;
    }

    /**
     * Abstract so that each concrete binding decides how a new activity leads to a rebind.
     */
    public abstract void setData(@Nullable EventsActivity data);

    @Nullable
    public EventsActivity getData() {
        return this.mData;
    }

    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return (ActivityEventsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_events, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root is returned detached and without parent layout
        // parameters.
        return (ActivityEventsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_events, null, false, component);
    }

    public static ActivityEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEventsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view instead of inflating one; the view must have come from
        // activity_events.
        return (ActivityEventsBinding) bind(component, view, R.layout.activity_events);
    }
}
