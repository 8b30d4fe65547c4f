/*
 * Shows notification rows in a RecyclerView, with an extra loader row at the end while more items
 * are fetched. The list holds NotifyListItem objects and null entries: getItemViewType maps a null
 * to the loader type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only notification rows. addLoader and removeLoader append and drop that trailing null and notify
 * the view, so each removeLoader must follow an addLoader. Row taps go to the OnClickListener with
 * the row's adapter position.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.LayoutLoaderBinding;
import za.org.pelvolor.databinding.ListNotificationsBinding;
import za.org.pelvolor.models.Model_Notification.NotifyListItem;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class NotificationAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Holds the caller's list reference as given; a null entry stands for the loader row.
     */
    private ArrayList<NotifyListItem> mList;

    private GlobalValues mGlobalValues;
    private CommonFunction cf;

    private LayoutInflater layoutInflater;
    private OnClickListener onClickListener;

    public NotificationAdapter(Context mContext, ArrayList<NotifyListItem> mList) {
        this.mContext = mContext;
        this.mList = mList;

        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    /**
     * Swaps the backing list without notifying the view, so the caller must call a notify method
     * afterwards or stale rows stay on screen.
     */
    public void setList(ArrayList<NotifyListItem> mList) {
        this.mList = mList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is built once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        switch (viewType) {
            case Constants.TYPE_NOTIFICATION:

                final ListNotificationsBinding binding = DataBindingUtil
                        .inflate(layoutInflater, R.layout.list_notifications, parent, false);

                return new NotificationHolder(binding);

            case Constants.TYPE_LOADER:

                final LayoutLoaderBinding loaderBinding = DataBindingUtil
                        .inflate(layoutInflater, R.layout.layout_loader, parent, false);

                return new LoaderViewHolder(loaderBinding);
        }
        // Reached for any view type other than the two handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loader rows have nothing to bind, so only notification holders are filled.
        if (holder instanceof NotificationHolder) {
            ListNotificationsBinding mBinding = ((NotificationHolder) holder).mBinding;

            NotifyListItem notification = mList.get(position);

            String messageToDisplay = notification.getMessage() + " " + notification.getUserName();

            mBinding.tvUpdatedTime.setText(notification.getUpdatedDate());
            mBinding.tvNotifyDetails.setText(modifyString(notification.getMessage()));

            // The image URL is the profile image base path from GlobalValues followed by the
            // item's image file name. Glide caches the result on disk.
            String userImage = mGlobalValues.getProfileImagePath() + notification.getUserImg();
            Glide.with(mContext)
                    .load(userImage)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mBinding.ivNotifyImage);

            // The unread marker shows only when the read status is 0. Any other value hides it and
            // frees its space.
            mBinding.ivUnReadStateImg.setVisibility(notification.getReadStatus() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 22: loader row (null item), 37: notification row
        return mList.get(position) == null ? Constants.TYPE_LOADER : Constants.TYPE_NOTIFICATION;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Appends a null item, which getItemViewType turns into the loader type, and notifies its
     * index. For example, 10 items put the loader at index 10.
     */
    public void addLoader(){
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * Drops the last entry, which is expected to be the loader. After removal the size equals the
     * removed index: 11 entries become 10, and index 10 is notified. On an empty list the remove
     * throws.
     */
    public void removeLoader()
    {
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }

    /**
     * Builds the displayed text from a message whose bold parts sit between <b> tags. Splitting on
     * the tag leaves every odd-indexed piece between a pair of tags. For example, "Liked <b>Ann<b>
     * post" gives "Liked ", "Ann" and " post", and only "Ann" at index 1 is passed as the text to
     * highlight, while the other pieces pass an empty string. The pieces are appended in their
     * original order.
     */
    private SpannableStringBuilder modifyString(String notification) {

        String[] strArray = notification.split("<b>");
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (int i = 0; i < strArray.length; i++) {

            String content = strArray[i].replace("<b>", "");
            String strToDisplay = i % 2 != 0 ? strArray[i] : "";

            Spannable contentToDisplay = CommonFunction.highlightText(mContext, content, strToDisplay);
            builder.append(contentToDisplay);
        }
        return builder;
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder{
        LayoutLoaderBinding mBinding;

        LoaderViewHolder(LayoutLoaderBinding mBinding){
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        ListNotificationsBinding mBinding;

        public NotificationHolder(ListNotificationsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            //root layout click
            this.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed
                    // or before layout, so taps in that window are ignored.
                    if (onClickListener != null && getAdapterPosition()>-1){
                        onClickListener.onLayoutClick(getAdapterPosition());
                    }
                }
            });

        }
    }

    public interface OnClickListener{
        void onLayoutClick(int pos);
    }
}
