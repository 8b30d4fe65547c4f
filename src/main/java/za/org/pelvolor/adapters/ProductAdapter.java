/*
 * Shows a product list in a RecyclerView that can end in a loading row. The list passed in is held
 * by reference, and a null entry in it is what getItemViewType maps to the loader type.
 * onCreateViewHolder then inflates the loader layout for that entry, and onBindViewHolder leaves
 * it unbound. addLoader appends that null at the end and removeLoader drops the last entry, each
 * notifying the RecyclerView, so callers pair them and call removeLoader only while the loader is
 * last. A row tap passes its adapter position to the registered OnClickListener.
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
import za.org.pelvolor.databinding.LayoutLoaderBinding;
import za.org.pelvolor.databinding.ListProductsBinding;
import za.org.pelvolor.models.Products;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class ProductAdapter extends RecyclerView.Adapter {
    private ArrayList<Products> mList;
    private Context mContext;
    private CommonFunction cf;
    private LayoutInflater layoutInflater;
    private GlobalValues mGlobalValues;
    private OnClickListener onClickListener;

    public ProductAdapter(Context mContext, ArrayList<Products> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only the reference is replaced and nothing is notified, so the caller must call a notify
     * method for the RecyclerView to redraw.
     */
    public void setList(ArrayList<Products> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once from the parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // 31 = product row, 22 = loading row
        if (viewType == Constants.TYPE_PRODUCTS) {
            ListProductsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_products, parent, false);
            return new ProductViewHolder(binding);
        } else if (viewType == Constants.TYPE_LOADER) {
            LayoutLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader, parent, false);
            return new LoaderViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            // Only product holders reach this branch, so the null loader entry is never read here.
            Products products = mList.get(position);
            ListProductsBinding mBinding = ((ProductViewHolder) holder).mBinding;
            mBinding.tvPrice.setText(products.getProPrice());
            mBinding.tvProductName.setText(products.getProName());
            // An empty price string shows a dash instead; getProPrice must not return null, since
            // isEmpty is called on it.
            if (products.getProPrice().isEmpty()) {
                mBinding.tvPrice.setText("-");
            }
            // The image address is the thumbnail path from GlobalValues followed by the product's
            // image name. DiskCacheStrategy.ALL caches both the source and the resized image, and
            // the loader drawable shows until the load ends.
            Glide.with(mContext).load(mGlobalValues.getProductsThumbImagePath() + products.getProImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.image_loader)
                    )
                    .into(mBinding.ivProductImage);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry marks the loading row
        return (mList.get(position) == null) ? Constants.TYPE_LOADER : Constants.TYPE_PRODUCTS;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing instead of failing.
        return (mList == null) ? 0 : mList.size();
    }

    public void addLoader() {
        // With 10 products the null goes to index 10, and mList.size() - 1 = 10 is the index
        // reported as inserted.
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    public void removeLoader() {
        // This takes the last entry to be the loader from addLoader; on an empty list the index is
        // -1 and remove throws.
        int position = mList.size() - 1;
        mList.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnClickListener {
        void onLayoutClick(int pos);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        ListProductsBinding mBinding;

        public ProductViewHolder(ListProductsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // getAdapterPosition gives the holder's current position, which can differ
                        // from the bind-time one after inserts or removals.
                        onClickListener.onLayoutClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        LayoutLoaderBinding mBinding;

        LoaderViewHolder(LayoutLoaderBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
