/*
 * Declares the typed view holder for the product details screen. After the
 * activity_product_details layout is inflated or bound, each public final field refers to one view
 * or included binding from it. mData holds the ProductDetailsActivity that click handling reads.
 * Callers get an instance through the static inflate or bind factories, which hand the layout to
 * DataBindingUtil or ViewDataBinding and cast the result. The concrete subclass fills the fields
 * through the protected constructor and implements setData; the toolbar field is itself a binding,
 * so it is linked to this one as a contained binding.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import za.org.pelvolor.activities.ProductDetailsActivity;

public abstract class ActivityProductDetailsBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ProductDetailsActivity mData;

    /**
     * Called by the subclass with views already located in the inflated tree. The subclass passes
     * 1 as _localFieldCount, the one observable slot it uses for the toolbar binding.
     */
    protected ActivityProductDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView ivCall, de.hdodenhof.circleimageview.CircleImageView ivProfileImage, android.widget.LinearLayout lDotLayout, android.widget.LinearLayout msgLayout, za.org.pelvolor.databinding.CustomToolbarBinding toolbar, android.widget.TextView tvDesc, android.widget.TextView tvLocation, android.widget.TextView tvPostDate, android.widget.TextView tvPrice, android.widget.TextView tvProfileName, android.support.v4.view.ViewPager vpSlideImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCall = ivCall;
        this.ivProfileImage = ivProfileImage;
        this.lDotLayout = lDotLayout;
        this.msgLayout = msgLayout;
        this.toolbar = toolbar;
        // Registers the included toolbar binding with this one as its container so the two are
        // driven together. It must come after the assignment because it reads the field.
        setContainedBinding(this.toolbar);
        this.tvDesc = tvDesc;
        this.tvLocation = tvLocation;
        this.tvPostDate = tvPostDate;
        this.tvPrice = tvPrice;
        this.tvProfileName = tvProfileName;
        this.vpSlideImages = vpSlideImages;
    }
    @NonNull
    public final android.widget.ImageView ivCall;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivProfileImage;
    @NonNull
    public final android.widget.LinearLayout lDotLayout;
    @NonNull
    public final android.widget.LinearLayout msgLayout;
    @NonNull
    public final za.org.pelvolor.databinding.CustomToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvPostDate;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProfileName;
    @NonNull
    public final android.support.v4.view.ViewPager vpSlideImages;

    /**
     * Returns whatever was last passed to setData, or null before the first call.
     */
    @Nullable
    public ProductDetailsActivity getData() {
        return mData;
    }

    /**
     * The implementation marks the data bit dirty, announces the change and schedules a rebind.
     */
    public abstract void setData(@Nullable ProductDetailsActivity data);

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the view itself.
     */
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailsBinding) DataBindingUtil.<ActivityProductDetailsBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_product_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailsBinding) DataBindingUtil.<ActivityProductDetailsBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_product_details, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_product_details instead of inflating a new one,
     * using the default component.
     */
    public static ActivityProductDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailsBinding) bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_product_details);
    }
}
