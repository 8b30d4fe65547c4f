/*
 * Adapts a list of Friends to a RecyclerView of selectable people, with a layout picked once by
 * the type given to the constructor: a square row with a check icon for friends and group members,
 * or a round tile for group participants. A null entry in the list stands for a loading row, so
 * addLoader and removeLoader append and drop a trailing null around each page fetch. Taps on a row
 * go to the OnClickListener as adapter positions. The adapter holds the caller's list reference,
 * so the caller and the adapter see the same items, including their selected flags.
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
import za.org.pelvolor.databinding.ListFriendsSelectBinding;
import za.org.pelvolor.databinding.ListFriendsSelectRoundBinding;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

/**
 * The list may hold null entries, which render as the loader row.
 */
public class FriendsSelectAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<Friends> mList;
    private OnClickListener mOnClickListener;
    private LayoutInflater layoutInflater;
    private GlobalValues mGlobalValues;
    /**
     * Row kind for every non-null item; compared against Constants TYPE_FRIENDS,
     * TYPE_GROUP_MEMBERS and TYPE_GROUP_PARTICIPANTS.
     */
    private int type;

    public FriendsSelectAdapter(Context mContext, ArrayList<Friends> mList, int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;

        mGlobalValues = new GlobalValues(mContext);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller must call a notify
     * method afterwards for rows to redraw.
     */
    public void setList(ArrayList<Friends> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the parent's context and reused for every later holder.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        // TYPE_FRIENDS and TYPE_GROUP_MEMBERS share the same square row layout and differ only in
        // click handling.
        if (viewType == Constants.TYPE_FRIENDS || viewType == Constants.TYPE_GROUP_MEMBERS) {
            ListFriendsSelectBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_friends_select, parent, false);
            return new FriendsViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_GROUP_PARTICIPANTS) {
            ListFriendsSelectRoundBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_friends_select_round, parent, false);
            return new FriendsRoundViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_LOADER) {
            LayoutLoaderBinding mLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader, parent, false);
            return new LoaderViewHolder(mLoaderBinding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FriendsViewHolder) {
            ListFriendsSelectBinding mBinding = ((FriendsViewHolder) holder).mBinding;

            Friends friends = mList.get(position);

            mBinding.tvProfileName.setText(friends.getUserName());
            // Set on every bind, shown or hidden, so a recycled row never keeps the check state of
            // the item it showed before.
            mBinding.ivFriendSelect.setVisibility(friends.isSelected() ? View.VISIBLE : View.GONE);

            // The image URL is the profile image base path with the user's file name appended; the
            // avatar drawable shows until loading finishes, and Glide caches both the source and
            // the resized image on disk.
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath() + friends.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);

        } else if (holder instanceof FriendsRoundViewHolder) {
            ListFriendsSelectRoundBinding mBinding = ((FriendsRoundViewHolder) holder).mBinding;

            Friends friends = mList.get(position);
            // The round layout reads its fields through data binding from the Friends item.
            mBinding.setItem(friends);

            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath() + friends.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row
        return mList.get(position) == null ? Constants.TYPE_LOADER : type;
    }

    /**
     * The appended null is the loader row; it is announced at its own index, which is size minus
     * one after the add.
     */
    public void addLoader() {
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Removes the last entry, expected to be the loader. With five entries the loader sits at
     * index 4; after removal the size is 4, which is exactly the index being reported as removed.
     */
    public void removeLoader() {
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }

    class FriendsViewHolder extends RecyclerView.ViewHolder {
        ListFriendsSelectBinding mBinding;

        public FriendsViewHolder(ListFriendsSelectBinding mBinding) {
            super(mBinding.getRoot());

            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps while the row has no adapter position (NO_POSITION, -1), as while it is
                    // being removed, are dropped.
                    if (mOnClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnClickListener.onLayoutClick(getAdapterPosition());

                        // The check icon is re-read from the item's selected flag after the
                        // listener runs, so a listener that flips that flag in the shared list
                        // sees the change without a rebind. Group member rows skip this refresh.
                        if (type == Constants.TYPE_FRIENDS) {
                            mBinding.ivFriendSelect.setVisibility(mList.get(getAdapterPosition()).isSelected() ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            });
        }
    }

    class FriendsRoundViewHolder extends RecyclerView.ViewHolder {
        ListFriendsSelectRoundBinding mBinding;

        public FriendsRoundViewHolder(ListFriendsSelectRoundBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        mOnClickListener.onLayoutClick(getAdapterPosition());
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

        void onSearchResults(boolean isResults, ArrayList<Friends> mResultList);
    }

}
