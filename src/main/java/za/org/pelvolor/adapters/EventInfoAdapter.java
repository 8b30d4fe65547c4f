/*
 * Shows rows that each pair an icon with a line of text, taking both from two parallel lists at
 * the same index. The icon list sets the row count, so the text list needs at least as many
 * entries. Icons are loaded through Glide from the Integer values, which Glide treats as Android
 * resource ids.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListEventInfoBinding;

public class EventInfoAdapter extends RecyclerView.Adapter {
    private ArrayList<Integer> mIconList;
    private ArrayList<String> mList;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public EventInfoAdapter(Context context, ArrayList<Integer> iconList, ArrayList<String> list) {
        mContext = context;
        mIconList = iconList;
        mList = list;
    }

    /**
     * Replaces both lists without notifying the RecyclerView; the two lists should stay equal in
     * length.
     */
    public void setList(ArrayList<Integer> iconList, ArrayList<String> list) {
        mIconList = iconList;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // There is a single row kind, so viewType is not checked.
        ListEventInfoBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_event_info, parent,
                false);
        return new EventInfoViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListEventInfoBinding mBinding = ((EventInfoViewHolder) holder).mBinding;

        mBinding.tvEventDetail.setText(mList.get(position));
        Glide.with(mContext).load(mIconList.get(position)).into(mBinding.ivEvent);
    }

    @Override
    public int getItemCount() {
        // The count comes from the icon list alone; a shorter text list makes onBindViewHolder
        // throw IndexOutOfBoundsException for the extra positions.
        return mIconList == null ? 0 : mIconList.size();
    }

    class EventInfoViewHolder extends RecyclerView.ViewHolder {

        ListEventInfoBinding mBinding;

        public EventInfoViewHolder(ListEventInfoBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
