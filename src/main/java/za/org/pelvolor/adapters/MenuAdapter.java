/*
 * Lists ListMenu entries as rows inflated from list_menu. Each entry is handed to the generated
 * binding, so the layout fills its own views. A tap anywhere on a row reaches the listener, if one
 * is set, as that row's adapter position. setList swaps the list without a notify call, so the
 * caller must refresh the view.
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
import za.org.pelvolor.dataModel.ListMenu;
import za.org.pelvolor.databinding.ListMenuBinding;

public class MenuAdapter extends RecyclerView.Adapter {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private ArrayList<ListMenu> mList;
    private OnClickListener onClickListener;

    public MenuAdapter(Context mContext, ArrayList<ListMenu> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<ListMenu> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater comes from the first parent's context and is kept for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListMenuBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_menu, viewGroup, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ListMenuBinding mBinding = ((MyViewHolder) viewHolder).mBinding;
        ListMenu menu = mList.get(i);
        // All display work happens in the layout's binding expressions; the adapter only supplies
        // the menu variable.
        mBinding.setMenu(menu);
    }

    @Override
    public int getItemCount() {
        // Returns zero when no list has been given.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListMenuBinding mBinding;

        public MyViewHolder(ListMenuBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The whole row is the tap target, not a single child view.
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The position is read at tap time so it follows the row's current place
                        // in the list.
                        onClickListener.onLayoutClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnClickListener {
        void onLayoutClick(int position);
    }
}
