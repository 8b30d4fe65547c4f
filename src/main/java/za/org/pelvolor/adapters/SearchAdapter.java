/*
 * Lists BaseItem names for a searchable picker and marks rows whose name equals the selected text.
 * Two references are kept: mMainList stays the full list passed in, and mList is the displayed
 * list that the filter swaps. The Filter from getFilter does a case-insensitive substring match
 * against mMainList in performFiltering. publishResults then replaces mList, refreshes the view
 * and reports the new list through onSearchResults. A tap passes the displayed item itself, not
 * its index, to onLayoutClick.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListSearchBinding;
import za.org.pelvolor.models.BaseItem;

public class SearchAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Both start as the same object, so until a filter runs, changes to the caller's list show in
     * both.
     */
    private ArrayList<BaseItem> mList, mMainList;
    private Context mContext;
    private LayoutInflater layoutInflater;
    OnClickListener mOnClickListener;
    ValueFilter valueFilter;
    private String selectText;

    public SearchAdapter(Context mContext, ArrayList<BaseItem> mList, String selectText) {
        this.mContext = mContext;
        this.mList = mList;
        this.mMainList = mList;
        this.selectText = selectText;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListSearchBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_search, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListSearchBinding mBinding = ((MyViewHolder) holder).mBinding;

        mBinding.tvSearch.setText(mList.get(position).getName());

        // The match is exact and case-sensitive, so every row whose name equals selectText shows
        // the icon. The else branch is needed because recycled holders keep an earlier icon, and
        // INVISIBLE keeps the space so the names stay aligned.
        if (mList.get(position).getName().equals(selectText)) {
            mBinding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivSelect.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public Filter getFilter() {
        // One filter is created on the first request and reused after that.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public interface OnClickListener {
        void onLayoutClick(BaseItem baseItem);

        void onSearchResults(ArrayList<BaseItem> baseItems);
    }

    /**************************** Inner Class ***********************************/

    class MyViewHolder extends RecyclerView.ViewHolder {
        ListSearchBinding mBinding;

        public MyViewHolder(ListSearchBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null)
                        mOnClickListener.onLayoutClick(mList.get(getAdapterPosition()));
                }
            });
        }
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint skips matching and restores the full list.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<BaseItem> filtered = new ArrayList<>();
                for (int i = 0; i < mMainList.size(); i++) {
                    // Both sides are lowercased, so the constraint "Ab" matches the name "Cabin"
                    // because "cabin" contains "ab".
                    if (mMainList.get(i).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        BaseItem baseItem = mMainList.get(i);
                        filtered.add(baseItem);
                    }
                }
                results.count = filtered.size();
                results.values = filtered;
            } else {
                results.count = mMainList.size();
                // mMainList itself is returned, not a copy, so clearing the query makes mList
                // point at the original list again.
                results.values = mMainList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Android's Filter runs this on the UI thread after performFiltering has run on a
            // worker thread. The cast holds because both branches store an ArrayList<BaseItem>.
            mList = (ArrayList<BaseItem>) results.values;
            notifyDataSetChanged();
            if (mOnClickListener != null) {
                mOnClickListener.onSearchResults(mList);
            }
        }
    }
}
