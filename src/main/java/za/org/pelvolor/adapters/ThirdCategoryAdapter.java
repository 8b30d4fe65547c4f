/*
 * Shows ThirdLevelCategory items as list_sub_category rows, each with a name, a selection marker
 * and an image loaded through Glide. Row taps go to one optional listener as an adapter position.
 * The constructor builds a GlobalValues from the context, and its category image path prefixes
 * every image URL. Data flows from the list given to the constructor or setList, through
 * onBindViewHolder, into each bound row. setList only swaps the reference.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListSubCategoryBinding;
import za.org.pelvolor.models.ThirdLevelCategory;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.GlobalValues;

public class ThirdCategoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ThirdLevelCategory> mList;
    private LayoutInflater layoutInflater;
    private OnClickListener onClickListener;
    private GlobalValues mGlobalValues;
    private CommonFunction cf;

    public ThirdCategoryAdapter(Context context, ArrayList<ThirdLevelCategory> list) {
        this.mContext = context;
        this.mList = list;
        // Built once per adapter; getCategoryImagePath supplies the common prefix for every row's
        // image URL.
        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for later rows.
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListSubCategoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_sub_category, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListSubCategoryBinding binding = ((MyViewHolder) holder).mBinding;
        ThirdLevelCategory data = mList.get(position);
        binding.tvCategoryName.setText(data.getThirdCatName());
        // INVISIBLE keeps the marker's space in the layout, so the row does not reflow when
        // selection toggles.
        binding.ivCategorySelect.setVisibility(data.isSelect() ? View.VISIBLE  : View.INVISIBLE);

        // The URL is plain string joining, so a prefix "P/" and an image name "x.png" give
        // "P/x.png". The placeholder shows while loading. DiskCacheStrategy.ALL caches both the
        // source and the resized image. Glide.with(mContext) ties the request to that context's
        // lifecycle.
        Glide.with(mContext)
                .load(mGlobalValues.getCategoryImagePath() + data.getThirdCatImg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_no_photo))
                .into(binding.ivSubCategory);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * This replaces the reference only and makes no notify call.
     */
    public void setList(ArrayList<ThirdLevelCategory> list) {
        this.mList = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListSubCategoryBinding mBinding;
        public MyViewHolder(ListSubCategoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The handler is set once per holder, so the position is read when the tap happens
            // rather than when the row is bound.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While no listener is set, taps do nothing.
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
