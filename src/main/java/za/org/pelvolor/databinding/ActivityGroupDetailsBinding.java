/*
 * Holds typed references to the views of the group details layout and to the GroupDetailsActivity
 * it is bound to. Each public final field is one view or one included sub-binding from
 * R.layout.activity_group_details. The static inflate and bind methods are the entry points, and
 * they produce an instance through DataBindingUtil. The concrete subclass implements setData and
 * the rebinding logic, while this class stores the fields and returns mData from getData. The two
 * includes, infoLayout and toolbar, are registered as contained bindings in the constructor so
 * that their updates follow this binding.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.GroupDetailsActivity;

public abstract class ActivityGroupDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout groupDetailsLayout;
    @NonNull
    public final LinearLayout groupOptionLayout;
    /**
     * This is a nested binding for an included layout, not a view, so its views are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutInfoBinding infoLayout;
    @NonNull
    public final CircleImageView ivGroupImage;
    @NonNull
    public final View loader;
    @NonNull
    public final NestedScrollView nsScrollView;
    @NonNull
    public final RecyclerView rvFeed;
    @NonNull
    public final TabLayout tabGroupProfile;
    @NonNull
    public final CustomToolbarBinding toolbar;
    @NonNull
    public final TextView tvAddMember;
    @NonNull
    public final TextView tvAddPost;
    @NonNull
    public final TextView tvEmptyPost;
    @NonNull
    public final EmojiTextView tvGroupDesc;
    @NonNull
    public final EmojiTextView tvGroupName;
    @NonNull
    public final TextView tvGroupPrivacy;
    @NonNull
    public final TextView tvWaitingMember;
    /**
     * The activity whose click handlers the bound views call. It is null until setData is called,
     * and only the subclass's setData assigns it.
     */
    @Bindable
    protected GroupDetailsActivity mData;

    /**
     * _localFieldCount is the number of observed slots the base class tracks; the subclass passes
     * 2, one for each included binding.
     */
    protected ActivityGroupDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout groupDetailsLayout, LinearLayout groupOptionLayout, LayoutInfoBinding infoLayout,
        CircleImageView ivGroupImage, View loader, NestedScrollView nsScrollView, RecyclerView rvFeed,
        TabLayout tabGroupProfile, CustomToolbarBinding toolbar, TextView tvAddMember, TextView tvAddPost,
        TextView tvEmptyPost, EmojiTextView tvGroupDesc, EmojiTextView tvGroupName, TextView tvGroupPrivacy,
        TextView tvWaitingMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupDetailsLayout = groupDetailsLayout;
        this.groupOptionLayout = groupOptionLayout;
        this.infoLayout = infoLayout;
        // Marks the include as contained by this binding, so its bindings are run from this
        // binding's executeBindings rather than on their own.
        setContainedBinding(this.infoLayout);
        this.ivGroupImage = ivGroupImage;
        this.loader = loader;
        this.nsScrollView = nsScrollView;
        this.rvFeed = rvFeed;
        this.tabGroupProfile = tabGroupProfile;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvAddMember = tvAddMember;
        this.tvAddPost = tvAddPost;
        this.tvEmptyPost = tvEmptyPost;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupName = tvGroupName;
        this.tvGroupPrivacy = tvGroupPrivacy;
        this.tvWaitingMember = tvWaitingMember;
    }

    /**
     * Implementations decide whether storing the activity also requests a rebind.
     */
    public abstract void setData(@Nullable GroupDetailsActivity data);

    @Nullable
    public GroupDetailsActivity getData() {
        return mData;
    }

    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is unattached and
        // parent layout params are not applied; the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or in the four-argument version, and the fixed layout
        // id decides which binding class DataBindingUtil creates.
        return DataBindingUtil.<ActivityGroupDetailsBinding>inflate(inflater, R.layout.activity_group_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupDetailsBinding>inflate(inflater, R.layout.activity_group_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_group_details layout; the cast relies
        // on that layout mapping to this class.
        return (ActivityGroupDetailsBinding)bind(bindingComponent, view, R.layout.activity_group_details);
    }
}
