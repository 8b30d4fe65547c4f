/*
 * Exposes the views of the fragment_poll layout as typed fields: a floating action button, a
 * swipe-to-refresh container, a RecyclerView and the nested binding of an included info layout.
 * Static factories inflate the layout or bind an existing tree, filling in DataBindingUtil's
 * default component when none is given and passing R.layout.fragment_poll through. The constructor
 * stores the references and links the included binding to this one.
 */
package za.org.pelvolor.databinding;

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

public abstract class FragmentPollBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final RecyclerView rvPoll;

  @NonNull
  public final SwipeRefreshLayout swipePoll;

  /**
   * Besides the views, infoLayout arrives already built as a LayoutInfoBinding, not a View.
   */
  protected FragmentPollBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabChat, LayoutInfoBinding infoLayout, RecyclerView rvPoll, SwipeRefreshLayout swipePoll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabChat = fabChat;
    this.infoLayout = infoLayout;
    // Makes this binding the container of infoLayout, so rebind requests from the included layout
    // are routed through this binding. This happens right after the field is assigned, so
    // infoLayout must be non-null here.
    setContainedBinding(this.infoLayout);
    this.rvPoll = rvPoll;
    this.swipePoll = swipePoll;
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the root is added to the given parent or only sized by its
    // layout params.
    return DataBindingUtil.<FragmentPollBinding>inflate(inflater, R.layout.fragment_poll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false attach, the caller has to place getRoot() into a parent.
    return DataBindingUtil.<FragmentPollBinding>inflate(inflater, R.layout.fragment_poll, null, false, component);
  }

  public static FragmentPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPollBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class to build for this view. The result is then cast to
    // this type.
    return (FragmentPollBinding)bind(component, view, R.layout.fragment_poll);
  }
}
