/*
 * Gives typed access to the views of the activity_create_group layout and to a bound
 * CreateGroupActivity. The static inflate and bind methods pass the layout id to DataBindingUtil,
 * which builds the concrete binding for that layout. That binding's constructor hands each view to
 * this constructor, which stores it and registers the nested toolbar binding. Callers attach the
 * activity through setData, whose body lives in the subclass, and read it back through getData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.CreateGroupActivity;

public abstract class ActivityCreateGroupBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the bound activity. It stays null until setData runs, and getData returns it
     * unchanged.
     */
    @Bindable
    protected CreateGroupActivity mData;

    @NonNull
    public final EmojiEditText etGroupDesc;

    @NonNull
    public final EmojiEditText etGroupName;

    @NonNull
    public final FloatingActionButton fabCamera;

    @NonNull
    public final FloatingActionButton fabGroupCreate;

    @NonNull
    public final LinearLayout groupMemberLayout;

    @NonNull
    public final ImageButton ibEmoji;

    @NonNull
    public final ImageButton ibEmoji1;

    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final RelativeLayout profileLayout;

    @NonNull
    public final RecyclerView rvFriends;

    /**
     * The toolbar is the binding of an included layout rather than a plain view, so the
     * constructor registers it as a contained binding.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    @NonNull
    public final TextView tvNoOfParticipants;

    /**
     * _localFieldCount tells the base class how many observed slots to track. Each view argument
     * is stored in the field of the same name, so a subclass must pass the views in exactly this
     * order.
     */
    protected ActivityCreateGroupBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , EmojiEditText etGroupDesc
        , EmojiEditText etGroupName
        , FloatingActionButton fabCamera
        , FloatingActionButton fabGroupCreate
        , LinearLayout groupMemberLayout
        , ImageButton ibEmoji
        , ImageButton ibEmoji1
        , CircleImageView ivProfile
        , RelativeLayout profileLayout
        , RecyclerView rvFriends
        , CustomToolbarBinding toolbar
        , TextView tvNoOfParticipants
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGroupDesc = etGroupDesc;
        this.etGroupName = etGroupName;
        this.fabCamera = fabCamera;
        this.fabGroupCreate = fabGroupCreate;
        this.groupMemberLayout = groupMemberLayout;
        this.ibEmoji = ibEmoji;
        this.ibEmoji1 = ibEmoji1;
        this.ivProfile = ivProfile;
        this.profileLayout = profileLayout;
        this.rvFriends = rvFriends;
        this.toolbar = toolbar;
        // Registering the toolbar ties it to this binding's rebind and lifecycle handling. It
        // comes right after the assignment, so the field that is registered is the one just
        // stored.
        setContainedBinding(this.toolbar);
        this.tvNoOfParticipants = tvNoOfParticipants;
    }

    /**
     * Left abstract so the concrete binding can also mark the data dirty and schedule a rebind
     * whenever the activity is replaced.
     */
    public abstract void setData(@Nullable CreateGroupActivity Data);

    @Nullable
    public CreateGroupActivity getData() {
        return mData;
    }

    /**
     * Uses the default component held by DataBindingUtil. When attachToRoot is false, root only
     * supplies layout params and the caller adds the view.
     */
    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The type argument fixes the returned type, and R.layout.activity_create_group selects
        // which binding DataBindingUtil builds.
        return android.databinding.DataBindingUtil.<ActivityCreateGroupBinding>inflate(inflater, R.layout.activity_create_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no layout params from a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCreateGroupBinding>inflate(inflater, R.layout.activity_create_group, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCreateGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateGroupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the base lookup which binding to build for the view before the cast.
        return (ActivityCreateGroupBinding)bind(bindingComponent, view, R.layout.activity_create_group);
    }
}
