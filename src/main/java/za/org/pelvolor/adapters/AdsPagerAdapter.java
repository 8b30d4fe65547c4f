/*
 * Pages through a list of Ads as price cards in a ViewPager, one page per list item with no
 * wrap-around. Each page shows the title, description, price and a 'ZAR / ' price-type line, and
 * styles its type chip from the item's select flag. A tap on the chip goes to the optional
 * OnClickListener with that page's position. The adapter itself never changes the select flag.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.models.Ads;

public class AdsPagerAdapter extends PagerAdapter {

    Context mContext;
    ArrayList<Ads> mList;
    LayoutInflater mLayoutInflater;
    private OnClickListener onClickListener;

    public AdsPagerAdapter(Context context, ArrayList<Ads> mList) {
        this.mContext = context;
        this.mList = mList;
        // The inflater is fetched once and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<Ads> mList) {
        // Only the reference is swapped; the adapter does not notify the pager here.
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages until a list is supplied.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison matches
        // a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new view is inflated for every page, and destroyItem removes it, so views are not
        // reused between items.
        View view = mLayoutInflater.inflate(R.layout.list_prices, container, false);
        initView(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void initView(View view, final int position) {

        TextView tvPackageName, tvPackageDesc, tvPackagePrice, tvPackagePriceType, tvPackageType;
        tvPackageName = view.findViewById(R.id.tvPackageName);
        tvPackageDesc = view.findViewById(R.id.tvPackageDesc);
        tvPackagePrice = view.findViewById(R.id.tvPackagePrice);
        tvPackagePriceType = view.findViewById(R.id.tvPackagePriceType);
        tvPackageType = view.findViewById(R.id.tvPackageType);

        Ads model = mList.get(position);
        tvPackageName.setText(model.getAdsTitle());
        tvPackageDesc.setText(model.getAdsDesc());
        tvPackagePrice.setText(model.getAdsPrice());
        // A price type of X is displayed as 'ZAR / X'.
        tvPackagePriceType.setText("ZAR / " + model.getAdsPricetype());

        // A selected item gets white text on the solid chip background. Otherwise it gets the
        // disabled colour on the light chip background.
        if (model.isSelect()) {
            tvPackageType.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tvPackageType.setBackgroundResource(R.drawable.chip_background);
        } else {
            tvPackageType.setTextColor(mContext.getResources().getColor(R.color.btnDisable));
            tvPackageType.setBackgroundResource(R.drawable.chip_background_light);
        }

        // Only the type chip is clickable, not the whole page. Because there is no wrapping,
        // position is directly the list index.
        tvPackageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onLayoutClick(position);
                }
            }
        });
    }

    public interface OnClickListener {
        void onLayoutClick(int position);
    }

    public void refershView() {

    }

}
