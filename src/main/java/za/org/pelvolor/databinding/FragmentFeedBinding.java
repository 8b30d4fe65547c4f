/*
 * Exposes the views of fragment_feed and holds a FeedFragment as its bindable data variable. The
 * views are the fabChat FloatingActionButton, a SwipeRefreshLayout wrapping a RecyclerView, a
 * loader view, and the included info layout reached through its own binding. The constructor
 * registers that LayoutInfoBinding as a contained binding, and a subclass implements setData.
 * Every inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * fragment_feed, filling in the default binding component when the caller supplies none.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.FeedFragment;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabChat;

  /**
   * A nested binding rather than a View. Its own views and root are reached through it.
   */
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final View loader;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout swipeFeed;

  /**
   * Protected so the subclass's setData can write it. getData returns null until that happens.
   */
  @Bindable
  protected FeedFragment mData;

  /**
   * The subclass supplies views it has already looked up. infoLayout must be a binding instance,
   * not a plain view.
   */
  protected FragmentFeedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabChat, LayoutInfoBinding infoLayout, View loader,
      RecyclerView rvFeed, SwipeRefreshLayout swipeFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabChat = fabChat;
    this.infoLayout = infoLayout;
    // Links the included binding to this one as its containing binding, so it is tied to this
    // binding rather than standing alone.
    setContainedBinding(this.infoLayout);;
    this.loader = loader;
    this.rvFeed = rvFeed;
    this.swipeFeed = swipeFeed;
  }

  /**
   * Abstract, so the concrete binding decides whether a new value marks anything dirty.
   */
  public abstract void setData(@Nullable FeedFragment data);

  @Nullable
  public FeedFragment getData() {
    return mData;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload accepts another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is passed to the inflater, which adds the hierarchy to root only when attachToRoot is
    // true.
    return DataBindingUtil.<FragmentFeedBinding>inflate(inflater, R.layout.fragment_feed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root still needs a container.
    return DataBindingUtil.<FragmentFeedBinding>inflate(inflater, R.layout.fragment_feed, null, false, bindingComponent);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds if the view was inflated from fragment_feed.
    return (FragmentFeedBinding)bind(bindingComponent, view, R.layout.fragment_feed);
  }
}
