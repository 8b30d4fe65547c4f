/*
 * Lists subscription packages with name, start and expiry dates, total and remaining counts and a
 * coloured status mark. Binding first colours the mark from the active status. A status code of
 * "5" then overrides it: that row is dimmed, its more button is hidden, a package status label is
 * shown and the mark turns red. Row and more-button taps reach the listener by adapter position.
 * setList swaps the list without notifying, so the caller refreshes the view.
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
import za.org.pelvolor.databinding.ListSubscriptionBinding;
import za.org.pelvolor.models.Subscription;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.GlobalValues;

public class MySubscriptionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Subscription> mList;
    private OnClickListener onClickListener;
    private LayoutInflater layoutInflater;
    private GlobalValues mGlobalValues;
    private CommonFunction cf;

    public MySubscriptionAdapter(Context mContext, ArrayList<Subscription> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<Subscription> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Made once from the first parent's context and reused for every row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListSubscriptionBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_subscription, viewGroup, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ListSubscriptionBinding mBinding = ((MyViewHolder) viewHolder).mBinding;
        Subscription subscription = mList.get(i);


        mBinding.tvPackageName.setText(subscription.getPackName());
        // Both dates are formatted by CommonFunction before their labels are put in front.
        mBinding.tvActiveDate.setText("Active Date : " + cf.dateConversionToDayMonthYear(subscription.getStartDate()));
        mBinding.tvExpiryDate.setText("Expiry Date : " + cf.dateConversionToDayMonthYear(subscription.getEndDate()));
        mBinding.tvTotalCnt.setText("Total : " + subscription.getTotalProposted());
        mBinding.tvRemainCnt.setText("Remain : " + subscription.getRemaingProduct());
        // Case is ignored; any status other than active gets the expiry colour.
        if (subscription.getActiveStatus().equalsIgnoreCase("active")) {
            mBinding.ivStatus.setBackgroundResource(R.color.colorActiveStatus);
        } else {
            mBinding.ivStatus.setBackgroundResource(R.color.colorExpiryStatus);
        }
        // This check runs after the active colouring, so its red background replaces that colour.
        // The status is compared as a string.
        if (subscription.getStatus().equals("5")) {
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.tvPackageStatus.setVisibility(View.VISIBLE);
            // The dimmed alpha marks the row apart from usable packages.
            mBinding.cvLayout.setAlpha(0.8f);
            mBinding.ivStatus.setBackgroundResource(R.color.red_700);
        } else {
            // These lines restore the more button, the hidden label and full opacity. A reused row
            // may still carry them from an earlier status-5 binding.
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.tvPackageStatus.setVisibility(View.GONE);
            mBinding.cvLayout.setAlpha(1.0f);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListSubscriptionBinding mBinding;

        public MyViewHolder(ListSubscriptionBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onLayoutClick(getAdapterPosition());
                    }
                }
            });
            this.mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Reports the more-button tap separately from the row tap, using the
                        // position at tap time.
                        onClickListener.onMoreClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnClickListener {
        void onLayoutClick(int position);

        void onMoreClick(int position);
    }
}
