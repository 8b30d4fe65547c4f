/*
 * Renders media slots from a SelectMedia list, where each entry is either an empty slot with a
 * plus icon or a selected image or video with a remove button. Binding compares the entry's
 * integer type with the Constants type values. Images always load straight from the entry's path
 * through Glide with full disk caching. Holders forward placeholder and remove taps, by adapter
 * position, to the single listener set through setOnClickListener.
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
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ListMediaBinding;
import za.org.pelvolor.utils.Constants;

public class MediaAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<SelectMedia> mList;
    private OnClickListener mOnClickListener;
    private LayoutInflater layoutInflater;

    public MediaAdapter(Context mContext, ArrayList<SelectMedia> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Created once from the first parent's context and then reused for all rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        ListMediaBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_media, viewGroup, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ListMediaBinding mBinding = ((MyViewHolder) viewHolder).mBinding;
        SelectMedia media = mList.get(i);
        // Selected entries are filled slots and get the remove button. Unselected entries fall
        // through to the empty-slot look.
        if (media.isSelect()) {
            mBinding.fabRemove.setVisibility(View.VISIBLE);
            // type 10 is shown as an image, type 11 as a video
            if (media.getType() == Constants.TYPE_IMAGE) {
                mBinding.ivPicImage.setVisibility(View.VISIBLE);
                mBinding.ivPlaceholder.setVisibility(View.GONE);
                // The path is loaded as given, with no server prefix, since every entry here is
                // expected to point at media on the device.
                Glide.with(mContext)
                        .load(media.getPath())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(mBinding.ivPicImage);
            } else if (media.getType() == Constants.TYPE_VIDEO) {
                // A video gets no preview; the placeholder view shows a fixed video icon.
                mBinding.ivPicImage.setVisibility(View.GONE);
                mBinding.ivPlaceholder.setVisibility(View.VISIBLE);
                mBinding.ivPlaceholder.setImageResource(R.drawable.ic_youtube);
            }
        } else {
            // All three views are set because holders are recycled. Without this, a reused row
            // could still show an old picture or remove button.
            mBinding.ivPicImage.setVisibility(View.GONE);
            mBinding.ivPlaceholder.setVisibility(View.VISIBLE);
            mBinding.fabRemove.setVisibility(View.GONE);
            mBinding.ivPlaceholder.setImageResource(R.drawable.ic_plus_symbol);
        }
    }

    /**
     * No notify call is made, so the caller refreshes the view after swapping lists.
     */
    public void setList(ArrayList<SelectMedia> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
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
                    // Only empty slots react to a placeholder tap. Tapping a filled slot does
                    // nothing.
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
                    // Fires whenever the button is tapped; the button is only visible on selected
                    // entries.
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
