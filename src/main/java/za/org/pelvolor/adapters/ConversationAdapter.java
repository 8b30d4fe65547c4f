/*
 * Lists conversations in a RecyclerView, one row per entry showing the other party's picture,
 * name, last message and its time. Every row uses the same layout whatever the view type. Entries
 * of type "I" show a photo label from resources instead of their message. For entries whose
 * position is "2" and seen status is "1", the time and message are set in bold through
 * Html.fromHtml. A tap on a row reaches OnListClickListner with the position the row was bound at.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ConversationadapterBinding;
import za.org.pelvolor.models.Conversation;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.TimeUtils;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Conversation> mList;
    Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Scratch value overwritten on each bind with the current entry's seen status; it carries
     * nothing from one row to the next.
     */
    String seenstatus="";
    CommonFunction cf;
    public OnListClickListner onListClickListner;
    public ConversationAdapter(Context context, ArrayList<Conversation> list) {
        mContext = context;
        mList = list;
        // Built with the no-argument constructor; used only to turn the history date string into a
        // long for TimeUtils.
        cf=new CommonFunction();
    }
    /**
     * Replaces the reference only, so the caller must signal the change to the RecyclerView.
     */
    public void setList(ArrayList<Conversation> list) {
        mList = list;
    }
    public void setOnListClickListner(OnListClickListner onClickListener) {
       onListClickListner = onClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext()); }
            // viewType is ignored, so every row gets the conversation layout.
            ConversationadapterBinding mbinding = DataBindingUtil.inflate(layoutInflater, R.layout.conversationadapter,
                    parent, false);
            return new MyViewHolder(mbinding);
        }
    public interface OnListClickListner {
        void onLayoutClick(int position);

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entry is read before the holder check; because onCreateViewHolder only creates
        // MyViewHolder, the check always passes.
        Conversation mCurrentItem = mList.get(position);
        if (holder instanceof MyViewHolder){
            ConversationadapterBinding mBinding = ((MyViewHolder)holder).mBinding;
          seenstatus=  mCurrentItem.getSeenstatus();
            String lastmessage;
            // Entries of type "I" show the photo label string from resources in place of their
            // message text.
            if(mCurrentItem.getType().equals("I"))
            {
              lastmessage= mContext.getResources().getString(R.string.photo);

            }
            else
            {
                lastmessage= mCurrentItem.getMessage();
            }
            Glide.with(holder.itemView.getContext())
                    .load(mCurrentItem.getImgUrl())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.drawable.avatar))
                    .into(mBinding.recipientPicture);
            mBinding.recipientDisplayName.setText(mCurrentItem.getTouser());
            // Bold styling applies only when both checks pass, position "2" and seen status "1";
            // every other combination takes a plain branch.
            if(mCurrentItem.getPosition().equals("2"))
            {

                if (seenstatus.equals("1")) {
                    // The timestamp is wrapped in b tags and parsed by Html.fromHtml so that it
                    // renders bold.
                    mBinding.lastMessageTimestamp.setText(Html.fromHtml("<b>" + TimeUtils.getFormattedTimestamp(
                            mContext,
                            cf.dateconvertTolong(mCurrentItem.getHistorydate())) + "</b>"));
                    // The message is escaped before Html.fromHtml, so any markup in it is
                    // shown literally, not rendered.
                    mBinding.lastTextMessage.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(String.valueOf(lastmessage)) + "</b>"));
                } else {
                    mBinding.lastMessageTimestamp.setText(
                            TimeUtils.getFormattedTimestamp(
                                    mContext, cf.dateconvertTolong(mCurrentItem.getHistorydate())));
                    mBinding.lastTextMessage.setText(lastmessage);
                }
            }
            else {
                mBinding.lastMessageTimestamp.setText(TimeUtils.getFormattedTimestamp(
                        mContext,
                        cf.dateconvertTolong(mCurrentItem.getHistorydate())));
                mBinding.lastTextMessage.setText(lastmessage);
            }
            // A new listener is set on every bind and closes over the position passed to this
            // call, so a row reports the position from its latest bind.
            mBinding.llTotalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onListClickListner!=null)
                    {
                        onListClickListner.onLayoutClick(position);
                    }
                }
            });

        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList  == null ? 0 :mList.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ConversationadapterBinding mBinding;

        public MyViewHolder(ConversationadapterBinding binding) {
            super(binding.getRoot());
            mBinding=binding;
        }
    }
}
