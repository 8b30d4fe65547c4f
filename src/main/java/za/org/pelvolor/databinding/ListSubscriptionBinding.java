/*
 * Typed binding for the list_subscription row. It exposes ten views by id and a
 * MySubscriptionAdapter variable. The views are a card, a status view, a more button and its
 * layout, and text views for the package name, status, active and expiry dates, and two counts.
 * The subclass passes the views in constructor order and implements setData, and getData returns
 * the stored adapter. The static inflate and bind overloads all resolve to
 * R.layout.list_subscription, supplying the default DataBindingComponent when the caller gives
 * none.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.MySubscriptionAdapter;

public abstract class ListSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvLayout;
    /**
     * The adapter last passed to setData. It sits among the view fields but is not a view, and it
     * is null until set.
     */
    @Bindable
    protected MySubscriptionAdapter mData;
    @NonNull
    public final ImageView ivMore;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivStatus;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView tvActiveDate;
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPackageStatus;
    @NonNull
    public final TextView tvRemainCnt;
    @NonNull
    public final TextView tvTotalCnt;

    /**
     * The ten views must arrive in this order, and the subclass casts each one from its mapped
     * slot to match.
     */
    protected ListSubscriptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cvLayout
        , ImageView ivMore
        , View ivStatus
        , LinearLayout moreLayout
        , TextView tvActiveDate
        , TextView tvExpiryDate
        , TextView tvPackageName
        , TextView tvPackageStatus
        , TextView tvRemainCnt
        , TextView tvTotalCnt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvLayout = cvLayout;
        this.ivMore = ivMore;
        this.ivStatus = ivStatus;
        this.moreLayout = moreLayout;
        this.tvActiveDate = tvActiveDate;
        this.tvExpiryDate = tvExpiryDate;
        this.tvPackageName = tvPackageName;
        this.tvPackageStatus = tvPackageStatus;
        this.tvRemainCnt = tvRemainCnt;
        this.tvTotalCnt = tvTotalCnt;
    }

    public abstract void setData(@Nullable MySubscriptionAdapter data);

    @Nullable
    public MySubscriptionAdapter getData() {
        return mData;
    }

    @NonNull
    public static ListSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses root for layout params and adds the row to it only when attachToRoot is true.
        return (ListSubscriptionBinding)DataBindingUtil.<ListSubscriptionBinding>inflate(inflater, R.layout.list_subscription, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate with no parent, so the root's layout params stay unresolved.
        return (ListSubscriptionBinding)DataBindingUtil.<ListSubscriptionBinding>inflate(inflater, R.layout.list_subscription, null, false, bindingComponent);
    }

    public static ListSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListSubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from list_subscription.
        return (ListSubscriptionBinding)bind(bindingComponent, view, R.layout.list_subscription);
    }
}
