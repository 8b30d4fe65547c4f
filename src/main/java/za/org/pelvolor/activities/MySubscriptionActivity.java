/*
 * Shows the user's subscriptions in a single unpaged list with pull-to-refresh, and lets a row's
 * subscription be cancelled through an option sheet and a confirm dialog. loadMySubscription
 * fetches the whole list, with type 2 for the first load behind a progress dialog and 4 for a
 * swipe refresh. It hands a successful result to prepareSubscriptions, which builds the adapter
 * once and afterwards only swaps its list. A row's more button leads to showProductOptions, then
 * showConfirmDialog, then deleteSubscription, which changes that row's status and redraws the
 * list.
 */
package za.org.pelvolor.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.MySubscriptionAdapter;
import za.org.pelvolor.databinding.ActivityMySubscriptionBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Subscription;
import za.org.pelvolor.models.SubscriptionResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class MySubscriptionActivity extends BaseActivity {

    /**
     * Set in onCreate before init; all view access goes through it.
     */
    ActivityMySubscriptionBinding mBinding;
    private MySubscriptionAdapter mSubscriptionAdapter;
    /**
     * Replaced as a whole by each successful load and indexed by adapter positions in the cancel
     * path.
     */
    private ArrayList<Subscription> mSubscriptionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_subscription);
        mBinding.setData(this);

        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("My Subscription");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_back);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.swipeSubscription.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary));
        mBinding.swipeSubscription.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh needs no clearing or page reset because the response replaces the
                // whole list.
                loadMySubscription(4);
            }
        });

        loadMySubscription(2);
    }

    // type: 2 = first load with progress dialog, 4 = pull to refresh
    private void loadMySubscription(final int type) {
        // When offline, the list is hidden, the empty screen is shown with the code passed here,
        // and any swipe spinner is stopped.
        if (cf.isInternetOn()) {
            mBinding.rvSubscription.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // Keeps the list non-null before the first response arrives.
            if (mSubscriptionList == null) {
                mSubscriptionList = new ArrayList<>();
            }
            // Only the first load shows the progress dialog; a refresh relies on the swipe
            // spinner.
            if (type == 2) {
                cf.showProgressDialog("");
            }
            Call<SubscriptionResponse> call = ApiClient.getClient().create(ApiInterface.class).getMySubscription(mUser.getUserid(), mUser.getToken());
            call.enqueue(new Callback<SubscriptionResponse>() {
                @Override
                public void onResponse(Call<SubscriptionResponse> call,
                                       Response<SubscriptionResponse> response) {
                    // The loader is closed before the body is read, so it ends on success, on an
                    // error status and on an exception alike.
                    closeLoader(type);
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // The whole list arrives in one response, so it replaces the old
                                // one rather than appending.
                                mSubscriptionList = response.body().getMySubscripe();
                                prepareSubscriptions();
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
                public void onFailure(Call<SubscriptionResponse> call, Throwable throwable) {
                    cf.showNetworkError(throwable);
                    // A transport failure also ends whichever loader the type started.
                    closeLoader(type);
                }
            });
        } else {
            mBinding.rvSubscription.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, 900);
            mBinding.swipeSubscription.setRefreshing(false);
        }
    }

    private void closeLoader(int type) {
        if (type == 2) {
            cf.hideProgressDialog();
        } else if (type == 4) {
            // Only the refresh type owns the swipe spinner; it is stopped only when it is still
            // showing.
            if (mBinding.swipeSubscription.isRefreshing()) {
                mBinding.swipeSubscription.setRefreshing(false);
            }
        }
    }

    private void prepareSubscriptions() {
        if (mSubscriptionList == null || mSubscriptionList.size() == 0) {
            mBinding.rvSubscription.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, 910);
            // An existing adapter also receives the empty list, so rows from an earlier load do
            // not stay in it.
            if (mSubscriptionAdapter != null) {
                mSubscriptionAdapter.setList(mSubscriptionList);
                mSubscriptionAdapter.notifyDataSetChanged();
            }
        } else {
            mBinding.rvSubscription.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // The adapter and layout manager are created once; later loads only call setList.
            if (mSubscriptionAdapter == null) {
                mSubscriptionAdapter = new MySubscriptionAdapter(this, mSubscriptionList);
                mBinding.rvSubscription.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvSubscription.setAdapter(mSubscriptionAdapter);
                mSubscriptionAdapter.notifyDataSetChanged();
                // Only the more button opens the options; a tap on the row itself does nothing.
                mSubscriptionAdapter.setOnClickListener(new MySubscriptionAdapter.OnClickListener() {
                    @Override
                    public void onMoreClick(int position) {
                        showProductOptions(position);
                    }

                    @Override
                    public void onLayoutClick(int position) {

                    }
                });
            } else {
                mSubscriptionAdapter.setList(mSubscriptionList);
                mSubscriptionAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showProductOptions(final int position) {
        // Negative positions are ignored. The sheet always holds the single cancel option, with
        // its icon at the same index.
        if (position > -1) {
            ArrayList<String> textList = new ArrayList<>();
            ArrayList<Integer> imageList = new ArrayList<>();

            textList.add(getString(R.string.delete_subscription));
            imageList.add(R.drawable.ic_delete);

            final OptionFragment optionFragment = new OptionFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("textList", textList);
            bundle.putIntegerArrayList("imageList", imageList);
            if (textList.size() > 0) {
                optionFragment.setArguments(bundle);
                optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            }
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String text) {
                    // The choice is matched by comparing its label with the same string resource
                    // used to build the option.
                    if (text.equals(getString(R.string.delete_subscription))) {
                        showConfirmDialog(position);
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }

    private void showConfirmDialog(final int position) {
        final CustomDialog dialog = new CustomDialog();
        // Title, text and button labels are set before the dialog is shown. Yes starts the cancel
        // request and dismisses; No only dismisses.
        dialog.sTitle = "Cancel Subscription";
        dialog.sContent = "Are you sure you want cancel this Subscription?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                deleteSubscription(position);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    private void deleteSubscription(final int position) {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            // The subscription is identified by the user package id of the row at the given
            // position.
            Call<BaseResponse> call = ApiClient.getClient().create(ApiInterface.class).deleteSubscription(mUser.getUserid(), mUser.getToken(),
                    mSubscriptionList.get(position).getUserPackId());

            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call,
                                       Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                cf.showToast(response.body().getMessages());
                                // The row stays in the list with its status changed to the value
                                // set here. prepareSubscriptions then redraws the list through
                                // setList and notifyDataSetChanged.
                                mSubscriptionList.get(position).setStatus("5");
                                mSubscriptionAdapter.setList(mSubscriptionList);
                                mSubscriptionAdapter.notifyItemRemoved(position);
                                prepareSubscriptions();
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
                public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(throwable);
                }
            });
        }
    }
}
