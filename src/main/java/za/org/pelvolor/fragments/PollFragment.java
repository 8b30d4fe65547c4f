/*
 * Paged list of polls that the user can vote on, undo a vote on, or share. loadPolls fetches one
 * page for the current user, either appending it to or replacing mPollList depending on the call
 * type, then calls preparePolls. On first use, preparePolls builds the adapter and attaches a
 * pagination listener that asks for the next page. Paging state lives in fields inherited from
 * BaseFragment: currentPage, totalPage and isLoading. The load-more path advances currentPage
 * before requesting, and cancelPageLoad rolls it back on any failure. Votes toggle one answer
 * through the API and then redraw that poll with the server's returned answers.
 */
package za.org.pelvolor.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.PollAdapter;
import za.org.pelvolor.databinding.FragmentPollBinding;
import za.org.pelvolor.models.News;
import za.org.pelvolor.models.NewsFeed;
import za.org.pelvolor.models.Polls;
import za.org.pelvolor.models.VotePoll;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class PollFragment extends BaseFragment {

    private FragmentPollBinding mBinding;
    private PollAdapter mPollAdapter;

    /**
     * Holds every loaded page in order. The adapter receives it through setList, and the feed
     * positions from adapter callbacks index into it.
     */
    private ArrayList<NewsFeed> mPollList;
    private final String TAG = this.getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_poll, container, false);

        init();

        return mBinding.getRoot();
    }

    /*
     * init view
     * */
    private void init(){

        mBinding.swipePoll.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));
        mBinding.swipePoll.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts paging at page 1. loadPolls then replaces the list
                // instead of appending to it.
                isLoading = false;
                currentPage = 1;
                loadPolls(Constants.API_REFRESH);
            }
        });

        /*
        * chat button click
        * */
        mBinding.fabChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The first load shows a progress dialog rather than the swipe spinner.
        loadPolls(Constants.API_INIT_CALL);
    }

    /*
     * load polls (type 2: progress dialog, 3: next page, 4: swipe refresh)
     * */
    private void loadPolls(int type){
        // When offline, the list and chat button are hidden and an empty screen is shown instead.
        // The spinner is stopped, and a pending page advance is undone.
        if(cf.isInternetOn()) {

            mBinding.rvPoll.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            // Created lazily so that later responses can always append to a non-null list.
            if(mPollList == null)
                mPollList = new ArrayList<>();

            if (type == Constants.API_INIT_CALL) {
                cf.showProgressDialog("");
            }

            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            // Requests currentPage. For load-more calls, loadMoreItems has already incremented it
            // to the page wanted.
            Call<News> call = api.getPoll(mUser.getUserid(), mUser.getToken(), currentPage);
            call.enqueue(new Callback<News>() {
                @Override
                public void onResponse(Call<News> call, Response<News> response) {
                    // The loader is closed before the body is inspected, so the dialog or spinner
                    // goes away on every response path.
                    closeLoader(type);
                    try {
                        if (response.body() != null)
                            Log.d(TAG, "Res: " + response.body().getMessages());

                        if (response.isSuccessful() && response.body() != null) {
                            // The API reports success as the string "200" inside the body,
                            // separate from the HTTP status.
                            if (response.body().getStatus().equals("200")) {

                                // The footer loader row is removed before the new page is
                                // appended, so it does not stay in the middle of the list.
                                if(type == Constants.API_LOAD_MORE){
                                    isLoading = false;
                                    mPollAdapter.removeLoader();
                                }

                                // A refresh replaces the list, while the initial and load-more
                                // calls append to it. For example, 10 loaded polls plus a page of
                                // 10 gives 20 rows, but a refresh leaves only the new 10.
                                if(type == Constants.API_REFRESH)
                                    mPollList = response.body().getNewsList();
                                else
                                    mPollList.addAll(response.body().getNewsList());

                                // The server's page counters drive isLastPage and the page check
                                // in loadMoreItems.
                                totalPage = response.body().getTotalPage();
                                currentPage = response.body().getCurrentPage();

                                preparePolls();

                            } else {
                                // A rejected next page is rolled back so that the same page can be
                                // requested again.
                                if(type == Constants.API_LOAD_MORE) cancelPageLoad();
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            if(type == Constants.API_LOAD_MORE) cancelPageLoad();
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception ex) {
                        cf.showNetworkError(ex);
                    }
                }

                @Override
                public void onFailure(Call<News> call, Throwable t) {
                    cf.showNetworkError(t);
                    // Network failures close the loader and undo a pending page advance, just like
                    // error responses do.
                    closeLoader(type);
                    if(type == Constants.API_LOAD_MORE) cancelPageLoad();
                }
            });
        }
        else{
            mBinding.rvPoll.setVisibility(View.GONE);
            mBinding.fabChat.hide();
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            mBinding.swipePoll.setRefreshing(false);
            if(type == Constants.API_LOAD_MORE) cancelPageLoad();
        }
    }

    /*
     * close loader view
     * */
    private void closeLoader(int loaderType){
        // Type 3 has no dialog or spinner. Its footer row is handled in onResponse or onFailure.
        if(loaderType == Constants.API_INIT_CALL){
            cf.hideProgressDialog();
        }
        else if(loaderType == Constants.API_REFRESH) {
            if (mBinding.swipePoll.isRefreshing())
                mBinding.swipePoll.setRefreshing(false);
        }
    }

    /*
     * reset state after a failed next page load
     * */
    private void cancelPageLoad(){
        // Undoes the increment made in loadMoreItems: for example, 3 goes back to 2. It also
        // clears the loading flag and drops the footer row.
        isLoading = false;
        currentPage = currentPage - 1;
        mPollAdapter.removeLoader();
    }

    /*
     * prepare view
     * */
    private void preparePolls(){
        // The empty-poll screen appears only when a successful response leaves the list empty.
        if(mPollList != null && mPollList.size() == 0){
            mBinding.rvPoll.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_POLL);
        }
        else{
            mBinding.rvPoll.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);

            // Remembers whether the adapter is being created now, so that both scroll listeners
            // are attached only once. Later calls just hand the updated list to the existing
            // adapter.
            boolean firstSetup = mPollAdapter == null;
            if(mPollAdapter == null){
                mPollAdapter = new PollAdapter(getActivity(), mPollList);
                mBinding.rvPoll.setLayoutManager(new LinearLayoutManager(getActivity()));
                mBinding.rvPoll.setAdapter(mPollAdapter);
                mPollAdapter.notifyDataSetChanged();
                mBinding.rvPoll.scrollBy(10,10);

                mPollAdapter.setOnClickListener(new PollAdapter.OnClickListener() {
                    @Override
                    public void onPollSelect(int feedPosition, int pollPosition) {
                        // If no answer is selected yet, a tap votes immediately. Otherwise an
                        // undo-vote menu opens for the selected answer.
                        if(checkNoOneVoteInPoll(feedPosition)) {
                            votePoll(feedPosition, pollPosition);
                        }
                        else {
                            // checkNoOneVoteInPoll returned false, so selectedAnswer finds a
                            // selected answer here and returns its index, never -1.
                            showOptions(getString(R.string.vote), feedPosition, selectedAnswer(feedPosition));
                        }
                    }

                    @Override
                    public void onMoreClick(int position) {
                        // The share path ignores the answer position, so 0 is passed.
                        showOptions(getString(R.string.options), position, 0);
                    }
                });

                mBinding.rvPoll.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvPoll.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        // Set before the page check, and cleared again after a successful page or
                        // by cancelPageLoad.
                        isLoading = true;
                        // With totalPage 5 and currentPage 2, this requests page 3 and shows a
                        // footer loader row. When both are equal, nothing is requested.
                        if(totalPage != currentPage){
                            currentPage = currentPage + 1;
                            mPollAdapter.addLoader();
                            loadPolls(Constants.API_LOAD_MORE);
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return totalPage;
                    }

                    @Override
                    public boolean isLastPage() {
                        // The last page is reached when the server's current page equals its
                        // total.
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            }
            else{
                mPollAdapter.setList(mPollList);
                mPollAdapter.notifyDataSetChanged();
            }

            /*
             * handle fab on scroll change
             * */
            if(firstSetup)
            mBinding.rvPoll.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Scrolling down (dy > 0) hides the chat button, and scrolling up shows it
                    // again. The visibility checks avoid repeating the animation on every scroll
                    // event.
                    if(dy > 0 && mBinding.fabChat.getVisibility() == View.VISIBLE) {
                        mBinding.fabChat.hide();
                    }
                    else if(dy < 0 && mBinding.fabChat.getVisibility() != View.VISIBLE){
                        mBinding.fabChat.show();
                    }
                }
            });
        }
    }

    /*
    * check no one vote on poll
    * */
    private boolean checkNoOneVoteInPoll(int feedPosition){

        // Returns false as soon as any answer of this poll is marked "1". A poll with no answers
        // counts as having no vote.
        for(int i=0; i<mPollList.get(feedPosition).getPolls().size(); i++){

            if(mPollList.get(feedPosition).getPolls().get(i).getSelected().equals("1"))
                return false;
        }

        return true;
    }

    /*
    * position of the selected answer, or -1
    * */
    private int selectedAnswer(int feedPosition){
        for(int i=0; i<mPollList.get(feedPosition).getPolls().size(); i++){
            // Returns the first answer marked "1"; the method returns -1 when no answer of this
            // poll is marked.
            if(mPollList.get(feedPosition).getPolls().get(i).getSelected().equals("1"))
                return i;
        }
        return -1;
    }

    /*
    * show on more option
    * */
    private void showOptions(String selectedText, int newsPosition, int answerPosition){

        ArrayList<String> textList = new ArrayList<>();
        ArrayList<Integer> imageList = new ArrayList<>();

        // The menu content is chosen by comparing localized strings, and the chosen row comes back
        // as text that onSelected compares against the same strings.
        if(selectedText.equals(getString(R.string.vote))){
            textList.add(getString(R.string.undo_vote));
            imageList.add(R.drawable.ic_undo);
        }
        else if(selectedText.equals(getString(R.string.options))){
            textList.add(getString(R.string.share));
            imageList.add(R.drawable.ic_share_grey);
        }

        OptionFragment optionFragment = new OptionFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("textList", textList);
        bundle.putIntegerArrayList("imageList", imageList);
        optionFragment.setArguments(bundle);

        // The listener is set after show(), which works because OptionFragment only reads it when
        // a row is tapped.
        optionFragment.show(getChildFragmentManager(), optionFragment.getTag());

        optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
            @Override
            public void onSelected(String text) {

                if(text.equals(getString(R.string.undo_vote))){
                    votePoll(newsPosition, answerPosition);
                }
                else if(text.equals(getString(R.string.share))){
                    showShareDialog(newsPosition);
                }

                // The sheet closes after any choice, including text that matches neither branch.
                optionFragment.dismiss();
            }
        });
    }

    /*
     * vote poll
     * */
    private void votePoll(int feedPosition, int answerPosition){

        // Marks the poll as busy and redraws only that row while the vote request runs.
        mPollList.get(feedPosition).setLoading(true);
        mPollAdapter.setList(mPollList);
        mPollAdapter.notifyItemChanged(feedPosition);

        String feedID = mPollList.get(feedPosition).getFeedID();
        String answerID = mPollList.get(feedPosition).getPolls().get(answerPosition).getAnswerId();
        final String vote;

        // Toggles the tapped answer: an unselected "0" answer sends vote "1", and anything else
        // sends "0", which undoes the vote.
        if(mPollList.get(feedPosition).getPolls().get(answerPosition).getSelected().equals("0"))
            vote = "1";
        else
            vote = "0";

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The user id is passed twice, once with the token and once as a separate argument.
        Call<VotePoll> call = apiInterface.votePoll(mUser.getUserid(), mUser.getToken(), mUser.getUserid(), feedID, answerID, vote);
        call.enqueue(new Callback<VotePoll>() {
            @Override
            public void onResponse(Call<VotePoll> call, Response<VotePoll> response) {

                try{
                    if(response.isSuccessful() && response.body() != null){
                        if(response.body().getStatus().equals("200")){

                            /*
                            * align answer selected for single user
                            * */
                            alignVote(feedPosition, vote.equals("0") ? -1 : answerPosition);

                            // The loading flag is cleared before the list is redrawn.
                            mPollList.get(feedPosition).setLoading(false);
                            // On success, alignVote first marks only the voted answer, or none for
                            // an undo. The poll's answers are then replaced by the list the server
                            // returned.
                            mPollList.get(feedPosition).setPolls(response.body().getPolls());
                            mPollAdapter.setList(mPollList);
                            mPollAdapter.notifyDataSetChanged();
                        }
                        else{
                            cf.showToast(response.body().getMessages());
                        }
                    }
                    else{
                        cf.showNetworkError(response.errorBody());
                    }
                }
                catch (Exception ex){
                    cf.showNetworkError(ex);
                }
                finally {
                    // Runs on every onResponse path, including error statuses and exceptions, so
                    // the row never stays in its loading state.
                    mPollList.get(feedPosition).setLoading(false);
                    mPollAdapter.notifyItemChanged(feedPosition);
                }
            }

            @Override
            public void onFailure(Call<VotePoll> call, Throwable t) {
                cf.showNetworkError(t);
                // Clears the loading flag on a network failure as well.
                mPollList.get(feedPosition).setLoading(false);
                mPollAdapter.notifyItemChanged(feedPosition);
            }
        });
    }

    /*
    * align vote that can only user can select one own answer
    * */
    private void alignVote(int feedPosition, int votedAnswer){

        // Marks exactly one answer as "1", or none when votedAnswer is -1. For example, with three
        // answers and votedAnswer 1, the flags become "0", "1", "0".
        for(int i=0; i<mPollList.get(feedPosition).getPolls().size(); i++){
            if(votedAnswer == i)
                mPollList.get(feedPosition).getPolls().get(i).setSelected("1");
            else
                mPollList.get(feedPosition).getPolls().get(i).setSelected("0");
        }
    }

    /*
     * show share dialog
     * */
    private void showShareDialog(int position) {

        // The poll's share link is captured once and used by both the copy and the external share
        // actions.
        final String shareURL = mPollList.get(position).getShareLink();

        View view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(view);

        /*
         * init view
         * */
        LinearLayout layoutInternal = dialog.findViewById(R.id.shareInternal);
        LinearLayout layoutCopyLink = dialog.findViewById(R.id.shareCopyLink);
        LinearLayout layoutExternalLink = dialog.findViewById(R.id.shareExternal);

        /*
         * share internal
         * */
        layoutInternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The internal share row only closes the dialog.
                dialog.dismiss();
            }
        });

        /*
         * copy android clip text
         * */
        layoutCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the share link on the system clipboard as plain text labelled "link".
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("link", shareURL);
                clipboard.setPrimaryClip(clip);

                cf.showToast("Link Copied");
                dialog.dismiss();
            }
        });

        /*
         * open share intent android
         * */
        layoutExternalLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLinkToExternal(shareURL);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /*
     * share intent
     * */
    private void shareLinkToExternal(String link){
        // Sends the link as plain text through the system chooser, so the user picks the receiving
        // app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Poll");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(shareIntent, "Share Link!"));
    }


}
