/*
 * Holds the view handles and the ConversationActivity data slot for the conversation layout, along
 * with static inflate and bind factories that pass layout activity_conversation to
 * DataBindingUtil. The constructor stores the references supplied by the concrete subclass. Only
 * infoLayout is an included binding and is registered as contained; toolbar here is a plain
 * support Toolbar view. getData returns the last value stored by the subclass's setData, or null
 * before that.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityConversationBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected za.org.pelvolor.activities.ConversationActivity mData;
    public abstract void setData(@Nullable za.org.pelvolor.activities.ConversationActivity data);
        @NonNull
        public final android.support.design.widget.AppBarLayout appbar;
        @NonNull
        public final za.org.pelvolor.databinding.LayoutInfoBinding infoLayout;
        @NonNull
        public final android.support.v4.widget.SwipeRefreshLayout pulltoreferesh;
        @NonNull
        public final android.support.v7.widget.RecyclerView rvconversation;
        @NonNull
        public final android.support.v7.widget.Toolbar toolbar;
        @Nullable
        public za.org.pelvolor.activities.ConversationActivity getData() {
            return mData;
        }
    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observed fields; the subclass passes 1
     * for infoLayout.
     */
    protected ActivityConversationBinding(android.databinding.DataBindingComponent _bindingComponent
        , android.view.View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , za.org.pelvolor.databinding.LayoutInfoBinding infoLayout
        , android.support.v4.widget.SwipeRefreshLayout pulltoreferesh
        , android.support.v7.widget.RecyclerView rvconversation
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.infoLayout = infoLayout;
        // Only infoLayout is registered; the other fields, including toolbar, are plain views with
        // nothing to rebind.
        setContainedBinding(this.infoLayout);
        this.pulltoreferesh = pulltoreferesh;
        this.rvconversation = rvconversation;
        this.toolbar = toolbar;
    }
    //static methods for inflate
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only
        // supplies layout parameters.
        return (ActivityConversationBinding)android.databinding.DataBindingUtil.<ActivityConversationBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the result anywhere.
        return (ActivityConversationBinding)android.databinding.DataBindingUtil.<ActivityConversationBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_conversation, null, false, bindingComponent);
    }
    public static ActivityConversationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_conversation instead of inflating a new one.
        return (ActivityConversationBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_conversation);
    }
}
