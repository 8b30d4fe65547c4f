/*
 * Shows the answers of one poll, one row per Polls item, with the answer text, its count, and a
 * thumb icon that reflects whether the answer is selected. Taps on the like card report the
 * answer's adapter position through OnPollSelectListener. PollAdapter turns that position into a
 * pair of feed position and answer index. The list is only read, never changed, here.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListPollDetailsBinding;
import za.org.pelvolor.models.Polls;

public class PollDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Polls> mList;

    private LayoutInflater layoutInflater;
    private OnPollSelectListener mOnPollSelectListener;

    public PollDetailAdapter(Context mContext, ArrayList<Polls> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnPollSelectListener(OnPollSelectListener mOnPollSelectListener) {
        this.mOnPollSelectListener = mOnPollSelectListener;
    }

    /**
     * Replaces the list without notifying, so the caller must call a notify method for the rows to
     * update.
     */
    public void setList(ArrayList<Polls> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater comes from the first parent's context and is reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        final ListPollDetailsBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.list_poll_details, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Polls poll = mList.get(position);

        ListPollDetailsBinding mBinding = ((MyViewHolder) holder).mBinding;

        mBinding.tvPollText.setText(poll.getAnswer());
        mBinding.tvPollValue.setText(poll.getLikecnt());

        String selected = poll.getSelected();

        // Only the exact string "1" marks the answer as chosen. "0", an empty string or any other
        // value shows the plain thumb. Both branches set the icon, so a recycled row never keeps
        // the previous answer's state.
        if (selected.equals("1")) {
            mBinding.ivVotePoll.setImageResource(R.drawable.ic_thumb_active);

        } else {
            mBinding.ivVotePoll.setImageResource(R.drawable.ic_thumb);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListPollDetailsBinding mBinding;

        MyViewHolder(ListPollDetailsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;

            this.mBinding.cvPollLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap does nothing. Otherwise it gets this row's
                    // current adapter position.
                    if (mOnPollSelectListener != null) {
                        mOnPollSelectListener.onPollSelect(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnPollSelectListener {
        void onPollSelect(int pollIndex);
    }
}
