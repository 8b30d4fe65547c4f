/*
 * Feeds image URLs to a ViewPager as an endless carousel by reporting Integer.MAX_VALUE pages and
 * mapping each page to an image with position modulo the image count. Each page inflates a slide
 * layout, loads its image with Glide, and is itself the key object that isViewFromObject matches.
 * getFirstItem gives a starting page near the middle so the user can swipe in either direction.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import za.org.pelvolor.R;

public class InfinityPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<String> mImageList;

    public InfinityPagerAdapter(Context mContext, List<String> mImageList) {
        this.mContext = mContext;
        this.mImageList = mImageList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new slide view is inflated for every page; destroyItem removes it from the container
        // when the pager lets it go.
        View slideImageLayout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.list_slide, container, false);

        ImageView imageView = slideImageLayout.findViewById(R.id.imageView);

        // Page 7 with three images loads image 1, since 7 modulo 3 is 1; grey shows until the
        // image arrives.
        Glide.with(mContext)
                .load(mImageList.get(position % getRealCount()))
                .apply(new RequestOptions()
                        .placeholder(R.color.colorGrey))
                .into(imageView);

        container.addView(slideImageLayout);

        // The view itself is returned as the page key, which isViewFromObject compares by
        // identity.
        return slideImageLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public int getRealCount() {
        return mImageList == null ? 0 : mImageList.size();
    }

    public int getRealPosition(int position) {
        return position % getRealCount();
    }

    /**
     * Starts halfway through the fake range, offset by half the image count. With three images:
     * 2147483647 / 2 is 1073741823, plus 1 gives 1073741824, which maps to image 1, the middle
     * one.
     */
    public int getFirstItem() {
        return getCount() / 2 + getRealCount() / 2;
    }

    @Override
    public int getCount() {
        // Reports the largest int so the pager practically never reaches either end.
        return Integer.MAX_VALUE;
    }
}
