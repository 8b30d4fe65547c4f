/*
 * Pages through a list of Packages as price cards in a ViewPager, one page per list item with no
 * wrap-around. Each page fills the shared price layout with the package title, description, price
 * and a 'ZAR / ' price-type line, and colours its type chip from the item's select flag. Chip taps
 * go to the optional OnClickListener with that position. The adapter never changes the select
 * flag.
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
import za.org.pelvolor.models.Packages;

public class BannerPagerAdapter extends PagerAdapter {

    Context mContext;
    ArrayList<Packages> mList;
    LayoutInflater mLayoutInflater;
    private OnClickListener onClickListener;

    public BannerPagerAdapter(Context context, ArrayList<Packages> mList) {
        this.mContext = context;
        this.mList = mList;
        // The inflater is looked up once here and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<Packages> mList) {
        // Only replaces the list reference; nothing notifies the pager of the change.
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no pages are shown.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view returned by instantiateItem is its own key, so identity comparison suffices.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Every page inflates a fresh view, which destroyItem removes again when the page leaves
        // the pager.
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

        Packages model = mList.get(position);
        tvPackageName.setText(model.getPackTitle());
        tvPackageDesc.setText(model.getPackDesc());
        tvPackagePrice.setText(model.getPackPrice());
        // A price type of X is displayed as 'ZAR / X'.
        tvPackagePriceType.setText("ZAR / " + model.getPackPricetype());

        // Selected packages show white text on the solid chip; all others show the disabled colour
        // on the light chip.
        if (model.isSelect()) {
            tvPackageType.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tvPackageType.setBackgroundResource(R.drawable.chip_background);
        } else {
            tvPackageType.setTextColor(mContext.getResources().getColor(R.color.btnDisable));
            tvPackageType.setBackgroundResource(R.drawable.chip_background_light);
        }

        // Only the type chip reacts to taps. The reported position equals the list index because
        // pages map one-to-one to items.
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

}
