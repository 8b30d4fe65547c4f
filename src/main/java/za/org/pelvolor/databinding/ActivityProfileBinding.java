/*
 * Declares the typed view holder for the profile screen, built from the activity_profile layout.
 * Public final fields expose its views and two included bindings, infoLayout and toolbar, and
 * mData holds the ProfileActivity that receives clicks. Static inflate and bind factories pass the
 * layout to DataBindingUtil or ViewDataBinding and cast the result to this type. The concrete
 * subclass supplies the views through the protected constructor and implements setData, and both
 * included bindings are registered as contained bindings of this one.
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

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.activities.ProfileActivity;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    @Bindable
    protected ProfileActivity mData;

    /**
     * The subclass passes a local field count of 2, one observable slot for each included binding.
     */
    protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout friendReqLayout, LayoutInfoBinding infoLayout, CircleImageView ivProfileImage, View loader, NestedScrollView nsScrollView, RecyclerView rvFeed, TabLayout tabProfile, CustomToolbarBinding toolbar, TextView tvAddFriend, TextView tvEmptyPost, TextView tvMessage, TextView tvProfileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendReqLayout = friendReqLayout;
        this.infoLayout = infoLayout;
        // Each included binding is registered right after its field is assigned, because the call
        // reads the field.
        setContainedBinding(this.infoLayout);
        this.ivProfileImage = ivProfileImage;
        this.loader = loader;
        this.nsScrollView = nsScrollView;
        this.rvFeed = rvFeed;
        this.tabProfile = tabProfile;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvAddFriend = tvAddFriend;
        this.tvEmptyPost = tvEmptyPost;
        this.tvMessage = tvMessage;
        this.tvProfileName = tvProfileName;
    }
    @NonNull
    public final LinearLayout friendReqLayout;
    @NonNull
    public final LayoutInfoBinding infoLayout;
    @NonNull
    public final CircleImageView ivProfileImage;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View loader;
    @NonNull
    public final NestedScrollView nsScrollView;
    @NonNull
    public final RecyclerView rvFeed;
    @NonNull
    public final TabLayout tabProfile;
    @NonNull
    public final CustomToolbarBinding toolbar;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvEmptyPost;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvProfileName;

    /**
     * Null until setData is first called.
     */
    @Nullable
    public ProfileActivity getData() {
        return mData;
    }

    public abstract void setData(@Nullable ProfileActivity data);

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the view.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding)DataBindingUtil.<ActivityProfileBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the caller must attach the returned root view to a hierarchy itself.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding)DataBindingUtil.<ActivityProfileBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_profile, null, false, bindingComponent);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view already inflated from activity_profile.
     */
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_profile);
    }
}
