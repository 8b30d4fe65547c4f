/*
 * Holds typed references to the views of activity_edit_product_post, including a nested toolbar
 * binding, and to a bound EditProductPostActivity. The static inflate and bind methods give
 * DataBindingUtil the layout id, and it builds the concrete binding for that layout. That
 * binding's constructor passes the mapped views here to be stored. setData is left to the
 * subclass, and getData returns whatever was last set.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.EditProductPostActivity;

public abstract class ActivityEditProductPostBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setData is called; getData returns it as stored.
     */
    @Bindable
    protected EditProductPostActivity mData;

    @NonNull
    public final EditText etCurrencyCode;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivLocationEdit;

    @NonNull
    public final LinearLayout layoutAds;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final Switch switchAds;

    /**
     * The binding object of the included toolbar layout, tied to this binding in the constructor.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    @NonNull
    public final TextView tvBoth;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryPage;

    @NonNull
    public final TextView tvHomePage;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSubLocation;

    @NonNull
    public final ViewPager vpAdsList;

    /**
     * Each argument is stored into the field of the same name, so a subclass must pass the views
     * in exactly this order. _localFieldCount sizes the base class's set of observed slots.
     */
    protected ActivityEditProductPostBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , EditText etCurrencyCode
        , EditText etDesc
        , EditText etPrice
        , EditText etTitle
        , ImageView ivLocationEdit
        , LinearLayout layoutAds
        , RecyclerView rvMedia
        , Switch switchAds
        , CustomToolbarBinding toolbar
        , TextView tvBoth
        , TextView tvCategory
        , TextView tvCategoryPage
        , TextView tvHomePage
        , TextView tvLocation
        , TextView tvSubLocation
        , ViewPager vpAdsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCurrencyCode = etCurrencyCode;
        this.etDesc = etDesc;
        this.etPrice = etPrice;
        this.etTitle = etTitle;
        this.ivLocationEdit = ivLocationEdit;
        this.layoutAds = layoutAds;
        this.rvMedia = rvMedia;
        this.switchAds = switchAds;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained, so it takes part in this binding's rebinds
        // and lifecycle.
        setContainedBinding(this.toolbar);
        this.tvBoth = tvBoth;
        this.tvCategory = tvCategory;
        this.tvCategoryPage = tvCategoryPage;
        this.tvHomePage = tvHomePage;
        this.tvLocation = tvLocation;
        this.tvSubLocation = tvSubLocation;
        this.vpAdsList = vpAdsList;
    }

    /**
     * Implemented by the concrete binding, which also marks the data dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable EditProductPostActivity Data);

    @Nullable
    public EditProductPostActivity getData() {
        return mData;
    }

    @NonNull
    public static ActivityEditProductPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProductPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // R.layout.activity_edit_product_post selects which binding DataBindingUtil builds, and
        // the type argument fixes the returned type.
        return android.databinding.DataBindingUtil.<ActivityEditProductPostBinding>inflate(inflater, R.layout.activity_edit_product_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditProductPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditProductPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent with attachToRoot false, so the caller must add the returned root view
        // to a container.
        return android.databinding.DataBindingUtil.<ActivityEditProductPostBinding>inflate(inflater, R.layout.activity_edit_product_post, null, false, bindingComponent);
    }

    public static ActivityEditProductPostBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; no new views are created.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditProductPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the base lookup pick the binding to build for the given view before
        // the cast.
        return (ActivityEditProductPostBinding)bind(bindingComponent, view, R.layout.activity_edit_product_post);
    }
}
