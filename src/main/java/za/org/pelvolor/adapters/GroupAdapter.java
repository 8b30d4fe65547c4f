/*
 * Adapts a list of Group objects to a RecyclerView, using either a compact group row or a
 * search-result row that adds member count and description. The row layout is fixed by the
 * viewGroupType passed to the constructor. Null entries in the list become a loader row, appended
 * and removed by addLoader and removeLoader during paging. Row taps are passed to the
 * OnClickListener as adapter positions. Thumbnails for both row kinds come from the group
 * thumbnail base path.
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
import za.org.pelvolor.databinding.ListGroupBinding;
import za.org.pelvolor.databinding.ListSearchGroupsBinding;
import za.org.pelvolor.models.Group;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class GroupAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<Group> mList;
    private OnClickListener mOnClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Row kind for every non-null item, expected to be Constants TYPE_GROUPS or
     * TYPE_SEARCH_GROUPS.
     */
    private int viewGroupType;
    private GlobalValues mGlobalValues;

    public GroupAdapter(Context mContext, ArrayList<Group> mList, int viewGroupType) {
        this.mContext = mContext;
        this.mList = mList;
        this.viewGroupType = viewGroupType;

        mGlobalValues = new GlobalValues(mContext);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Replaces the list reference only; the caller has to notify the adapter for the change to
     * show.
     */
    public void setList(ArrayList<Group> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built lazily from the parent's context on the first holder and reused afterwards.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == Constants.TYPE_GROUPS) {
            ListGroupBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_group, parent, false);
            return new GroupViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_SEARCH_GROUPS) {
            ListSearchGroupsBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_search_groups, parent, false);
            return new GroupSearchViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_LOADER) {
            LayoutLoaderBinding mLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader, parent, false);
            return new LoaderViewHolder(mLoaderBinding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            ListGroupBinding mBinding = ((GroupViewHolder) holder).mBinding;

            // executePendingBindings applies the bound Group straight away instead of on the next
            // frame, so the row is measured with its real contents.
            mBinding.setItem(mList.get(position));
            mBinding.executePendingBindings();

            // Thumbnail URL is the base path plus the group's image name; group_avatar shows until
            // it loads.
            Glide.with(mContext)
                    .load(mGlobalValues.getGroupThumbImagePath() + mList.get(position).getGroupImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.group_avatar))
                    .into(mBinding.ivGroup);

        } else if (holder instanceof GroupSearchViewHolder) {
            ListSearchGroupsBinding mBinding = ((GroupSearchViewHolder) holder).mBinding;
            Group group = mList.get(position);

            mBinding.tvGroupName.setText(group.getGroupName());
            // The count is followed by a separator, so 12 members reads as "12  |".
            mBinding.tvMemberCnt.setText(group.getGroupMembers() + "  |");
            // An empty description shows a dash so the line keeps its height.
            mBinding.tvGroupDesc.setText(group.getGroupDescription().isEmpty() ? "-" : group.getGroupDescription());

            Glide.with(mContext)
                    .load(mGlobalValues.getGroupThumbImagePath() + mList.get(position).getGroupImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.group_avatar))
                    .into(mBinding.ivGroupImage);

        }

    }

    /**
     * The row kind comes from the item at that position, so a null entry at the end makes only
     * that row a loader.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row
        return mList.get(position) == null ? Constants.TYPE_LOADER : viewGroupType;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Appends a null as the loader row and announces it at its new last index.
     */
    public void addLoader() {
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Drops the last entry and reports the removal at the old index, which equals the new size:
     * from six entries the loader at index 5 goes, leaving size 5.
     */
    public void removeLoader() {
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }


    class GroupViewHolder extends RecyclerView.ViewHolder {
        ListGroupBinding mBinding;

        public GroupViewHolder(ListGroupBinding mBinding) {
            super(mBinding.getRoot());

            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the holder's current adapter position, not the position it was bound
                    // at.
                    if (mOnClickListener != null)
                        mOnClickListener.onLayoutClick(getAdapterPosition());
                }
            });
        }
    }

    class GroupSearchViewHolder extends RecyclerView.ViewHolder {
        ListSearchGroupsBinding mBinding;

        public GroupSearchViewHolder(ListSearchGroupsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null)
                        mOnClickListener.onLayoutClick(getAdapterPosition());
                }
            });
        }
    }

    class LoaderViewHolder extends RecyclerView.ViewHolder {
        LayoutLoaderBinding mBinding;

        LoaderViewHolder(LayoutLoaderBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public interface OnClickListener {
        void onLayoutClick(int position);
    }
}
