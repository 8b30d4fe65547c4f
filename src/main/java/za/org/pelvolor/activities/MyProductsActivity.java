/*
 * Lists the signed-in user's products or advertisements in a paged RecyclerView, switched by two
 * tabs, and lets each row be edited, converted or deleted through an option sheet. loadProducts
 * fetches one page per call. init, the tab listener, swipe refresh, the scroll listener and
 * onActivityResult each start it with a type code that decides which loader is shown and whether
 * the page replaces or extends mProductsList. The paging fields currentPage, totalPage and
 * isLoading come from BaseActivity; the scroll listener moves them forward before a request, and
 * resetPageLoad rolls them back if it fails. A successful delete sets isAnyOneDelete so that
 * leaving the screen reports RESULT_OK.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.MyProductsAdapter;
import za.org.pelvolor.databinding.ActivityMyProductsBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.fragments.OptionFragment;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.MyProducts;
import za.org.pelvolor.models.MyProductsResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.PaginationScrollListener;

public class MyProductsActivity extends BaseActivity {

    /**
     * Set in onCreate before init runs; every method reaches the toolbar, tabs, list and
     * empty-screen views through it.
     */
    ActivityMyProductsBinding mBinding;
    /**
     * isProducts is true while the first tab is selected; it picks both the type code sent with
     * the request and the option set in showProductOptions. isAnyOneDelete becomes true after any
     * successful delete and is read only by onBackPressed.
     */
    private boolean isProducts = true, isAnyOneDelete = false;
    /**
     * Built by the first non-empty prepareProducts together with the scroll listener, which is the
     * only thing that starts a next-page load, so the removeLoader calls on that path find it set.
     */
    private MyProductsAdapter mProductsAdapter;
    /**
     * Rows currently shown: replaced whole by first loads and refreshes, appended to by next
     * pages, and indexed by the adapter positions that the option and delete code receive.
     */
    private ArrayList<MyProducts> mProductsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_products);
        // Hands this activity to the layout's data-binding variable.
        mBinding.setData(this);

        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Products");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_back);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The same colour is passed three times, so the refresh spinner shows a single colour.
        mBinding.swipeProducts.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary));
        mBinding.swipeProducts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging restarts at page 1 and isLoading, which the scroll listener reports, is
                // cleared. The list is emptied in place so the refresh result replaces rows
                // instead of stacking on them.
                isLoading = false;
                currentPage = 1;
                clearProducts();
                loadProducts(Constants.API_REFRESH);
            }
        });

        // The tab listener is attached only after both tabs exist, so adding them fires no
        // onTabSelected; this call is the only initial load.
        loadProducts(Constants.API_INIT_CALL);
        setupTabIcons();
    }

    private void setupTabIcons() {
        mBinding.tabMyProducts.addTab(mBinding.tabMyProducts.newTab().setText("Products"));
        mBinding.tabMyProducts.addTab(mBinding.tabMyProducts.newTab().setText("Advertisements"));
        mBinding.tabMyProducts.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the Products tab, and any other position means Advertisements. The
                // init type resets currentPage to 1 inside loadProducts, and its result replaces
                // the list of the other tab.
                isProducts = (tab.getPosition() == 0);
                loadProducts(Constants.API_INIT_CALL);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // type: 2 = first load with progress dialog, 3 = next page, 4 = pull to refresh
    private void loadProducts(final int type) {
        if (cf.isInternetOn()) {
            mBinding.rvProducts.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // Keeps the list non-null for the addAll in the next-page branch, even before any
            // response has arrived.
            if (mProductsList == null) {
                mProductsList = new ArrayList<>();
            }
            // Only the first load shows the dialog and forces page 1. A refresh relies on its
            // caller having set currentPage to 1, and a next page relies on the scroll listener
            // having already raised it.
            if (type == Constants.API_INIT_CALL) {
                cf.showProgressDialog("");
                currentPage = 1;
            }
            // The request carries the user id, the token, the tab's type code and the page number.
            Call<MyProductsResponse> call = ApiClient.getClient().create(ApiInterface.class).getMyProducts(mUser.getUserid(),
                    mUser.getToken(), isProducts ? "1" : "2", currentPage);
            call.enqueue(new Callback<MyProductsResponse>() {
                @Override
                public void onResponse(Call<MyProductsResponse> call,
                                       Response<MyProductsResponse> response) {
                    // The loader is closed before the body is read, so the dialog or spinner ends
                    // whatever the outcome.
                    closeLoader(type);
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                // The footer loader row is dropped before appending, and isLoading
                                // is cleared so the scroll listener may ask for the following
                                // page.
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mProductsAdapter.removeLoader();
                                }
                                if (type == Constants.API_INIT_CALL || type == Constants.API_REFRESH) {
                                    // First loads and refreshes replace the list, and next pages
                                    // append to it. For example, 10 rows from page 1 plus 10 from
                                    // page 2 give 20 rows.
                                    mProductsList = response.body().getMyProducts();
                                } else  {
                                    mProductsList.addAll(response.body().getMyProducts());
                                }
                                // The server's page numbers overwrite the local ones, so
                                // isLastPage compares server values. With total 3 and current 3,
                                // no further page is requested.
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();
                                prepareProducts();
                            } else {
                                // Any status other than "200" shows the server message; a failed
                                // next page is undone by resetPageLoad.
                                cf.showToast(response.body().getMessages());
                                resetPageLoad(type);
                            }
                        } else {
                            cf.showNetworkError(response.errorBody());
                            resetPageLoad(type);
                        }
                    } catch (Exception e) {
                        // An exception while reading the body is reported through
                        // showNetworkError.
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<MyProductsResponse> call, Throwable throwable) {
                    // A transport failure ends the loader and, for a next page, rolls paging back
                    // the same way as an error status.
                    cf.showNetworkError(throwable);
                    closeLoader(type);
                    resetPageLoad(type);
                }
            });
        } else {
            mBinding.rvProducts.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_INTERNET);
            mBinding.swipeProducts.setRefreshing(false);
        }
    }

    /**
     * Type 3 has nothing to close here; its footer loader is removed when the request ends.
     */
    private void closeLoader(int type) {
        if (type == Constants.API_INIT_CALL) {
            cf.hideProgressDialog();
        } else if (type == Constants.API_REFRESH) {
            // Only the refresh type owns the swipe spinner; it is stopped just when it is still
            // showing.
            if (mBinding.swipeProducts.isRefreshing()) {
                mBinding.swipeProducts.setRefreshing(false);
            }
        }
    }

    /**
     * Undoes a failed next-page load so paging can be retried.
     */
    private void resetPageLoad(int type) {
        if (type == Constants.API_LOAD_MORE) {
            isLoading = false;
            mProductsAdapter.removeLoader();
            // Example: the scroll listener raised currentPage from 2 to 3, and the failure returns
            // it to 2, so the next scroll asks for page 3 again.
            currentPage = currentPage - 1;
        }
    }

    private void prepareProducts() {
        // An empty result shows the empty screen for the current tab and leaves the adapter
        // untouched.
        if (mProductsList == null || mProductsList.size() == 0) {
            mBinding.rvProducts.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, isProducts ? Constants.EMPTY_PRODUCTS : Constants.EMPTY_MY_ADS);
        } else {
            mBinding.rvProducts.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // The adapter, layout manager, divider and listeners are set up once. Later results
            // only go through setList, so dividers and scroll listeners are never stacked.
            if (mProductsAdapter == null) {
                mProductsAdapter = new MyProductsAdapter(this, mProductsList);
                mBinding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvProducts.setAdapter(mProductsAdapter);
                mBinding.rvProducts.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                mProductsAdapter.notifyDataSetChanged();
                mProductsAdapter.setOnClickListener(new MyProductsAdapter.OnClickListener() {
                    @Override
                    public void onMoreClick(int position) {
                        showProductOptions(position);
                    }

                    @Override
                    public void onLayoutClick(int position) {
                        showProductOptions(position);
                    }
                });
                mBinding.rvProducts.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mBinding.rvProducts.getLayoutManager()) {
                    @Override
                    protected void loadMoreItems() {
                        isLoading = true;
                        // currentPage is raised before the request so loadProducts asks for the
                        // next page. For example, page 1 of 3 requests page 2, and resetPageLoad
                        // takes it back to 1 if that request fails.
                        if (totalPage != currentPage) {
                            currentPage = currentPage + 1;
                            // Adds the footer loader row, which a successful response or
                            // resetPageLoad removes.
                            mProductsAdapter.addLoader();
                            loadProducts(Constants.API_LOAD_MORE);
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return totalPage;
                    }

                    @Override
                    public boolean isLastPage() {
                        // The last page is reached when the server's current page equals its total
                        // page count.
                        return totalPage == currentPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
            } else {
                mProductsAdapter.setList(mProductsList);
                mProductsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void clearProducts() {
        if (mProductsList != null) {
            // The list is emptied in place and pushed to the adapter, so the old rows disappear
            // before the refresh result arrives.
            mProductsList.clear();
        }
        if (mProductsAdapter != null) {
            mProductsAdapter.setList(mProductsList);
            mProductsAdapter.notifyDataSetChanged();
        }
    }

    private void showProductOptions(final int position) {
        // Negative positions are ignored.
        if (position > -1) {
            ArrayList<String> textList = new ArrayList<>();
            ArrayList<Integer> imageList = new ArrayList<>();
            MyProducts product = mProductsList.get(position);

            // Products get three options and advertisements get only delete. imageList is filled
            // in the same order as textList, so each index pairs a label with its icon.
            if (isProducts) {
                textList.add(getString(R.string.edit_product));
                textList.add(getString(R.string.delete_product));
                textList.add(getString(R.string.convert_ads));

                imageList.add(R.drawable.ic_edit);
                imageList.add(R.drawable.ic_delete);
                imageList.add(R.drawable.ic_edit);
            } else {
                textList.add(getString(R.string.delete_product));

                imageList.add(R.drawable.ic_delete);
            }

            final OptionFragment optionFragment = new OptionFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("textList", textList);
            bundle.putIntegerArrayList("imageList", imageList);
            if (textList.size() > 0) {
                optionFragment.setArguments(bundle);
                optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
            }
            // The choice is identified by comparing its label with the same string resources used
            // to build the list, so those labels double as option keys.
            optionFragment.setOnSelectedListener(new OptionFragment.OnSelectedListener() {
                @Override
                public void onSelected(String text) {
                    if (text.equals(getString(R.string.delete_product))) {
                        showConfirmDialog(position);
                    } else if (text.equals(getString(R.string.convert_ads))) {
                        Intent intent = new Intent(MyProductsActivity.this, SelectAdsActivity.class);
                        intent.putExtra("productId", mProductsList.get(position).getProId());
                        // Request code 115 is matched in onActivityResult, where a RESULT_OK
                        // answer reloads the list.
                        startActivityForResult(intent, 115);
                    } else if (text.equals(getString(R.string.edit_product))) {
                        Intent intent = new Intent(MyProductsActivity.this, EditProductPostActivity.class);
                        intent.putExtra("productId", mProductsList.get(position).getProId());
                        // Marks the edit screen as opened for editing an existing product,
                        // identified by productId.
                        intent.putExtra("fromEdit", 1);
                        startActivity(intent);
                    }
                    optionFragment.dismiss();
                }
            });
        }
    }

    private void showConfirmDialog(final int position) {
        // Title, text and button labels are set on the dialog's fields before it is shown. Yes
        // deletes and then dismisses; No only dismisses.
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Delete Product";
        dialog.sContent = "Are you sure you want delete this Product?";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                deleteProduct(position);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    private void deleteProduct(final int position) {
        // When offline, nothing happens here apart from what isInternetOnWithToast itself shows.
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            Call<BaseResponse> call = ApiClient.getClient().create(ApiInterface.class).deleteProduct(mUser.getUserid(), mUser.getToken(),
                    mProductsList.get(position).getProId());
            call.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call,
                                       Response<BaseResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                isAnyOneDelete = true;
                                cf.showToast(response.body().getMessages());
                                // The row is removed by position and animated out. prepareProducts
                                // then switches to the empty screen if that was the last row.
                                mProductsList.remove(position);
                                mProductsAdapter.setList(mProductsList);
                                mProductsAdapter.notifyItemRemoved(position);
                                prepareProducts();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 115) {
            isLoading = false;
            currentPage = 1;
            // Reloads from page 1 after a successful conversion; per the note on loadProducts, 4
            // is the refresh type, so only the swipe spinner is touched and the result replaces
            // the list.
            loadProducts(4);
        }
    }

    @Override
    public void onBackPressed() {
        // After any delete, the caller receives RESULT_OK and this screen finishes; otherwise the
        // default back behaviour runs.
        if (isAnyOneDelete) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
