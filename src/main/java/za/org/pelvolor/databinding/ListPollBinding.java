/*
 * Exposes the nine views of the list_poll layout as public final fields and provides static
 * factories that inflate that layout or bind an existing view of it. The overloads without a
 * component fall through to those with one, passing DataBindingUtil's default component. Those
 * overloads give R.layout.list_poll to the data binding library, which resolves it to the concrete
 * subclass. The views include a RecyclerView, a ProgressBar and EmojiTextView and CircleImageView
 * widgets from outside libraries, so callers work with those types directly.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;
import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;

public abstract class ListPollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final CircleImageView ivProfileImage;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final RecyclerView rvPoll;
    @NonNull
    public final EmojiTextView tvDesc;
    @NonNull
    public final EmojiTextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeLeft;
    @NonNull
    public final EmojiTextView tvTitle;

    /**
     * Subclasses must pass the views in this parameter order, which is alphabetical by field name
     * rather than the order of the views in the layout.
     */
    protected ListPollBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMore
        , CircleImageView ivProfileImage
        , ProgressBar loader
        , RecyclerView rvPoll
        , EmojiTextView tvDesc
        , EmojiTextView tvName
        , TextView tvTime
        , TextView tvTimeLeft
        , EmojiTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivProfileImage = ivProfileImage;
        this.loader = loader;
        this.rvPoll = rvPoll;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ListPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With a
        // non-null root and attachToRoot false, root only provides layout parameters.
        return DataBindingUtil.<ListPollBinding>inflate(inflater, R.layout.list_poll, root, attachToRoot, component);
    }

    @NonNull
    public static ListPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root carries no parent layout parameters until
        // the caller adds it somewhere.
        return DataBindingUtil.<ListPollBinding>inflate(inflater, R.layout.list_poll, null, false, component);
    }

    public static ListPollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListPollBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Creates a binding for a view that was inflated from list_poll. The cast depends on that
        // layout id mapping to this class.
        return (ListPollBinding)bind(component, view, R.layout.list_poll);
    }
}
