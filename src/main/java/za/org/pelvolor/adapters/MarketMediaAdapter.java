/*
 * Shows media slots for an editable post from a list of MediaItem entries. Each slot is either
 * empty, showing a plus icon, or filled with an image or a video icon. Binding picks the look from
 * the item's select flag and file type. Holders pass placeholder and remove taps, by adapter
 * position, to the one listener stored on the adapter. Images that came back from an activity
 * result load from their own path, while the rest are joined to the product image path from
 * GlobalValues.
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
import za.org.pelvolor.databinding.ListMediaBinding;
import za.org.pelvolor.models.EditPost.MediaItem;
import za.org.pelvolor.utils.GlobalValues;

public class MarketMediaAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<MediaItem> mList;
    private MarketMediaAdapter.OnClickListener mOnClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Supplies the product image path prefix for items that did not come from an activity result.
     */
    GlobalValues mGlobalValues;

    public MarketMediaAdapter(Context mContext, ArrayList<MediaItem> mList, GlobalValues mGlobalValues) {
        this.mContext = mContext;
        this.mList = mList;
        this.mGlobalValues = mGlobalValues;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is made once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListMediaBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_media, viewGroup, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ListMediaBinding mBinding = ((MyViewHolder) viewHolder).mBinding;
        MediaItem item = mList.get(i);
        // A selected item is a filled slot, so it shows the remove button; an unselected item is
        // an empty slot waiting to be filled.
        if (item.isSelect()) {
            mBinding.fabRemove.setVisibility(View.VISIBLE);
            if (item.getFileType().equals("image")) {
                mBinding.ivPicImage.setVisibility(View.VISIBLE);
                mBinding.ivPlaceholder.setVisibility(View.GONE);
                // These items hold a path relative to the product image path, so the prefix goes
                // in front. Picked items already carry a full local path and load as they are.
                if (!item.isFromActivityResult()) {
                    Glide.with(mContext)
                            .load(mGlobalValues.getProductsImagePath() + item.getPath())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(mBinding.ivPicImage);
                } else {
                    Glide.with(mContext)
                            .load(item.getPath())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(mBinding.ivPicImage);
                }
            } else if (item.getFileType().equals("video")) {
                // Videos are not loaded as pictures; the placeholder shows a fixed video icon
                // instead.
                mBinding.ivPicImage.setVisibility(View.GONE);
                mBinding.ivPlaceholder.setVisibility(View.VISIBLE);
                mBinding.ivPlaceholder.setImageResource(R.drawable.ic_youtube);
            }
        } else {
            // Every view is reset here because holders are reused. A row that last showed an image
            // would otherwise keep its picture and remove button.
            mBinding.ivPicImage.setVisibility(View.GONE);
            mBinding.ivPlaceholder.setVisibility(View.VISIBLE);
            mBinding.fabRemove.setVisibility(View.GONE);
            mBinding.ivPlaceholder.setImageResource(R.drawable.ic_plus_symbol);
        }
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must call a notify method
     * for the change to appear.
     */
    public void setList(ArrayList<MediaItem> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListMediaBinding mBinding;

        MyViewHolder(ListMediaBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.ivPlaceholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time so it matches the row's current place. Taps
                    // on a filled slot are ignored, so only empty slots ask for new media.
                    if (!mList.get(getAdapterPosition()).isSelect()) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onLayoutClick(getAdapterPosition());
                        }
                    }
                }
            });

            this.mBinding.fabRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Remove is reported for any position, but the button is only visible on
                    // selected slots.
                    if (mOnClickListener != null) {
                        mOnClickListener.onRemoveClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onLayoutClick(int position);

        void onRemoveClick(int position);
    }
}
