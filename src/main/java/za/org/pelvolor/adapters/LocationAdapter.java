/*
 * Adapts a list of Location objects to a RecyclerView with a single row layout filled through data
 * binding. Each row's tap is passed to the OnClickListener as the holder's adapter position.
 * setList swaps the backing list without notifying, so the caller triggers the redraw.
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
import za.org.pelvolor.databinding.ListLocationBinding;
import za.org.pelvolor.models.Location;

public class LocationAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<Location> mList;
    private OnClickListener onClickListener;
    private LayoutInflater layoutInflater;

    public LocationAdapter(Context mContext, ArrayList<Location> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<Location> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the parent's context on the first holder and reused for the rest.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        // Only one row kind exists, so viewType is not consulted.
        ListLocationBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_location, parent, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).mBinding.setItem(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnClickListener {
        void onLayoutClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListLocationBinding mBinding;

        public MyViewHolder(ListLocationBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            // The whole row is the click target; taps are dropped when no listener is set.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null)
                        onClickListener.onLayoutClick(getAdapterPosition());
                }
            });
        }
    }
}
