/*
 * Holds the seven views of a list_friends row and its FriendsAdapter variable, and offers static
 * inflate and bind entry points that resolve the layout through DataBindingUtil. A subclass
 * supplies the views to the constructor and implements setData; getData returns whatever that
 * subclass last stored.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FriendsAdapter;

public abstract class ListFriendsBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivProfileImage;
    @NonNull
    public final LinearLayout namelayout;
    @NonNull
    public final TextView tvFriends;
    @NonNull
    public final TextView tvLastName;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvMutual;
    @NonNull
    public final TextView tvProfileName;
    @Bindable
    protected FriendsAdapter mData;

    protected ListFriendsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivProfileImage
        , LinearLayout namelayout
        , TextView tvFriends
        , TextView tvLastName
        , TextView tvMore
        , TextView tvMutual
        , TextView tvProfileName
    ) {
        // Each view reference is final and assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfileImage = ivProfileImage;
        this.namelayout = namelayout;
        this.tvFriends = tvFriends;
        this.tvLastName = tvLastName;
        this.tvMore = tvMore;
        this.tvMutual = tvMutual;
        this.tvProfileName = tvProfileName;
    }
    public abstract void setData(@Nullable FriendsAdapter Data);

    @Nullable
    public FriendsAdapter getData() {
        return mData;
    }

    @NonNull
    public static ListFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false still lets the inflater give the new row layout
        // params from root.
        return (ListFriendsBinding)android.databinding.DataBindingUtil.<ListFriendsBinding>inflate(inflater, R.layout.list_friends, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the row is returned detached and without parent layout params.
        return (ListFriendsBinding)android.databinding.DataBindingUtil.<ListFriendsBinding>inflate(inflater, R.layout.list_friends, null, false, bindingComponent);
    }

    public static ListFriendsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListFriendsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from list_friends for the cast to this type to hold.
        return (ListFriendsBinding)bind(bindingComponent, view, R.layout.list_friends);
    }
}
