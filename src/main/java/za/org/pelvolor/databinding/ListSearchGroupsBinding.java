/*
 * Exposes four views of the list_search_groups layout as public final fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. Overloads lacking a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads hand R.layout.list_search_groups to the data binding library for the concrete
 * subclass. The image view is a CircleImageView, and the three text views are plain TextViews.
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;

public abstract class ListSearchGroupsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. The binding writes nothing here, so callers fill in the image
     * and texts themselves.
     */
    @NonNull
    public final CircleImageView ivGroupImage;
    @NonNull
    public final TextView tvGroupDesc;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvMemberCnt;

    /**
     * Parameters run alphabetically by field name, so a subclass must pass tvGroupDesc before
     * tvGroupName, even though the name precedes the description in the id table.
     */
    protected ListSearchGroupsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivGroupImage
        , TextView tvGroupDesc
        , TextView tvGroupName
        , TextView tvMemberCnt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGroupImage = ivGroupImage;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupName = tvGroupName;
        this.tvMemberCnt = tvMemberCnt;
    }

    @NonNull
    public static ListSearchGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSearchGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root provides layout parameters, and attachToRoot true also adds the inflated
        // view to it.
        return DataBindingUtil.<ListSearchGroupsBinding>inflate(inflater, R.layout.list_search_groups, root, attachToRoot, component);
    }

    @NonNull
    public static ListSearchGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSearchGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the caller adds the returned root to a container.
        return DataBindingUtil.<ListSearchGroupsBinding>inflate(inflater, R.layout.list_search_groups, null, false, component);
    }

    public static ListSearchGroupsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListSearchGroupsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds a binding for an existing list_search_groups view. The cast depends on the layout
        // id resolving to this class.
        return (ListSearchGroupsBinding)bind(component, view, R.layout.list_search_groups);
    }
}
