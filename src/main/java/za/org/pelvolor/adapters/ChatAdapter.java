/*
 * Shows a chat conversation in a RecyclerView, choosing one of two layouts per message.
 * getItemViewType picks the sender layout when a message's status id is 1 and the receiver layout
 * otherwise, and onCreateViewHolder inflates the matching binding. onBindViewHolder fills in the
 * message text and an HH:mm time, shows either the text or the image container by message type,
 * loads any image through Glide, and sets a day header that is hidden when the previous message
 * falls on the same weekday. Image taps go to an optional OnImageClickListner with the bound
 * position.
 */
package za.org.pelvolor.adapters;

import android.app.Activity;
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
import java.util.Date;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ReceiveradapterBinding;
import za.org.pelvolor.databinding.SenderadapterBinding;
import za.org.pelvolor.models.ChatDetails;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.TimeUtils;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder; the two values
     * must stay distinct.
     */
    private static final int VIEW_TYPE_SELF = 0;
    private static final int VIEW_TYPE_OTHER = 1;
    ArrayList<ChatDetails> mList;
    CommonFunction cf;

    /**
     * Image-tap callbacks. Sender rows call onImagereceiverClick and receiver rows call
     * onImageClick, each with the position the row was bound at.
     */
    public interface OnImageClickListner {
        public void onImageClick(int pos);

        public void onImagereceiverClick(int pos);

    }

    OnImageClickListner onImageClickListner;


    public void SetonImageClickListner(OnImageClickListner onImageClickListner) {

        this.onImageClickListner = onImageClickListner;
    }

    public ChatAdapter(Activity act, ArrayList<ChatDetails> list) {
        this.activity = act;
        this.mList = list;
        // Used for every time conversion: the message's time strings are turned into longs here
        // before TimeUtils or Date sees them.
        cf = new CommonFunction();
    }

    /**
     * Replaces both the activity used for Glide and resources, and the list; RecyclerView is not
     * notified here.
     */
    public void setlist(Activity act,ArrayList<ChatDetails> list) {
        this.activity = act;
        this.mList = list;
    }

    /**
     * Created lazily in onCreateViewHolder from the first parent's context and shared by both
     * layouts.
     */
    private LayoutInflater layoutInflater;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        if (viewType == VIEW_TYPE_SELF) {
            SenderadapterBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.senderadapter, viewGroup, false);
            return new SelfViewHolder(binding);
        } else if (viewType == VIEW_TYPE_OTHER) {
            ReceiveradapterBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.receiveradapter, viewGroup, false);
            return new OtherViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // previousitem is the message just above this one, at index position - 1, and is null for
        // the first message. It drives the day-header decision further down.
        final ChatDetails item = mList.get(position);
        ChatDetails previousitem;
        Date previousDate = null;
        if (position > 0) {
            previousitem = mList.get(position - 1);
        } else {
            previousitem = null;
        }

        if (viewHolder instanceof SelfViewHolder) {
            SenderadapterBinding msenderBinding = ((SelfViewHolder) viewHolder).msenderBinding;
            msenderBinding.message.setTextIsSelectable(true); // lets the user select and copy the message text
            msenderBinding.message.setText(item.getMessage());

            // Both time labels get the same text, so whichever container is visible shows the
            // time. HH:mm is 24-hour, for example 14:05.
            msenderBinding.tvtimetext.setText(TimeUtils.formatTimestamp(cf.dateconvertTolong(item.getTime()), "HH:mm"));
            msenderBinding.tvtimeimagewithoutcaption.setText(TimeUtils.formatTimestamp(cf.dateconvertTolong(item.getTime()), "HH:mm"));


            // Type 'T' shows the text container; any other type shows the image container.
            if (item.getMessgaeType().equals("T")) {
                msenderBinding.rrtext.setVisibility(View.VISIBLE);
                msenderBinding.rrimage.setVisibility(View.GONE);
            } else {
                msenderBinding.rrtext.setVisibility(View.GONE);
                msenderBinding.rrimage.setVisibility(View.VISIBLE);
            }


            // The anonymous listener captures the position passed to this bind.
            msenderBinding.ivimagewithoutcaption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListner != null) {
                        onImageClickListner.onImagereceiverClick(position);
                    }
                }
            });

            // The load is skipped for an empty image string and while the activity is finishing,
            // because Glide rejects loads for a destroyed activity. The image_loader drawable is
            // loaded as a thumbnail request alongside the full image.
            if (!item.getImage().isEmpty()) {
                if (!activity.isFinishing()) {
                    Glide.with(activity)
                            .load(item.getImage())
                            .thumbnail(Glide.with(activity).load(R.drawable.image_loader))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(msenderBinding.ivimagewithoutcaption);
                }
            }


            //check message is sent or not
            if (item.getStatusid() == 1) {
                msenderBinding.ivread1.setVisibility(View.VISIBLE);
                msenderBinding.ivread2.setVisibility(View.VISIBLE);

                // A read status of 1 puts the sent icon on both tick views; any other value shows
                // the double tick.
                if (item.getReadstatus() == 1) {
                    msenderBinding.ivread1.setImageResource(R.drawable.ic_message_sent_16dp);
                    msenderBinding.ivread2.setImageResource(R.drawable.ic_message_sent_16dp);
                } else {
                    msenderBinding.ivread1.setImageResource(R.drawable.ic_doubletick);
                    msenderBinding.ivread2.setImageResource(R.drawable.ic_doubletick);
                }


            } else {
                msenderBinding.ivread1.setVisibility(View.VISIBLE);
                msenderBinding.ivread2.setVisibility(View.VISIBLE);
                msenderBinding.ivread1.setImageResource(R.drawable.ic_message_sending_16dp);
                msenderBinding.ivread2.setImageResource(R.drawable.ic_message_sending_16dp);
            }


            if (previousitem != null) {
                // timehead is converted to a long that Date treats as epoch milliseconds, ready
                // for the weekday comparison.
                previousDate = new Date(cf.dateconvertTolong(previousitem.getTimehead()));
            }

            Date messageDate = new Date(cf.dateconvertTolong(item.getTimehead()));
            // The header reads 'Today' for messages dated today; otherwise TimeUtils formats the
            // date using the activity.
            if (TimeUtils.isDateToday(cf.dateconvertTolong(item.getTimehead()))) {
                msenderBinding.tvcenterdate.setText("Today");
            } else {

                msenderBinding.tvcenterdate.setText(TimeUtils.getFormattedTimestamp(activity, cf.dateconvertTolong(item.getTimehead())));
            }


            // The header is hidden when TimeUtils.getDayOfWeek gives the same result for this
            // message and the previous one, and is always shown for the first message. For
            // example, previous Tuesday and this Tuesday hides it; Tuesday then Wednesday shows
            // it.
            if (previousDate != null && position > 0) {
                if (TimeUtils.getDayOfWeek(messageDate).equals(TimeUtils.getDayOfWeek(previousDate))) {
                    msenderBinding.tvcenterdate.setVisibility(View.GONE);
                } else {
                    msenderBinding.tvcenterdate.setVisibility(View.VISIBLE);
                }
            } else {
                msenderBinding.tvcenterdate.setVisibility(View.VISIBLE);
            }


        } else if (viewHolder instanceof OtherViewHolder) {
            ReceiveradapterBinding mreceiverBinding = ((OtherViewHolder) viewHolder).mreceiverBinding;
            mreceiverBinding.message.setTextIsSelectable(true); // lets the user select and copy the message text

            mreceiverBinding.message.setText(item.getMessage());
            mreceiverBinding.tvtimetext.setText(TimeUtils.formatTimestamp(cf.dateconvertTolong(item.getTime()), "HH:mm"));
            mreceiverBinding.tvtimeimagewithoutcaption.setText(TimeUtils.formatTimestamp(cf.dateconvertTolong(item.getTime()), "HH:mm"));


            // The same 'T' rule as the sender branch picks the text or the image container.
            if (item.getMessgaeType().equals("T")) {
                mreceiverBinding.rrtextreceiver.setVisibility(View.VISIBLE);
                mreceiverBinding.rrimagereceiver.setVisibility(View.GONE);
            } else {
                mreceiverBinding.rrtextreceiver.setVisibility(View.GONE);
                mreceiverBinding.rrimagereceiver.setVisibility(View.VISIBLE);
            }

            // Receiver images report taps through onImageClick with the bound position.
            mreceiverBinding.ivimagewithoutcaption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListner != null) {
                        onImageClickListner.onImageClick(position);
                    }
                }
            });


            // Same guards as the sender branch: no load for an empty image string or a finishing
            // activity.
            if (!item.getImage().isEmpty()) {
                if (!activity.isFinishing()) {
                    Glide.with(activity)
                            .load(item.getImage())
                            .thumbnail(Glide.with(activity).load(R.drawable.image_loader))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(mreceiverBinding.ivimagewithoutcaption);
                }
            }


            if (previousitem != null) {
                previousDate = new Date(cf.dateconvertTolong(previousitem.getTimehead()));
            }

            Date messageDate = new Date(cf.dateconvertTolong(item.getTimehead()));


            // The header shows 'Today' for messages from today, otherwise the date formatted by
            // TimeUtils.
            if (TimeUtils.isDateToday(cf.dateconvertTolong(item.getTimehead()))) {
                mreceiverBinding.tvcenterdate.setText("Today");
            } else {
                mreceiverBinding.tvcenterdate.setText(TimeUtils.getFormattedTimestamp(activity, cf.dateconvertTolong(item.getTimehead())));
            }

            // The header is hidden when the previous message shares this message's weekday; the
            // first row always shows it.
            if (previousDate != null && position > 0) {
                if (TimeUtils.getDayOfWeek(messageDate).equals(TimeUtils.getDayOfWeek(previousDate))) {
                    mreceiverBinding.tvcenterdate.setVisibility(View.GONE);
                } else {
                    mreceiverBinding.tvcenterdate.setVisibility(View.VISIBLE);
                }
            } else {
                mreceiverBinding.tvcenterdate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        ChatDetails message = mList.get(position);
        // Status id 1 selects the sender layout; every other value selects the receiver layout.
        if (message.getStatusid() == 1) {
            return VIEW_TYPE_SELF;
        } else {
            return VIEW_TYPE_OTHER;
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows no messages.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the sender binding so onBindViewHolder reaches its views without lookups.
     */
    public class SelfViewHolder extends RecyclerView.ViewHolder {

        SenderadapterBinding msenderBinding;

        public SelfViewHolder(SenderadapterBinding binding) {
            super(binding.getRoot());
            msenderBinding = binding;
        }
    }

    /**
     * Keeps the receiver binding for the same direct view access.
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder {

        ReceiveradapterBinding mreceiverBinding;

        public OtherViewHolder(ReceiveradapterBinding binding) {
            super(binding.getRoot());
            mreceiverBinding = binding;
        }
    }

}
