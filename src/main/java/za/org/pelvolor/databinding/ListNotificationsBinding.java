/*
 * Typed holder for the four views of the list_notifications layout: a CircleImageView, an
 * ImageView and two TextViews. A subclass constructor sets them once, and they are exposed as
 * public final fields. There is no bindable variable, so image, text and read-state content is set
 * by callers in code. The static inflate overloads create the row through DataBindingUtil, and the
 * bind overloads wrap an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the fuller form.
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
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;

public abstract class ListNotificationsBinding extends ViewDataBinding {
    /**
     * The CircleImageView comes from the de.hdodenhof library and is referenced here only as a
     * view type.
     */
    @NonNull
    public final CircleImageView ivNotifyImage;
    @NonNull
    public final ImageView ivUnReadStateImg;
    @NonNull
    public final TextView tvNotifyDetails;
    @NonNull
    public final TextView tvUpdatedTime;

    /**
     * The parameters are ordered by field name; the two TextViews share a type, so swapping them
     * in a subclass would compile but misplace the fields.
     */
    protected ListNotificationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivNotifyImage
        , ImageView ivUnReadStateImg
        , TextView tvNotifyDetails
        , TextView tvUpdatedTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotifyImage = ivNotifyImage;
        this.ivUnReadStateImg = ivUnReadStateImg;
        this.tvNotifyDetails = tvNotifyDetails;
        this.tvUpdatedTime = tvUpdatedTime;
    }

    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a null root, attachToRoot is ignored and the row is returned detached.
        return DataBindingUtil.<ListNotificationsBinding>inflate(inflater, R.layout.list_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The row is inflated with no parent and left detached.
        return DataBindingUtil.<ListNotificationsBinding>inflate(inflater, R.layout.list_notifications, null, false, component);
    }

    public static ListNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the binding created for list_notifications being a
        // ListNotificationsBinding.
        return (ListNotificationsBinding)bind(component, view, R.layout.list_notifications);
    }
}
