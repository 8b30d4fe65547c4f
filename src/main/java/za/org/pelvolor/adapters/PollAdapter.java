/*
 * Shows poll feed items in a RecyclerView, each with its own nested list of answers, plus a
 * trailing loader row while more feeds load. A null entry stands for the loader: getItemViewType
 * maps it to the loader type, and onBindViewHolder skips it. Each bound poll row gets a fresh
 * PollDetailAdapter, whose answer taps come back through onPollSelect with both the feed position
 * and the answer index. The more icon reports through onMoreClick. addLoader and removeLoader add
 * and drop the trailing null, so they must be called in pairs.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import za.org.pelvolor.databinding.ListPollBinding;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class PollAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<NewsFeed> mList;

    private GlobalValues mGlobalValues;

    private LayoutInflater layoutInflater;
    private OnClickListener mOnClickListener;

    public PollAdapter(Context mContext, ArrayList<NewsFeed> mList) {
        this.mContext = mContext;
        this.mList = mList;

        mGlobalValues = new GlobalValues(mContext);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Replaces the backing list without notifying the view, so the caller must notify afterwards.
     */
    public void setList(ArrayList<NewsFeed> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == Constants.TYPE_POLL) {
            final ListPollBinding binding = DataBindingUtil
                    .inflate(layoutInflater, R.layout.list_poll, parent, false);

            return new PollHolder(binding);

        } else if (viewType == Constants.TYPE_LOADER) {
            final LayoutLoaderBinding loaderBinding = DataBindingUtil
                    .inflate(layoutInflater, R.layout.layout_loader, parent, false);

            return new LoaderViewHolder(loaderBinding);
        }

        // Returned for any view type other than the poll and loader types.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This is read before the type check. For a loader row it is null, and nothing below uses
        // it then.
        NewsFeed newsFeed = mList.get(position);

        if (holder instanceof PollHolder) {

            ListPollBinding mBinding = ((PollHolder) holder).mBinding;

            // The URL is the profile image base path plus the feed's image file name. The avatar
            // drawable shows while Glide loads it.
            String userImage = mGlobalValues.getProfileImagePath() + newsFeed.getUserImg();
            Glide.with(mContext)
                    .load(userImage)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);

            mBinding.tvName.setText(newsFeed.getUserName());

            mBinding.tvTime.setText(newsFeed.getCreateAt());
            mBinding.tvTimeLeft.setText(newsFeed.getExpireAt());
            mBinding.tvTitle.setText(newsFeed.getFeedTitle());
            mBinding.tvDesc.setText(newsFeed.getFeedDescription());

            String desc = newsFeed.getFeedDescription();
            // An empty description hides the text view together with its space.
            mBinding.tvDesc.setVisibility(desc.isEmpty() ? View.GONE : View.VISIBLE);

            // A new nested adapter and layout manager are created on every bind, so the answers
            // shown match this feed's current polls list.
            PollDetailAdapter adapter = new PollDetailAdapter(mContext, newsFeed.getPolls());
            mBinding.rvPoll.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.rvPoll.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            adapter.setOnPollSelectListener(new PollDetailAdapter.OnPollSelectListener() {
                @Override
                public void onPollSelect(int pollIndex) {
                    if (mOnClickListener != null) {
                        // position is the value captured when the row was bound, not re-read at
                        // tap time. A tap on answer 1 of the feed bound at 3 reports (3, 1).
                        mOnClickListener.onPollSelect(position, pollIndex);
                    }
                }
            });

            // The loading flag shows the row's spinner. INVISIBLE keeps the spinner's space, so
            // the row height does not change when loading ends.
            if (newsFeed.isLoading()) {
                mBinding.loader.setVisibility(View.VISIBLE);

            } else {
                mBinding.loader.setVisibility(View.INVISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 22: loader row (null item), 21: poll row
        return mList.get(position) == null ? Constants.TYPE_LOADER : Constants.TYPE_POLL;
    }

    /**
     * Appends a null that getItemViewType maps to the loader type. With 8 feeds, the loader lands
     * at index 8.
     */
    public void addLoader() {
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Removes the last entry, which is expected to be the loader. After removal the size equals
     * its old index, so 9 entries become 8 and index 8 is notified. This throws on an empty list.
     */
    public void removeLoader() {
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        LayoutLoaderBinding mBinding;

        LoaderViewHolder(LayoutLoaderBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public class PollHolder extends RecyclerView.ViewHolder {

        ListPollBinding mBinding;

        PollHolder(ListPollBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            // Only the more icon is wired here. Answer taps arrive through the nested adapter's
            // listener instead.
            this.mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onMoreClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnClickListener {
        void onMoreClick(int position);

        void onPollSelect(int pos, int pollIndex);
    }
}
