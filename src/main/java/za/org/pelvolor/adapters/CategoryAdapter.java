/*
 * Binds a list of Category models into a RecyclerView of data-bound rows, each showing the
 * category name and an icon. A category named 'all' in any letter case gets a bundled icon. Every
 * other category loads its image with Glide from the category image path plus its image file name,
 * cached on disk, with a placeholder while it loads. Row taps reach an optional OnClickListener
 * with the row's current adapter position, which is read when the tap happens.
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
import za.org.pelvolor.databinding.ListCategoryBinding;
import za.org.pelvolor.models.Category;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.GlobalValues;

public class CategoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private ArrayList<Category> mList;
    private OnClickListener onClickListener;
    private GlobalValues mGlobalValues;
    private CommonFunction cf;

    public CategoryAdapter(Context context, ArrayList<Category> list) {
        this.mContext = context;
        this.mList = list;
        // The image base path used for every non-'all' row comes from this GlobalValues instance.
        mGlobalValues = new GlobalValues(context);
        cf = new CommonFunction(mContext);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(ArrayList<Category> list) {
        // Replaces the list reference only; no change notification is sent.
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            // Created once, from the first parent's context, and reused for later rows.
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListCategoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_category, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ListCategoryBinding mBinding = ((MyViewHolder) viewHolder).mBinding;
        // setItem hands the model to the layout's data binding, and the name is also set directly
        // on the text view.
        mBinding.setItem(mList.get(i));
        mBinding.tvCategoryName.setText(mList.get(i).getCatName());
        // The comparison ignores case, so 'All' and 'ALL' also get the bundled icon instead of a
        // network load.
        if (mList.get(i).getCatName().equalsIgnoreCase("all")) {
            Glide.with(mContext).load(R.drawable.ic_all_category).into(mBinding.ivCategory);
        } else {
            Glide.with(mContext)
                    .load(mGlobalValues.getCategoryImagePath() + mList.get(i).getCatImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_no_photo))
                    .into(mBinding.ivCategory);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ListCategoryBinding mBinding;

        public MyViewHolder(ListCategoryBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The listener is attached once per holder rather than on every bind. It reads the
            // adapter's listener field when tapped, so setOnClickListener still takes effect for
            // rows that already exist.
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // getAdapterPosition is read at tap time, so it reflects moves since
                        // binding. RecyclerView returns NO_POSITION (-1) when the holder has no
                        // valid position.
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
