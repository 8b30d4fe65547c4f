/*
 * Feeds a ViewPager an endless carousel of advert images. getCount reports Integer.MAX_VALUE
 * whenever the list is non-empty, and every page position is reduced modulo the real list size
 * before it reaches initView, so paging wraps around the list. Each page inflates the banner
 * layout and loads its image with Glide from the products image path plus the item's file name.
 * Taps go to an optional OnClickListener with the list index. getFirstItem gives a starting page
 * near the middle of the range so the user can swipe both ways.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.models.AdsProduct;
import za.org.pelvolor.utils.GlobalValues;

public class AdProductsPagerAdapter extends PagerAdapter {

    Context mContext;
    ArrayList<AdsProduct> mList;
    LayoutInflater mLayoutInflater;
    private OnClickListener onClickListener;
    private GlobalValues mGlobalValues;

    public AdProductsPagerAdapter(Context context, ArrayList<AdsProduct> mList) {
        this.mContext = context;
        this.mList = mList;
        mGlobalValues = new GlobalValues(mContext);
        // The inflater is fetched once here and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<AdsProduct> mList) {
        // Only the reference is swapped; the adapter does not notify the pager here.
        this.mList = mList;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = mLayoutInflater.inflate(R.layout.list_add_banner, container, false);
        // Wraps the pager position into the list: page 7 with 3 ads binds item 1. getCount is 0
        // for an empty list, so this runs only when there is at least one ad.
        initView(view, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void initView(View view, int position) {

        AdsProduct model = mList.get(position);
        ImageView ivAdImage = view.findViewById(R.id.ivAdImage);
        Glide.with(mContext)
                .load(mGlobalValues.getProductsImagePath() + model.getAdsImage())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.image_loader))
                .into(ivAdImage);

        // Reports the wrapped list index, not the pager position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onLayoutClick(position);
                }
            }
        });
    }

    public int getRealCount() {
        // A null list counts as no ads.
        return mList == null ? 0 : mList.size();
    }

    public int getRealPosition(int position) {
        return position % getRealCount();
    }

    public int getFirstItem() {
        // With 2 ads, 2147483647 / 2 = 1073741823, plus 2 / 2 = 1, gives 1073741824, which
        // getRealPosition maps to index 0.
        return getCount() / 2 + getRealCount() / 2;
    }

    @Override
    public int getCount() {
        // Kept at Integer.MAX_VALUE while there are ads so the pager behaves as endless, and 0 when
        // there are none; getRealCount gives the real number of ads.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public interface OnClickListener {
        void onLayoutClick(int position);
    }

}
