/*
 * Abstract base for the poll screen's binding, holding the RecyclerView and the two included
 * bindings (toolbar and info layout) as public final fields, plus static inflate and bind
 * factories. Each overload without a component fills in DataBindingUtil's default one and
 * delegates, and the others hand R.layout.activity_poll to DataBindingUtil, which builds the
 * concrete subclass. A subclass constructor must pass the views in this constructor's parameter
 * order.
 */
package za.org.pelvolor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPollBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final za.org.pelvolor.databinding.LayoutInfoBinding infoLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPoll;
    @NonNull
    public final za.org.pelvolor.databinding.CustomToolbarBinding toolbar;

    protected ActivityPollBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , za.org.pelvolor.databinding.LayoutInfoBinding infoLayout
        , android.support.v7.widget.RecyclerView rvPoll
        , za.org.pelvolor.databinding.CustomToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.infoLayout = infoLayout;
        // Registers infoLayout as a child of this binding, as is done for toolbar below; rvPoll is
        // a plain view and is only stored.
        setContainedBinding(this.infoLayout);
        this.rvPoll = rvPoll;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityPollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; either way the binding
        // for activity_poll is returned.
        return (ActivityPollBinding)android.databinding.DataBindingUtil.<ActivityPollBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_poll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPollBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPollBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to its
        // own hierarchy.
        return (ActivityPollBinding)android.databinding.DataBindingUtil.<ActivityPollBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_poll, null, false, bindingComponent);
    }
    public static ActivityPollBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPollBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_poll; the layout id selects which binding
        // class is built for it.
        return (ActivityPollBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_poll);
    }
}
