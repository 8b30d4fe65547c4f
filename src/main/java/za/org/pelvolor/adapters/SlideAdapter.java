/*
 * Supplies a ViewPager with one MediaFragment page for each SelectMedia item. Each page's
 * arguments hold its item as a Parcelable under "itemDetail", the position given to the
 * constructor, and the current type. setType should be called before pages are built, because
 * FragmentPagerAdapter keeps and reuses fragments it has already made.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.fragments.MediaFragment;
import za.org.pelvolor.utils.Constants;

public class SlideAdapter extends FragmentPagerAdapter {
    private ArrayList<SelectMedia> mImageList;
    private Context mContext;
    private int type = Constants.TYPE_MEDIA;
    /**
     * Every page gets this same value, not its own index.
     */
    private int selectPosition;

    public SlideAdapter(FragmentManager fm, Context mContext, ArrayList<SelectMedia> mImageList, int selectPosition) {
        super(fm);
        this.mContext = mContext;
        this.mImageList = mImageList;
        this.selectPosition = selectPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no stored fragment for the position, so
        // arguments set here are fixed for that page.
        Fragment fragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("itemDetail", mImageList.get(position));
        bundle.putInt("itemPosition",selectPosition);
        bundle.putInt("itemType", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return (mImageList == null) ? 0 : mImageList.size();
    }


}
