/*
 * Lists options, each pairing a label from one list with a drawable resource from another list at
 * the same index, and reports the tapped row's position to an OnClickListener. The two lists are
 * read in parallel, so they must share one order, and the image list must be at least as long as
 * the text list.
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
import za.org.pelvolor.databinding.ListOptionBinding;

public class OptionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<String> mTextList;
    private ArrayList<Integer> mImageList;

    /**
     * Created on the first onCreateViewHolder call from the parent's context and reused after
     * that.
     */
    private LayoutInflater layoutInflater;
    private OnClickListener mOnClickListener;

    public OptionAdapter(Context mContext, ArrayList<String> mTextList, ArrayList<Integer> mImageList) {
        this.mContext = mContext;
        this.mTextList = mTextList;
        this.mImageList = mImageList;
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        final ListOptionBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.list_option, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ListOptionBinding mBinding = ((MyViewHolder) holder).mBinding;

        mBinding.tvOption.setText(mTextList.get(position));
        // The image list holds drawable resource ids, as setImageResource expects.
        mBinding.ivOption.setImageResource(mImageList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the text list only, and a null text list gives zero rows.
        return mTextList == null ? 0 : mTextList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ListOptionBinding mBinding;

        public MyViewHolder(ListOptionBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the row are ignored until a listener has been set.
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
