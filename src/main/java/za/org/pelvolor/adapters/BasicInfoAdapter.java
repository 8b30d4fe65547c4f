/*
 * Shows a RecyclerView of header and content text pairs taken from two parallel string lists,
 * where entry i of the header list labels entry i of the content list. Only the header list
 * decides how many rows there are.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListBasicInfoBinding;

public class BasicInfoAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private ArrayList<String> mHeaderList, mList;

    public BasicInfoAdapter(Context context, ArrayList<String> headerlist, ArrayList<String> list) {
        this.mContext = context;
        this.mHeaderList = headerlist;
        this.mList = list;
    }

    public void setList(ArrayList<String> headerlist, ArrayList<String> list) {
        // Both lists are replaced together so they stay aligned; the adapter is not notified here.
        this.mHeaderList = headerlist;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is created lazily from the first parent's context and reused for later
        // rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        ListBasicInfoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_basic_info, viewGroup, false);
        return new BasicInfoViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only BasicInfoViewHolder instances are created by this adapter, so the cast holds.
        ListBasicInfoBinding mBinding = ((BasicInfoViewHolder) viewHolder).mBinding;
        mBinding.tvHeader.setText(mHeaderList.get(position));
        // The content list must have at least as many entries as the header list; otherwise
        // binding the extra rows throws IndexOutOfBoundsException.
        mBinding.tvContent.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null header list means no rows, even if the content list is set.
        return mHeaderList == null ? 0 : mHeaderList.size();
    }

    class BasicInfoViewHolder extends RecyclerView.ViewHolder {

        ListBasicInfoBinding mBinding;

        public BasicInfoViewHolder(ListBasicInfoBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

}
