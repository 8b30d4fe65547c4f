/*
 * Exposes the profile image and name views of a list_friends_chat row with a FriendsAdapter
 * variable, plus static factories that inflate or bind that layout via DataBindingUtil. It uses
 * the same adapter type as the friends list row, and a subclass implements setData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FriendsAdapter;

public abstract class ListFriendsChatBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivProfileImage;
    @NonNull
    public final TextView tvProfileName;
    /**
     * Null until a subclass's setData assigns it.
     */
    @Bindable
    protected FriendsAdapter mData;

    protected ListFriendsChatBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivProfileImage
        , TextView tvProfileName
    ) {
        // The local field count is passed to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfileImage = ivProfileImage;
        this.tvProfileName = tvProfileName;
    }
    public abstract void setData(@Nullable FriendsAdapter Data);

    @Nullable
    public FriendsAdapter getData() {
        return mData;
    }

    @NonNull
    public static ListFriendsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFriendsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on list_friends_chat's binding being this class.
        return (ListFriendsChatBinding)android.databinding.DataBindingUtil.<ListFriendsChatBinding>inflate(inflater, R.layout.list_friends_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListFriendsChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFriendsChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached.
        return (ListFriendsChatBinding)android.databinding.DataBindingUtil.<ListFriendsChatBinding>inflate(inflater, R.layout.list_friends_chat, null, false, bindingComponent);
    }

    public static ListFriendsChatBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListFriendsChatBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing list_friends_chat view with the given component.
        return (ListFriendsChatBinding)bind(bindingComponent, view, R.layout.list_friends_chat);
    }
}
