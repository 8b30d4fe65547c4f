/*
 * Shows the user's products as rows with name, price, category, location, date range, ad type,
 * image and a coloured status mark. It can also append a loading row for paged loading. A null
 * list entry stands for the loader: getItemViewType maps it to the loader type, onCreateViewHolder
 * inflates layout_loader for it, and onBindViewHolder leaves it unbound. addLoader and
 * removeLoader add and drop that null at the tail, so they are meant to be called in pairs. Row
 * and more-button taps reach the listener by adapter position.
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
import za.org.pelvolor.databinding.ListMyProductsBinding;
import za.org.pelvolor.models.MyProducts;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class MyProductsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<MyProducts> mList;
    private OnClickListener onClickListener;
    private LayoutInflater layoutInflater;
    private GlobalValues mGlobalValues;
    private CommonFunction cf;

    public MyProductsAdapter(Context mContext, ArrayList<MyProducts> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // GlobalValues supplies the image path prefix and CommonFunction formats the dates.
        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<MyProducts> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        // 33: product row, 22: loader row
        if (i == Constants.TYPE_MY_PRODUCTS) {
            ListMyProductsBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_my_products, viewGroup, false);
            return new MyViewHolder(mBinding);
        } else if (i == Constants.TYPE_LOADER) {
            LayoutLoaderBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader, viewGroup, false);
            return new LoaderViewHolder(mBinding);
        } else return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Loader holders skip all binding, since their list entry is null.
        if (viewHolder instanceof MyViewHolder) {
            ListMyProductsBinding mBinding = ((MyViewHolder) viewHolder).mBinding;
            MyProducts product = mList.get(i);
            mBinding.tvProductName.setText(product.getProName());

            // An empty price shows a dash instead of a blank field.
            mBinding.tvPrice.setText(product.getProPrice().isEmpty() ? "-" : product.getProPrice());

            // A null category is set to empty text so a reused row does not keep the previous
            // product's category.
            if (product.getProcategory() != null) {
                mBinding.tvCategory.setText(product.getProcategory());
            } else {
                mBinding.tvCategory.setText("");
            }
            mBinding.tvLocation.setText(product.getProLocations());

            // Both dates go through the same conversion and are joined by a bar, giving start then
            // end.
            mBinding.tvDate.setText(cf.dateConversionToDayMonthYear(product.getStartDate()) + " | " + cf.dateConversionToDayMonthYear(product.getEndDate()));
            mBinding.tvAdsType.setText(product.getProAdType());
            // The image name is joined to the product image path. The image_loader drawable shows
            // as a thumbnail until the full image arrives.
            Glide.with(mContext)
                    .load(mGlobalValues.getProductsImagePath() + product.getProImage())
                    .thumbnail(Glide.with(mContext).load(R.drawable.image_loader))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mBinding.ivProductImage);
            // Matching ignores case; any other status gets the expiry colour.
            if (product.getActiveStatus().equalsIgnoreCase("active")) {
                mBinding.ivStatus.setImageResource(R.color.colorActiveStatus);
            } else {
                mBinding.ivStatus.setImageResource(R.color.colorExpiryStatus);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are loader rows; every other entry is a product row.
        return mList.get(position) == null ? Constants.TYPE_LOADER : Constants.TYPE_MY_PRODUCTS;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Appends the loader as a null entry. With 10 products it lands at index 10, and that index is
     * the one notified.
     */
    public void addLoader() {
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Expects the loader to be the last entry. With 11 entries it removes index 10, and the new
     * size, 10, is exactly the removed index passed to the notify call.
     */
    public void removeLoader() {
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListMyProductsBinding mBinding;

        public MyViewHolder(ListMyProductsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onLayoutClick(getAdapterPosition());
                    }
                }
            });
            // The more button reports its own event, separate from a tap on the row.
            this.mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onMoreClick(getAdapterPosition());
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

    public interface OnClickListener {
        void onLayoutClick(int position);

        void onMoreClick(int position);
    }
}
