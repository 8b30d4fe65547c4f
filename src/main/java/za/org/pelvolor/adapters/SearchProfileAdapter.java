/*
 * Shows friends' profile photos and names in a RecyclerView for a user search. The list is held by
 * reference, and every position uses the same row layout. addLoader appends a null entry and
 * removeLoader drops the last entry, each notifying the RecyclerView, and onBindViewHolder leaves
 * a row with a null entry unbound.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListSearchProfileBinding;
import za.org.pelvolor.models.Friends;
import za.org.pelvolor.utils.GlobalValues;

public class SearchProfileAdapter extends RecyclerView.Adapter {
    private ArrayList<Friends> mList;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private GlobalValues mGlobalValues;

    public SearchProfileAdapter(Context mContext, ArrayList<Friends> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mGlobalValues = new GlobalValues(mContext);
    }

    /**
     * Only the reference is swapped, and no notify call happens here.
     */
    public void setList(ArrayList<Friends> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListSearchProfileBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_search_profile, parent, false);
        return new UserSearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Friends friends = mList.get(position);
        // A null entry, such as the one addLoader appends, is skipped, so its row keeps whatever
        // the recycled holder last showed.
        if (holder instanceof UserSearchViewHolder && friends != null) {
            ListSearchProfileBinding mBinding = ((UserSearchViewHolder) holder).mBinding;
            // The image address is the profile image path from GlobalValues plus the user's image
            // name, and the avatar drawable shows until it loads.
            Glide.with(mContext)
                    .load(mGlobalValues.getProfileImagePath() + friends.getUserImg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar)
                    )
                    .into(mBinding.ivProfileImage);
            mBinding.tvProfileName.setText(friends.getUserName());
        }
    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    public void addLoader() {
        // After the add, the null sits at size - 1, which is the index reported as inserted.
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    public void removeLoader() {
        // The last entry is removed whatever it holds; on an empty list the index is -1 and remove
        // throws.
        int position = mList.size() - 1;
        mList.remove(position);
        notifyItemRemoved(position);
    }

    public class UserSearchViewHolder extends RecyclerView.ViewHolder {
        ListSearchProfileBinding mBinding;

        public UserSearchViewHolder(ListSearchProfileBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
