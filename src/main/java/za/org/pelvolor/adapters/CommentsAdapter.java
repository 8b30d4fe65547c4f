/*
 * Shows a list of comments in a RecyclerView, with an optional load-more row at the end that the
 * list marks with a null entry. The caller appends that marker with addLoader. Tapping the marker
 * row calls OnLoadMoreListener and swaps its prompt for a spinner. After the fetch the caller
 * removes the marker with removeLoader, or calls resetLoader so the row is rebound to its prompt.
 * getItemViewType picks the row kind from whether the entry is null, and onCreateViewHolder and
 * onBindViewHolder branch on that kind, while edit taps go out through OnClickListener with the
 * row's current adapter position.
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
import za.org.pelvolor.databinding.ListCommentsBinding;
import za.org.pelvolor.databinding.ListLoadMoreBinding;
import za.org.pelvolor.models.Comments;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class CommentsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the null marker that addLoader adds and removeLoader drops also
     * appears in the caller's list.
     */
    private ArrayList<Comments> mList;
    private Context mContext;
    /**
     * Built from the context; supplies the profile image path prefix and the signed-in user whose
     * id decides whether the edit button shows.
     */
    private GlobalValues mGlobalValues;
    /**
     * Created on the first onCreateViewHolder call from the parent's context and reused for every
     * later row.
     */
    private LayoutInflater layoutInflater;
    private OnClickListener mOnClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    public CommentsAdapter(Context context, ArrayList<Comments> list) {
        mContext = context;
        mList = list;
        mGlobalValues = new GlobalValues(mContext);
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller has to tell the adapter
     * that the data changed.
     */
    public void setList(ArrayList<Comments> list) {
        mList = list;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // 23: comment row
        if (viewType == Constants.TYPE_COMMENTS) {
            ListCommentsBinding commentsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_comments,
                    parent, false);
            return new CommentViewHolder(commentsBinding);
        }

        // 24: load-more row
        if (viewType == Constants.TYPE_LOAD_MORE) {
            ListLoadMoreBinding loadMoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_load_more,
                    parent, false);
            return new LoaderMoreViewHolder(loadMoreBinding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            ListCommentsBinding mBinding = ((CommentViewHolder) holder).mBinding;

            // Only reached for comment rows, so the entry here is non-null.
            Comments comments = mList.get(position);

            // The image URL is the profile path prefix joined with the comment's image name; the
            // avatar drawable shows while the image loads.
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath() + comments.getUserImg())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);

            mBinding.tvName.setText(comments.getUserName());
            mBinding.tvComment.setText(comments.getCommentdesc());
            mBinding.tvTime.setText(comments.getCommentDate());

            // The edit button shows only on comments whose user id equals the signed-in user's id;
            // GONE rather than INVISIBLE lets the row close up the space.
            if (mGlobalValues.getUser().getUserid().equals(comments.getUserId())) {
                mBinding.ibEdit.setVisibility(View.VISIBLE);
            } else {
                mBinding.ibEdit.setVisibility(View.GONE);
            }
        } else if (holder instanceof LoaderMoreViewHolder) {
            ListLoadMoreBinding mBinding = ((LoaderMoreViewHolder) holder).mBinding;
            // Every bind puts the row back to its prompt state, which resetLoader relies on after
            // the click listener has switched the row to the spinner.
            mBinding.loadMoreLayout.setVisibility(View.VISIBLE);
            mBinding.loadMoreLoader.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position lookups happen before a list is set.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the load-more row
        return mList.get(position) == null ? Constants.TYPE_LOAD_MORE : Constants.TYPE_COMMENTS;
    }

    public void addLoader() {
        // Example: with four comments the null goes in at index 4, the size becomes 5, and
        // position 4 is announced as inserted.
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    public void removeLoader() {
        // Assumes the last entry is the marker; with five entries index 4 is removed, and since
        // the size is now 4, position 4 is announced as removed.
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }

    /**
     * Rebinds the marker row from addLoader, which puts back its tappable prompt after a failed
     * load.
     */
    public void resetLoader() {
        notifyItemChanged(mList.size() - 1);
    }

    public interface OnClickListener {
        void onEditClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        ListCommentsBinding mBinding;

        CommentViewHolder(ListCommentsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.ibEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed
                    // or a layout is pending, so such taps are ignored; the position is read at
                    // tap time, not at bind time.
                    if (getAdapterPosition() > -1 && mOnClickListener != null) {
                        mOnClickListener.onEditClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public class LoaderMoreViewHolder extends RecyclerView.ViewHolder {
        ListLoadMoreBinding mBinding;

        LoaderMoreViewHolder(ListLoadMoreBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing and the prompt stays; with one, the
                    // spinner replaces the prompt until the row is rebound.
                    if (mOnLoadMoreListener != null){
                        mOnLoadMoreListener.onLoadMore();
                        mBinding.loadMoreLayout.setVisibility(View.GONE);
                        mBinding.loadMoreLoader.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
