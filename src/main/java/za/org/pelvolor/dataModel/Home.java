/*
 * Holds on/off flags for the feed, events, polls, market and friends, plus a profile image path,
 * for use by a data-binding layout. The static binding adapter lets a layout give an ImageView a
 * "profilePath" attribute, and that path is then loaded through Glide as a circle-cropped image
 * with an avatar placeholder.
 */
package za.org.pelvolor.dataModel;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import za.org.pelvolor.R;

public class Home {

    /**
     * These fields are package-private and start as false until set.
     */
    boolean feedStatus;
    boolean eventStatus;
    boolean pollStatus;
    boolean marketStatus;
    boolean friendsStatus;

    /**
     * This is null until setProfilePath is called.
     */
    String profilePath;

    public boolean isFeedStatus() {
        return feedStatus;
    }

    public void setFeedStatus(boolean feedStatus) {
        this.feedStatus = feedStatus;
    }

    public boolean isEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(boolean eventStatus) {
        this.eventStatus = eventStatus;
    }

    public boolean isPollStatus() {
        return pollStatus;
    }

    public void setPollStatus(boolean pollStatus) {
        this.pollStatus = pollStatus;
    }

    public boolean isMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(boolean marketStatus) {
        this.marketStatus = marketStatus;
    }

    public boolean isFriendsStatus() {
        return friendsStatus;
    }

    public void setFriendsStatus(boolean friendsStatus) {
        this.friendsStatus = friendsStatus;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    /**
     * Data binding calls this for any ImageView with a profilePath attribute, each time the bound
     * value changes. circleCropTransform crops the image to a circle, and ALL disk caching keeps
     * both the source and the crop.
     */
    @BindingAdapter("profilePath")
    public static void profileImage(ImageView imageView, String path) {

        Glide.with(imageView.getContext()).load(path).apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }
}
