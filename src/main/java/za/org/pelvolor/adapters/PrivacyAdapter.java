/*
 * Shows privacy choices as chips and marks the one whose name matches the privacy string given at
 * construction. Each row binds its BaseItem to the layout, then sets the chip background and text
 * color according to that comparison. Taps on the chip report the row position. The marked chip
 * stays the same for the adapter's lifetime, because selectPrivacy is set only in the constructor.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListPrivacyBinding;
import za.org.pelvolor.models.BaseItem;

public class PrivacyAdapter extends RecyclerView.Adapter {

    Context mContext;
    private ArrayList<BaseItem> mList;
    /**
     * Name of the chip to draw as selected. It is compared with each item's name using exact,
     * case-sensitive equality.
     */
    private String selectPrivacy;
    private LayoutInflater layoutInflater;
    private OnClickListener mOnClickListener;

    public PrivacyAdapter(Context mContext, ArrayList<BaseItem> mList, String privacy) {
        this.mContext = mContext;
        this.mList = mList;
        this.selectPrivacy = privacy;
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public PrivacyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ListPrivacyBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.list_privacy, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListPrivacyBinding mBinding = ((MyViewHolder) holder).mBinding;

        mBinding.setItem(mList.get(position));

        // Both branches set background and color, so recycled rows never keep the previous row's
        // look. With a null selectPrivacy no chip is marked, since equals(null) is false.
        if (mList.get(position).getName().equals(selectPrivacy)) {
            mBinding.tvPrivacy.setBackgroundResource(R.drawable.chip_background);
            mBinding.tvPrivacy.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            mBinding.tvPrivacy.setBackgroundResource(R.drawable.chip_background_light);
            mBinding.tvPrivacy.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListPrivacyBinding mBinding;

        public MyViewHolder(ListPrivacyBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            // Only the chip text view listens, so taps elsewhere in the row do nothing.
            this.mBinding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null)
                        mOnClickListener.onLayoutClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnClickListener {
        void onLayoutClick(int pos);
    }
}
