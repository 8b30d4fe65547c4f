/*
 * Adapts a list of GroupMember objects to a RecyclerView, showing each member's name, photo and a
 * role label. The role label and the visibility of a more-options icon depend on the member's
 * admin and status fields and on whether the viewing user is an admin of the group. Null entries
 * become a loader row added and removed at the end of the list during paging. Taps on the more
 * icon and on the photo are reported separately to the OnClickListener, each with the holder's
 * adapter position.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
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
import za.org.pelvolor.databinding.ListGroupMembersBinding;
import za.org.pelvolor.models.GroupMember;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class GroupMemberAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<GroupMember> mList;
    private OnClickListener mOnClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Whether the signed-in user administers this group; it gates the more icon on other members'
     * rows.
     */
    private boolean isMineGroupAdminStatus;
    private GlobalValues mGlobalValues;

    public GroupMemberAdapter(Context mContext, ArrayList<GroupMember> mList, boolean isMineGroupAdminStatus) {
        this.mContext = mContext;
        this.mList = mList;
        this.isMineGroupAdminStatus = isMineGroupAdminStatus;

        mGlobalValues = new GlobalValues(mContext);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public void setList(ArrayList<GroupMember> mList) {
        this.mList = mList;
    }

    /**
     * Changes only the flag; rows already on screen keep their old more-icon state until rebound.
     */
    public void setMineGroupAdminStatus(boolean mineGroupAdminStatus) {
        isMineGroupAdminStatus = mineGroupAdminStatus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == Constants.TYPE_GROUP_MEMBERS) {
            ListGroupMembersBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_group_members, parent, false);
            return new GroupMembersViewHolder(mBinding);
        } else if (viewType == Constants.TYPE_LOADER) {
            LayoutLoaderBinding mLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader, parent, false);
            return new LoaderViewHolder(mLoaderBinding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupMembersViewHolder) {
            ListGroupMembersBinding mBinding = ((GroupMembersViewHolder) holder).mBinding;

            GroupMember member = mList.get(position);
            mBinding.tvProfileName.setText(member.getUserName());

            // Admin takes precedence over pending status, so an admin with status "6" still reads
            // Admin.
            if (member.getGroupMemIsAdmin().equals("1")) {
                mBinding.tvRole.setText("Admin");
                mBinding.tvRole.setTextColor(mContext.getResources().getColor(R.color.colorActiveStatus));
            } else if (member.getGroupMemStatus().equals("6")) {
                mBinding.tvRole.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mBinding.tvRole.setText("Waiting for Approval");
            } else {
                // Restores the text and colours read from the layout when the holder was created,
                // because a recycled row could otherwise keep Admin or Waiting for Approval from a
                // previous member.
                mBinding.tvRole.setText(((GroupMembersViewHolder) holder).defaultRoleText);
                mBinding.tvRole.setTextColor(((GroupMembersViewHolder) holder).defaultRoleColors);
            }

            // Photo URL is the profile image base path plus the member's image name, with the
            // avatar drawable while it loads.
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath() + member.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);

            // The more icon shows only when the viewer is an admin and the row is not the viewer's
            // own, so an admin gets no options on themselves.
            if (!mGlobalValues.getUser().getUserid().equals(member.getUserId()) && isMineGroupAdminStatus)
                mBinding.ivMore.setVisibility(View.VISIBLE);
            else
                mBinding.ivMore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * A null entry makes the loader row; every other entry is a member row.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row
        return mList.get(position) == null ? Constants.TYPE_LOADER : Constants.TYPE_GROUP_MEMBERS;
    }

    /**
     * The null appended here is the loader row, announced at the last index.
     */
    public void addLoader() {
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Removes the trailing loader and reports it at the former last index, which is the new size.
     */
    public void removeLoader() {
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }

    class GroupMembersViewHolder extends RecyclerView.ViewHolder {
        ListGroupMembersBinding mBinding;
        /**
         * Captured once from the inflated layout before any binding changes it, to serve as the
         * plain-member fallback.
         */
        CharSequence defaultRoleText;
        ColorStateList defaultRoleColors;

        GroupMembersViewHolder(ListGroupMembersBinding mBinding) {
            super(mBinding.getRoot());

            this.mBinding = mBinding;
            this.defaultRoleText = mBinding.tvRole.getText();
            this.defaultRoleColors = mBinding.tvRole.getTextColors();

            // The more icon and the photo each have their own listener, so tapping the rest of the
            // row does nothing.
            this.mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null)
                        mOnClickListener.onMoreClick(getAdapterPosition());
                }
            });

            this.mBinding.ivProfileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null)
                        mOnClickListener.onProfileClick(getAdapterPosition());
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
        void onMoreClick(int position);

        void onProfileClick(int position);
    }
}
