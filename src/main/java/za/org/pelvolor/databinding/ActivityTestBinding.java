/*
 * Binding base for the activity_test layout. It holds the YouTube player view and thumbnail view
 * from the layout and keeps the bindable TestActivity in mData, with no nested bindings. The
 * inflate and bind overloads pass this layout id to DataBindingUtil, and the concrete subclass
 * implements setData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeThumbnailView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.TestActivity;

public abstract class ActivityTestBinding extends ViewDataBinding {
  /**
   * Player view from the YouTube player library, found in the layout by its id.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @NonNull
  public final YouTubeThumbnailView youtubeView;

  /**
   * Null until setData stores an activity.
   */
  @Bindable
  protected TestActivity mData;

  protected ActivityTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, YouTubePlayerView youtubePlayer, YouTubeThumbnailView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayer = youtubePlayer;
    this.youtubeView = youtubeView;
  }

  public abstract void setData(@Nullable TestActivity data);

  @Nullable
  public TestActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned root is not attached to any parent.
    return DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
