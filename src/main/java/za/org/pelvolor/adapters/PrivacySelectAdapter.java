/*
 * Shows privacy options as radio rows built from two parallel lists, giving a header and a content
 * text for each index. The radio of the row whose header equals the privacy string is checked, and
 * the others are cleared. Taps anywhere on a row report its position. The adapter itself never
 * moves the check, because the privacy string is set only in the constructor.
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
import za.org.pelvolor.databinding.ListPrivacySelectBinding;

public class PrivacySelectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<String> mList;
    private ArrayList<String> mHeaderList;
    private String privacy;

    private LayoutInflater layoutInflater;
    private OnClickListener mOnClickListener;

    public PrivacySelectAdapter(Context mContext, ArrayList<String> mHeaderList, ArrayList<String> mList, String privacy) {
        this.mContext = mContext;
        this.mHeaderList = mHeaderList;
        this.mList = mList;
        this.privacy = privacy;
    }

    /**
     * Both lists must share one order, and the content list must be at least as long as the header
     * list. No notify happens here, so the caller must trigger one.
     */
    public void setList(ArrayList<String> mHeaderList, ArrayList<String> mList) {
        this.mHeaderList = mHeaderList;
        this.mList = mList;
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Cached from the first parent's context and reused for every row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ListPrivacySelectBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.list_privacy_select, parent, false);

        return new PrivacyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ListPrivacySelectBinding mBinding = ((PrivacyViewHolder) holder).mBinding;

        mBinding.tvPrivacyHeader.setText(mHeaderList.get(position));
        mBinding.tvPrivacyContent.setText(mList.get(position));

        // Set on every bind so a recycled row never keeps the checked state of the option it
        // showed before. For example, with privacy "Friends", only the row whose header is exactly
        // "Friends" is checked.
        mBinding.rbOption.setChecked(mHeaderList.get(position).equals(privacy));
    }

    @Override
    public int getItemCount() {
        // The count follows the header list only. A null header list gives zero rows, even if the
        // content list is set.
        return mHeaderList == null ? 0 : mHeaderList.size();
    }

    class PrivacyViewHolder extends RecyclerView.ViewHolder {
        ListPrivacySelectBinding mBinding;

        public PrivacyViewHolder(ListPrivacySelectBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are dropped until a listener is set, and the listener decides what
                    // becomes selected.
                    if (mOnClickListener != null)
                        mOnClickListener.onLayoutClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnClickListener{
        void onLayoutClick(int pos);
    }
}
