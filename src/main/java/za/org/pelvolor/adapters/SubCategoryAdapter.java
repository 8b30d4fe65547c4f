/*
 * Shows subcategories in a RecyclerView, each row with a name, an image and a mark taken from the
 * item's own isSelect flag. Because selection lives in the SubCategory objects, a caller moves the
 * mark by changing those flags and notifying the adapter. A click only passes the adapter position
 * to OnClickListener, and setList replaces the list reference without notifying.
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
import za.org.pelvolor.models.SubCategory;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.GlobalValues;

public class SubCategoryAdapter extends RecyclerView.Adapter {
    private ArrayList<SubCategory> mList;
    private Context mContext;
    private CommonFunction cf;
    private LayoutInflater layoutInflater;
    private GlobalValues mGlobalValues;
    private OnClickListener onClickListener;

    public SubCategoryAdapter(Context mContext, ArrayList<SubCategory> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<SubCategory> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public SubCategoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListSubCategoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_sub_category, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListSubCategoryBinding mBinding = ((MyViewHolder)holder).mBinding;
        SubCategory subCategory = mList.get(position);
        mBinding.tvCategoryName.setText(subCategory.getSubcatName());
        // Both visibilities are set on every bind because holders are recycled, and INVISIBLE
        // keeps the icon's space.
        mBinding.ivCategorySelect.setVisibility(subCategory.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // The image address is the category image path from GlobalValues plus the subcategory's
        // image name, and ic_no_photo shows until it loads.
        Glide.with(mContext)
                .load(mGlobalValues.getCategoryImagePath() + subCategory.getSubcatImg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_no_photo)
                )
                .into(mBinding.ivSubCategory);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return (mList == null) ? 0 : mList.size();
    }

    public interface OnClickListener {
        void onLayoutClick(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListSubCategoryBinding mBinding;

        public MyViewHolder(ListSubCategoryBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener != null){
                        // getAdapterPosition gives the current position, which can be
                        // RecyclerView.NO_POSITION (-1) while a change is waiting for layout, and
                        // it is passed on without a check.
                        onClickListener.onLayoutClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
