/*
 * Shows a list of people in a RecyclerView, either as friend rows with two action buttons or as
 * compact chat rows, plus a loading row for null entries. The layout for every non-null row comes
 * from layoutType, while the separate list type decides the labels of the two buttons. Button taps
 * go through manageClicks, which reads the button's current text to pick the callback, so the
 * labels set while binding decide which OnClickListener method runs. The list is shared by
 * reference, and addLoader and removeLoader append or drop a trailing null row in place.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import za.org.pelvolor.databinding.ListFriendsBinding;
import za.org.pelvolor.databinding.ListFriendsChatBinding;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class FriendsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Friends> mList;
    private int type; //list type, decides the labels of the status buttons

    // layout types: 26 = friends list, 38 = friends in chat, 22 = loader
    private int layoutType = Constants.TYPE_FRIENDS;
    /**
     * Created once from the parent's context on the first onCreateViewHolder and reused
     * afterwards.
     */
    private LayoutInflater layoutInflater;
    private OnClickListener mOnClickListener;
    private GlobalValues mGlobalValues;
    private CommonFunction cf;
    /**
     * When false, both action buttons are hidden on every friend row, whatever the list type.
     */
    private boolean showFriendStatus = true;

    public FriendsAdapter(Context mContext, ArrayList<Friends> mList, int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public void setShowFriendStatus(boolean showFriendStatus) {
        this.showFriendStatus = showFriendStatus;
    }

    /**
     * None of these setters notify the RecyclerView; rows already on screen keep their old layout
     * or labels until the caller refreshes.
     */
    public void setList(ArrayList<Friends> mList) {
        this.mList = mList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Applies to every non-null row at once, so one list cannot mix friend and chat layouts.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // TYPE_FRIENDS serves as a layout type here and as a list type when the button labels are
        // chosen.
        if (viewType == Constants.TYPE_FRIENDS) {
            ListFriendsBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_friends, parent, false);
            return new FriendsViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_FRIENDS_CHAT) {
            ListFriendsChatBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_friends_chat, parent, false);
            return new FriendsChatViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_LOADER) {
            LayoutLoaderBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader, parent, false);
            return new LoaderViewHolder(mBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null for a loader row; neither branch below matches a LoaderViewHolder, so it is never
        // read then.
        Friends data = mList.get(position);
        if (holder instanceof FriendsViewHolder) {
            ListFriendsBinding mBinding = ((FriendsViewHolder) holder).mBinding;
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath() + data.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);
            Log.d("imgurl", mGlobalValues.getProfileImagePath());
            mBinding.tvProfileName.setText(data.getUserName());
            mBinding.tvLastName.setText(data.getSurName());
            mBinding.tvMutual.setText(data.getMutualFriends());

            // Hides the mutual-friends text on the row for the signed-in user, matched by
            // comparing user id strings.
            if (data.getUserId().equals(mGlobalValues.getUser().getUserid())){
                mBinding.tvMutual.setVisibility(View.GONE);
            }else {
                mBinding.tvMutual.setVisibility(View.VISIBLE);
            }

            if (showFriendStatus) {
                mBinding.tvFriends.setVisibility(View.VISIBLE);
                mBinding.tvMore.setVisibility(View.VISIBLE);
                // list types: 25 = requests, 26 = friends, 27 = status from the friend data
                if (type == Constants.TYPE_REQUEST) {
                    // Request rows get confirm and cancel labels, which manageClicks maps to
                    // onConfirmClick and onCancelClick.
                    mBinding.tvFriends.setText(R.string.friend_confirm);
                    mBinding.tvMore.setText(R.string.friend_cancel);
                } else if (type == Constants.TYPE_FRIENDS) {
                    mBinding.tvFriends.setText(R.string.friend_friends);
                    mBinding.tvMore.setText(R.string.friend_more);
                } else if (type == Constants.TYPE_SEARCH) {
                    // For search rows the first button's text comes from the friend status, plus a
                    // flag telling whether the signed-in user sent the request; manageClicks then
                    // acts on whatever label that yields.
                    mBinding.tvFriends.setText(cf.getFriendsStatus(data.getFriendStatus(),
                            data.getRequestSenderID().equals(mGlobalValues.getUser().getUserid())));
                    mBinding.tvMore.setText(R.string.friend_more);
                }
            } else {
                mBinding.tvFriends.setVisibility(View.GONE);
                mBinding.tvMore.setVisibility(View.GONE);
            }
        } else if (holder instanceof FriendsChatViewHolder) {
            ListFriendsChatBinding mBinding = ((FriendsChatViewHolder) holder).mBinding;
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath() + data.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);
            mBinding.tvProfileName.setText(data.getUserName());
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become loader rows; every other row takes the single configured layoutType.
        if (mList.get(position) == null) {
            return Constants.TYPE_LOADER;
        }
        return layoutType;
    }

    public interface OnClickListener {
        void onConfirmClick(int position);

        void onCancelClick(int position);

        void onSendRequestClick(int position);

        void onMoreClick(int position);

        void onProfileClick(int position);
    }

    /**
     * Listeners are attached once per holder. Both buttons go through manageClicks with the
     * position current at tap time.
     */
    class FriendsViewHolder extends RecyclerView.ViewHolder {
        ListFriendsBinding mBinding;

        public FriendsViewHolder(ListFriendsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    manageClicks(mBinding.tvMore, getAdapterPosition());
                }
            });
            this.mBinding.tvFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    manageClicks(mBinding.tvFriends, getAdapterPosition());
                }
            });
            this.mBinding.ivProfileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null){
                        mOnClickListener.onProfileClick(getAdapterPosition());
                    }
                }
            });
            // Tapping the name performs a click on the image, so both reach onProfileClick through
            // one path.
            this.mBinding.tvProfileName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.ivProfileImage.performClick();
                }
            });

        }
    }

    class FriendsChatViewHolder extends RecyclerView.ViewHolder {
        ListFriendsChatBinding mBinding;

        public FriendsChatViewHolder(ListFriendsChatBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // The whole chat row is the tap target and always reports a profile click.
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onProfileClick(getAdapterPosition());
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


    /**
     * Picks the callback by comparing the button's text with string resources in the order
     * confirm, cancel, add friends, more. The first match wins; a label matching none, or a null
     * listener, does nothing. Renaming a label string or adding a new label means changing this
     * chain too.
     */
    private void manageClicks(TextView view, int position) {
        if (mOnClickListener != null) {
            String label = view.getText().toString();
            if (label.equals(mContext.getString(R.string.friend_confirm))) {
                mOnClickListener.onConfirmClick(position);
            } else if (label.equals(mContext.getString(R.string.friend_cancel))) {
                mOnClickListener.onCancelClick(position);
            } else if (label.equals(mContext.getString(R.string.friend_add_friends))) {
                mOnClickListener.onSendRequestClick(position);
            } else if (label.equals(mContext.getString(R.string.friend_more))) {
                mOnClickListener.onMoreClick(position);
            }
        }
    }

    /**
     * Appends a null row at the end, which getItemViewType maps to the loader, and reports the new
     * last index as inserted.
     */
    public void addLoader(){
        mList.add(null);
        notifyItemInserted(mList.size()-1);
    }

    /**
     * Drops the last element, so it should follow addLoader on a non-empty list. After removal the
     * size equals the removed index: 8 items become 7, and index 7 is reported.
     */
    public void removeLoader(){
        mList.remove(mList.size()-1);
        notifyItemRemoved(mList.size());
    }

}
