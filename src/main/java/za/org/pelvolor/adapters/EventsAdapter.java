/*
 * Lists events in a RecyclerView, with a loader row at the end that the list marks with a null
 * entry, added through addLoader and dropped through removeLoader. Event rows show the thumbnail
 * of the first media item, the title, the creator, the venue and location, a date and time range
 * formatted through CommonFunction, and the going, interested and comment counts. getItemViewType
 * picks the row kind from whether the entry is null, and loader rows have no bind step. A tap on
 * an event row reaches OnClickListener with the position the row was bound at.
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
import za.org.pelvolor.databinding.ListEventHeaderBinding;
import za.org.pelvolor.databinding.ListEventsBinding;
import za.org.pelvolor.models.EventDetail;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;

public class EventsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the loader marker added or removed here also changes the caller's
     * list.
     */
    private ArrayList<EventDetail> mList;
    private Context mContext;
    private GlobalValues mGlobalValues;
    private LayoutInflater layoutInflater;
    private OnClickListener mOnClickListener;
    /**
     * Built with the context; formats the event dates and times shown on each row.
     */
    private CommonFunction cf;
    public EventsAdapter(Context context, ArrayList<EventDetail> list) {
        mContext = context;
        mList = list;
        mGlobalValues = new GlobalValues(mContext);
        cf = new CommonFunction(mContext);
    }

    /**
     * Swaps the reference without notifying the RecyclerView.
     */
    public void setList(ArrayList<EventDetail> list) {
        mList = list;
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

        // 29: event row
        if (viewType == Constants.TYPE_EVENTS) {
            ListEventsBinding commentsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_events,
                    parent, false);
            return new EventViewHolder(commentsBinding);
        }

        // 22: loader row
        if (viewType == Constants.TYPE_LOADER) {
            LayoutLoaderBinding loaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_loader,
                    parent, false);
            return new LoaderViewHolder(loaderBinding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Read before the type check; for the loader row this is null and goes unused.
        EventDetail eventDetail = mList.get(position);

        if (holder instanceof EventViewHolder) {
            ListEventsBinding mBinding = ((EventViewHolder) holder).mBinding;

            // The thumbnail URL is the thumb path prefix joined with the first media item's path;
            // events with no media get an empty string.
            String imgUrl = eventDetail.getMedia().size() > 0 ?
                    mGlobalValues.getEventThumbImagePath() + eventDetail.getMedia().get(0).getPath() : "";

            Glide.with(mContext).load(imgUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.avatar)).into(mBinding.ivEventImage);

            mBinding.tvTitle.setText(eventDetail.getTitle());
            mBinding.tvAddedBy.setText("Added by : " + eventDetail.getCreatedBy());
            mBinding.tvLocation.setText(eventDetail.getVenueDetails() + ", " + eventDetail.getLocationDetails());
            // Reads start date to end date, then start time to end time; the dates go through
            // dateConversionToDayMonthYear and the times through to12HourTime.
            mBinding.tvDate.setText(cf.dateConversionToDayMonthYear(eventDetail.getStartDate()) + " to " +
                    cf.dateConversionToDayMonthYear(eventDetail.getEndDate()) + " - "
                    + cf.to12HourTime((eventDetail.getStartTime())) + " to "
                    + cf.to12HourTime((eventDetail.getEndTime()))
            );
            // With a going count of 3 this reads "Going (3)"; the interested and comment labels
            // below follow the same pattern.
            mBinding.tvGoingCnt.setText("Going (" + eventDetail.getGoingStatuscnt() + ")");
            mBinding.tvInstedCnt.setText("Interested (" + eventDetail.getInterestStatuscnt() + ")");
            mBinding.tvCmtsCnt.setText("Comments (" + eventDetail.getCommentCnt() + ")");

            // Set on every bind, this listener replaces the empty one from the EventViewHolder
            // constructor and closes over the bound position.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onEventClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loader row
        return mList.get(position) == null ? Constants.TYPE_LOADER : Constants.TYPE_EVENTS;
    }

    public void addLoader() {
        // Example: with ten events the null goes in at index 10, and position 10 is announced as
        // inserted.
        mList.add(null);
        notifyItemInserted(mList.size() - 1);
    }

    public void removeLoader() {
        // Assumes the last entry is the marker; after removal the size equals the removed index,
        // which is the position announced.
        mList.remove(mList.size() - 1);
        notifyItemRemoved(mList.size());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType is not called before a list is set.
        return mList == null ? 0 : mList.size();
    }

    public interface OnClickListener {
        void onEventClick(int position);
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {

        ListEventsBinding mBinding;

        EventViewHolder(ListEventsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    public class EventHeaderViewHolder extends RecyclerView.ViewHolder {

        ListEventHeaderBinding mBinding;

        EventHeaderViewHolder(ListEventHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        LayoutLoaderBinding mBinding;

        LoaderViewHolder(LayoutLoaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
