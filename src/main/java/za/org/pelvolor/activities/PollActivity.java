/*
 * Shows one poll, fetched by the id passed in the intent, and lets the user vote on it or undo a
 * vote. onCreate reads the id and calls loadPoll. Its callback stores the returned feed list in
 * mPollList, and preparePoll binds that list to the RecyclerView through a PollAdapter. A tap on
 * an answer either calls votePoll directly or, when some answer is already marked selected, first
 * offers an undo sheet. votePoll reads mPollList and mPollAdapter, so it only works after
 * preparePoll has built the adapter.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.PollAdapter;
import za.org.pelvolor.databinding.ActivityPollBinding;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.News;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.models.Polls;
import za.org.pelvolor.models.VotePoll;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * The poll in the "pollId" extra, voted on as in the poll list.
 */
public class PollActivity extends BaseActivity {

    private ActivityPollBinding mBinding;
    private PollAdapter mPollAdapter;
    private ArrayList<NewsFeed> mPollList;
    /**
     * Stays empty when the intent has no "pollId" extra, and is sent to the server as is.
     */
    private String pollId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_poll);
        if (getIntent().hasExtra("pollId")) {
            pollId = getIntent().getStringExtra("pollId");
        }
        mBinding.toolbar.tvTitle.setText("Poll");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs last because its callback writes into mBinding views, which must already be
        // inflated.
        loadPoll();
    }

    private void loadPoll() {
        // When offline no request is made: the list is hidden and the no-internet empty screen is
        // shown instead.
        if (cf.isInternetOn()) {
            cf.showProgressDialog("");
            ApiClient.getClient().create(ApiInterface.class).getPollDetails(mUser.getUserid(), mUser.getToken(), pollId)
                    .enqueue(new Callback<News>() {
                        @Override
                        public void onResponse(Call<News> call, Response<News> response) {
                            // The dialog is closed before the body is examined, so every branch
                            // below leaves it hidden, including the exception path.
                            cf.hideProgressDialog();
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    // The server's own status string decides success, so an HTTP
                                    // 2xx whose body status is anything other than "200" only
                                    // shows the server message.
                                    if (response.body().getStatus().equals("200")) {
                                        mPollList = response.body().getNewsList();
                                        preparePoll();
                                    } else {
                                        cf.showToast(response.body().getMessages());
                                    }
                                } else {
                                    cf.showNetworkError(response.errorBody());
                                }
                            } catch (Exception e) {
                                cf.showNetworkError(e);
                            }
                        }

                        @Override
                        public void onFailure(Call<News> call, Throwable t) {
                            cf.hideProgressDialog();
                            cf.showNetworkError(t);
                        }
                    });
        } else {
            mBinding.rvPoll.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
        }
    }

    private void preparePoll() {
        // A null or empty list swaps the list for the empty-poll screen, and no adapter or
        // listener is set up.
        if (mPollList == null || mPollList.size() == 0) {
            mBinding.rvPoll.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_POLL);
            return;
        }
        // A new adapter is built over mPollList itself, so edits made later to its items show up
        // on notify calls.
        mPollAdapter = new PollAdapter(this, mPollList);
        mBinding.rvPoll.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPoll.setAdapter(mPollAdapter);
        mPollAdapter.setOnClickListener(new PollAdapter.OnClickListener() {
            @Override
            public void onPollSelect(int feedPosition, int pollPosition) {
                // An answer already chosen must be undone before another vote.
                if (checkNoOneVoteInPoll(feedPosition)) {
                    votePoll(feedPosition, pollPosition);
                } else {
                    showUndoOption(feedPosition, pollPosition);
                }
            }

            @Override
            public void onMoreClick(int position) {
                // Shares the link of the tapped feed item as plain text through the system
                // chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, mPollList.get(position).getShareLink());
                startActivity(Intent.createChooser(share, "Share Link!"));
            }
        });
    }

    /**
     * Returns true only if no answer of that feed item has getSelected() equal to "1". For
     * example, answers marked "0","1","0" give false at the second answer, and "0","0" give true.
     */
    private boolean checkNoOneVoteInPoll(int feedPosition) {
        for (Polls polls : mPollList.get(feedPosition).getPolls()) {
            if (polls.getSelected().equals("1")) {
                return false;
            }
        }
        return true;
    }

    private void showUndoOption(final int feedPosition, final int pollPosition) {
        // The two lists are read by index as one option each, so they must stay the same length;
        // here each holds exactly one entry, the undo option.
        ArrayList<String> textList = new ArrayList<>();
        ArrayList<Integer> imageList = new ArrayList<>();
        textList.add(getString(R.string.undo_vote));
        imageList.add(R.drawable.ic_undo);
        final OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", textList);
        bundle.putIntegerArrayList("imageList", imageList);
        optionFragment.setArguments(bundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String text) {
                // Picks the answer currently marked "1", the last one if several are marked, and
                // falls back to the tapped position. With answers "0","1","0" and a tap on index
                // 2, selected becomes 1. votePoll then sends "0" for answer 1, so undo clears the
                // existing vote instead of voting for the tapped answer.
                int selected = pollPosition;
                for (int i = 0; i < mPollList.get(feedPosition).getPolls().size(); i++) {
                    if (mPollList.get(feedPosition).getPolls().get(i).getSelected().equals("1")) {
                        selected = i;
                    }
                }
                votePoll(feedPosition, selected);
                // The sheet is closed only after the vote request has been queued.
                optionFragment.dismiss();
            }
        });
    }

    // Toggles the answer: "0" sends "1", anything else "0".
    private void votePoll(final int feedPosition, int answerPosition) {
        final NewsFeed newsFeed = mPollList.get(feedPosition);
        // The item is flagged as loading and redrawn before the request goes out; both callbacks
        // clear the flag again.
        newsFeed.setLoading(true);
        mPollAdapter.notifyItemChanged(feedPosition);
        Polls answer = newsFeed.getPolls().get(answerPosition);
        // Any value other than "0" counts as selected, so "1" sends "0".
        String vote = answer.getSelected().equals("0") ? "1" : "0";
        ApiClient.getClient().create(ApiInterface.class).votePoll(mUser.getUserid(), mUser.getToken(), mUser.getUserid(),
                newsFeed.getFeedID(), answer.getAnswerId(), vote)
                .enqueue(new Callback<VotePoll>() {
                    @Override
                    public void onResponse(Call<VotePoll> call, Response<VotePoll> response) {
                        newsFeed.setLoading(false);
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    // The server's answer list replaces the local one, so the
                                    // selected flags come from the response rather than from the
                                    // local toggle.
                                    newsFeed.setPolls(response.body().getPolls());
                                    mPollAdapter.notifyDataSetChanged();
                                } else {
                                    cf.showToast(response.body().getMessages());
                                }
                            } else {
                                cf.showNetworkError(response.errorBody());
                            }
                        } catch (Exception e) {
                            cf.showNetworkError(e);
                        }
                        // Redrawn after every outcome, so the loading flag set before the request
                        // is cleared on screen even when the server rejects the vote.
                        mPollAdapter.notifyItemChanged(feedPosition);
                    }

                    @Override
                    public void onFailure(Call<VotePoll> call, Throwable t) {
                        // Clears the loading state before reporting the error, matching the
                        // success path.
                        newsFeed.setLoading(false);
                        mPollAdapter.notifyItemChanged(feedPosition);
                        cf.showNetworkError(t);
                    }
                });
    }
}
