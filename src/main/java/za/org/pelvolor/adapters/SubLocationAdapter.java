/*
 * Binds a list of SubLocation items into a RecyclerView, giving each item one list_sub_location
 * data-binding row and reporting row taps to one optional listener as an adapter position. The
 * inflater is created from the first parent it sees and then reused. The list reference is kept
 * exactly as passed to the constructor or setList.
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
import za.org.pelvolor.databinding.ListSubLocationBinding;
import za.org.pelvolor.models.SubLocation;

public class SubLocationAdapter extends RecyclerView.Adapter {

    private OnClickListener onClickListener;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private ArrayList<SubLocation> mList;

    public SubLocationAdapter(Context context, ArrayList<SubLocation> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener =  onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListSubLocationBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_sub_location, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListSubLocationBinding binding = ((MyViewHolder) holder).mBinding;
        // The position indexes mList directly, and the row layout reads the whole SubLocation
        // through its item variable.
        binding.setItem(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return mList == null ? 0 : mList.size();
    }

    /**
     * This only replaces the reference and makes no notify call, so the RecyclerView redraws only
     * when told to elsewhere.
     */
    public void setList(ArrayList<SubLocation> list) {
        mList = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ListSubLocationBinding mBinding;

        public MyViewHolder(ListSubLocationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The tap handler is attached once per holder, not on each bind, so it asks
            // getAdapterPosition at tap time; that returns RecyclerView.NO_POSITION (-1) while a
            // row is being removed.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after rows exist still works;
                    // while it is null, taps are ignored.
                    if(onClickListener!= null) {
                        onClickListener.onLayoutClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped row's adapter position.
     */
    public interface OnClickListener{
        void onLayoutClick(int position);
    }
}
