/*
 * Feeds a RecyclerView with a mixed list of news posts, polls and a trailing loading row. It picks
 * each row's layout from the NewsFeed's type and treats a null entry as the loader.
 * onCreateViewHolder inflates a data-bound layout for each view type, and onBindViewHolder fills
 * it from the item at that position. Taps become adapter positions and are forwarded to the single
 * OnClickListener set by the host; like taps also restyle the row at once. The list is held by
 * reference and shared with the host: addLoader and removeLoader edit it in place and notify the
 * RecyclerView, while setList only swaps the reference.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.LayoutLoaderBinding;
import za.org.pelvolor.databinding.ListFeedDetailsBinding;
import za.org.pelvolor.databinding.ListPollBinding;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class FeedAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Shared with the caller by reference; null entries are loader rows, and a null list gives an
     * item count of zero.
     */
    private ArrayList<NewsFeed> mList;

    private OnClickListener mOnClickListener;
    private LayoutInflater layoutInflater;
/**
 * Supplies the base paths that the profile and media image names are appended to.
 */
private GlobalValues mGlobalValues;
private CommonFunction cf;
    public FeedAdapter(Context mContext, ArrayList<NewsFeed> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mGlobalValues=new GlobalValues(mContext);
        this.cf=new CommonFunction(mContext);
    }

    /**
     * Only one listener is held, so a later call replaces it; null silences every callback,
     * because each call site checks for null first.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Replaces the reference without notifying the RecyclerView, so the caller must follow with a
     * notify call for rows to refresh.
     */
    public void setList(ArrayList<NewsFeed> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Created once from the parent's context and reused for every later view type.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        // view types: 20 = news post, 21 = poll, 22 = loader
        if (viewType == Constants.TYPE_FEED) {
            ListFeedDetailsBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_feed_details, viewGroup, false);
            return new FeedViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_POLL) {
            ListPollBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_poll, viewGroup, false);
            return new PollViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_LOADER) {
            LayoutLoaderBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader, viewGroup, false);
            return new LoaderViewHolder(mBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // For a loader row this is null; neither branch below matches a LoaderViewHolder, so
        // nothing reads it.
        NewsFeed mData = mList.get(i);
        if (viewHolder instanceof FeedViewHolder) {
            ListFeedDetailsBinding mBinding = ((FeedViewHolder) viewHolder).mBinding;
            // The profile URL is the configured base path plus the item's image name. The avatar
            // shows while loading, and both the source and the transformed image are cached on
            // disk.
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath()+mData.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);
            // An empty group id shows the user name alone; otherwise the name reads as user then
            // group, e.g. "User > Group".
            if(mData.getGroupId().isEmpty())
            mBinding.tvName.setText(mData.getUserName());
            else {
                String name=mData.getUserName()+" > "+mData.getGroupName();
                mBinding.tvName.setText(name);
            }
            mBinding.tvTime.setText(mData.getCreateAt());
            mBinding.tvTitle.setText(mData.getFeedTitle());
            mBinding.tvDesc.setText(mData.getFeedDescription());
            // getLikeCnt returns an object, hence toString; the comment count gets a " Comments"
            // suffix, so 3 becomes "3 Comments".
            mBinding.tvLikeCount.setText(mData.getAttribute().getLikeCnt().toString());
            mBinding.tvCmtCount.setText(mData.getAttribute().getCommentCnt()+" Comments");
            // Visibility is reset both ways because holders are recycled; without the VISIBLE
            // branch, a row following one with an empty description would keep its text hidden.
            if (mData.getFeedDescription().isEmpty()){
                mBinding.tvDesc.setVisibility(View.GONE);
            }else {
                mBinding.tvDesc.setVisibility(View.VISIBLE);
            }
            // Any non-zero like flag counts as liked and selects the active style.
            if (mData.getAttribute().getMyLike() == 0){
                likeUIChange(0,mBinding.tvLike);
            }else {
                likeUIChange(1,mBinding.tvLike);
            }

            // With no media the else branch hides the pager and dot row, so a recycled holder does
            // not show the previous post's images.
            if(mData.getMedia().size()>0) {
                mBinding.vpFeedImages.setVisibility(View.VISIBLE);
                mBinding.llDotLayout.setVisibility(View.VISIBLE);
                final ArrayList mediaList=mList.get(i).getMedia();
                if (mediaList.size() > 0) {
                    // A fresh pager adapter is built on each bind from this item's media and the
                    // news thumbnail base path.
                    SlidePagerAdapter adapter = new SlidePagerAdapter(mContext, mediaList, mGlobalValues.getNewsThumbImagePath());
                    mBinding.vpFeedImages.setAdapter(adapter);
                    // Draws the dot indicator for the media count with page 0 selected; the page
                    // listener below redraws it as the user swipes.
                    cf.setUiPageViewController(mBinding.llDotLayout, mediaList.size(), 0, true);

                    // The holder keeps the listener from its previous bind so it can be detached
                    // here; otherwise that listener would keep redrawing the dots with the old
                    // item's media count alongside the new one.
                    if (((FeedViewHolder) viewHolder).mPageListener != null)
                        mBinding.vpFeedImages.removeOnPageChangeListener(((FeedViewHolder) viewHolder).mPageListener);
                    ((FeedViewHolder) viewHolder).mPageListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Redraws the dots with the captured media size and the newly selected
                            // page index.
                            cf.setUiPageViewController(mBinding.llDotLayout, mediaList.size(), position, false);
                        }
                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }
                        @Override
                        public void onPageScrolled(int pos, float arg1, int arg2) {
                        }

                    };
                    mBinding.vpFeedImages.addOnPageChangeListener(((FeedViewHolder) viewHolder).mPageListener);
                    // Forwards a tap on an image with the row position, the image index inside the
                    // post and the pager view.
                    adapter.setOnClickListener(new SlidePagerAdapter.OnClickListener() {
                        @Override
                        public void onMediaSelect(int mediaPosition, View v) {
                            if (mOnClickListener != null){
                                mOnClickListener.onMediaClick(i,mediaPosition,mBinding.vpFeedImages);
                            }
                        }
                    });
                } }else{
                mBinding.vpFeedImages.setVisibility(View.GONE);
                mBinding.llDotLayout.setVisibility(View.GONE);
            }
        }else if (viewHolder instanceof PollViewHolder){
            // Poll rows show the user name alone and never append a group name, unlike news rows.
            ListPollBinding mBinding=((PollViewHolder) viewHolder).mBinding;
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath()+mData.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);

            mBinding.tvName.setText(mData.getUserName());
            mBinding.tvTime.setText(mData.getCreateAt());
            mBinding.tvTimeLeft.setText(mData.getExpireAt());
            mBinding.tvTitle.setText(mData.getFeedTitle());
            mBinding.tvDesc.setText(mData.getFeedDescription());
            if (!mData.getFeedDescription().isEmpty()) {
                mBinding.tvDesc.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvDesc.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the loader's space in the layout, so the row does not shift when
            // loading ends.
            if(mData.isLoading())
                mBinding.loader.setVisibility(View.VISIBLE);
            else
                mBinding.loader.setVisibility(View.INVISIBLE);

            // A new PollDetailAdapter and layout manager are attached on every bind, so the option
            // list reflects this item's polls rather than a recycled holder's.
            PollDetailAdapter adapter=new PollDetailAdapter(mContext,mData.getPolls());
            mBinding.rvPoll.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.rvPoll.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Poll choices are forwarded with the row position and the option value that the inner
            // adapter reports.
            adapter.setOnPollSelectListener(new PollDetailAdapter.OnPollSelectListener() {
                @Override
                public void onPollSelect(int option) {
                    if (mOnClickListener != null){
                        mOnClickListener.onPollSelect(i,option);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loader appended by addLoader. Any feed type other than exactly
        // "news" (case-sensitive) is treated as a poll.
        if (mList.get(position) == null){
            return Constants.TYPE_LOADER;
        }
        return mList.get(position).getFeedType().equals("news") ? Constants.TYPE_FEED:Constants.TYPE_POLL;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * type 1 selects the active icon and like colour; any other value gives the default icon and
     * primary colour. The drawable goes in the text view's left slot.
     */
    private void likeUIChange(int type, TextView view) {
        Drawable drawable=mContext.getResources().getDrawable(R.drawable.ic_like);
        int color=mContext.getResources().getColor(R.color.colorPrimary);
        if (type == 1){
             drawable=mContext.getResources().getDrawable(R.drawable.ic_like_active);
             color=mContext.getResources().getColor(R.color.likeColor);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        view.setTextColor(color);
    }

    /**
     * Holds the binding and the pager listener from the latest bind so the next bind can detach
     * it; click listeners are attached once here and look up the position only when tapped.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        ListFeedDetailsBinding mBinding;
        ViewPager.OnPageChangeListener mPageListener;
        private FeedViewHolder(ListFeedDetailsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns -1 (NO_POSITION) while the row has no valid
                    // position, such as during a removal, so the tap is dropped.
                    if (getAdapterPosition() > -1) {
                        if (mOnClickListener != null){
                            mOnClickListener.onFeedMoreClick(getAdapterPosition());
                        }
                    }
                }
            });
            // A tap on the description opens comments just like the comments button, passing the
            // whole feed layout view.
            this.mBinding.tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() > -1) {
                        if (mOnClickListener != null){
                            mOnClickListener.onCommentsClick(getAdapterPosition(),mBinding.lFeed);
                        }
                    }
                }
            });
            // Updates the icon and count before the listener runs. The count comes from the
            // initial count and initial like flag, not the displayed one: with an initial count of
            // 5 and not initially liked, liking shows 6 and unliking 5; if initially liked, liking
            // shows 5 and unliking 4.
            this.mBinding.lLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() > -1) {
                        NewsFeed data=mList.get(getAdapterPosition());
                        // The like flag is read from the model and not changed here, so it must be
                        // updated elsewhere before the next tap for the toggle to flip back.
                        if (data.getAttribute().getMyLike()== 0){
                            likeUIChange(1, mBinding.tvLike);
                            if (data.getAttribute().getInitLike() == 0){
                                mBinding.tvLikeCount.setText(String.valueOf(data.getAttribute().getInitLikeCnt()+1));
                            }else {
                                mBinding.tvLikeCount.setText(String.valueOf(data.getAttribute().getInitLikeCnt()));
                            }

                        }else {
                            likeUIChange(0, mBinding.tvLike);
                            if (data.getAttribute().getInitLike() == 0){
                                mBinding.tvLikeCount.setText(String.valueOf(data.getAttribute().getInitLikeCnt()));
                            }else {
                                mBinding.tvLikeCount.setText(String.valueOf(data.getAttribute().getInitLikeCnt()-1));
                            }
                        }
                        if (mOnClickListener != null){
                            mOnClickListener.onLikeClick(getAdapterPosition());
                        }
                    }
                }
            });
            // Tapping the number reports a likes-count click, separate from the like toggle on the
            // surrounding layout.
            this.mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() > -1) {
                        if (mOnClickListener != null){
                            mOnClickListener.onLikesCountClick(getAdapterPosition());
                        }
                    }
                }
            });

            this.mBinding.lShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() > -1) {
                        if (mOnClickListener != null){
                            mOnClickListener.onShareClick(getAdapterPosition());
                        }
                    }
                }
            });
            this.mBinding.lComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() > -1) {
                        if (mOnClickListener != null){
                            mOnClickListener.onCommentsClick(getAdapterPosition(),mBinding.lFeed);
                        }
                    }
                }
            });
            // Tapping the comment count opens comment details, distinct from onCommentsClick fired
            // by the comments button and the description.
            this.mBinding.tvCmtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null && getAdapterPosition() > -1) {
                        mOnClickListener.onCommentsDetailsClick(getAdapterPosition());
                    }
                }
            });
        }
    }
     /**
      * Only the more icon is wired here; poll option taps arrive through the inner adapter set up
      * in onBindViewHolder.
      */
     public class PollViewHolder extends RecyclerView.ViewHolder {
        ListPollBinding mBinding;

        PollViewHolder(ListPollBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() > -1) {
                        if (mOnClickListener != null){
                            mOnClickListener.onPollMoreClick(getAdapterPosition());
                        }
                    }
                }
            });
        }
    }

    /**
     * Has no bound data; onBindViewHolder leaves it untouched.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        LayoutLoaderBinding mBinding;
        LoaderViewHolder(LayoutLoaderBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Positions are indices into the adapter's list, which counts any trailing loader row.
     */
    public interface OnClickListener{
        void onPollSelect(int position,int option);
        void onPollMoreClick(int position);
        void onFeedMoreClick(int position);
        void onLikeClick(int position);
        void onLikesCountClick(int position);
        void onShareClick(int position);
        void onCommentsClick(int position, View view);
        void onMediaClick(int position, int mediaPosition, View view);
        void onCommentsDetailsClick(int position);
    }

    /**
     * Appends a null row, which getItemViewType maps to the loader layout; with 10 posts, the
     * loader lands at index 10 and that index is reported as inserted.
     */
    public void addLoader(){
        mList.add(null);
        notifyItemInserted(mList.size()-1);
    }

    /**
     * Removes whatever is last, so it should follow addLoader on a non-empty list. After removal
     * the size equals the old last index: 11 items become 10, and index 10 is reported removed.
     */
    public void removeLoader(){
        mList.remove(mList.size()-1);
        notifyItemRemoved(mList.size());
    }
}
