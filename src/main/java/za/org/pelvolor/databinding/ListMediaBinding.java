/*
 * Typed holder for the three views of the list_media layout: a FloatingActionButton and two
 * ImageViews. The subclass constructor sets them once, and they are exposed as public final fields
 * for callers to configure directly. No bindable variable is declared, so callers push all content
 * into these views in code rather than through layout expressions. The inflate overloads build the
 * layout through DataBindingUtil, with or without a parent. The bind overloads wrap an existing
 * view, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import za.org.pelvolor.R;

public abstract class ListMediaBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabRemove;
    @NonNull
    public final ImageView ivPicImage;
    @NonNull
    public final ImageView ivPlaceholder;

    /**
     * The parameters arrive in the order fabRemove, ivPicImage, ivPlaceholder, and the subclass
     * must pass them in exactly this order.
     */
    protected ListMediaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabRemove
        , ImageView ivPicImage
        , ImageView ivPlaceholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabRemove = fabRemove;
        this.ivPicImage = ivPicImage;
        this.ivPlaceholder = ivPlaceholder;
    }

    @NonNull
    public static ListMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a null root, attachToRoot has no effect and the tree comes back unattached.
        return DataBindingUtil.<ListMediaBinding>inflate(inflater, R.layout.list_media, root, attachToRoot, component);
    }

    @NonNull
    public static ListMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The tree is inflated with no parent, so no parent layout params are applied.
        return DataBindingUtil.<ListMediaBinding>inflate(inflater, R.layout.list_media, null, false, component);
    }

    public static ListMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding created for list_media is of this type.
        return (ListMediaBinding)bind(component, view, R.layout.list_media);
    }
}
