/*
 * Runs a marketplace screen that loads a paged product list, a category strip and an
 * auto-scrolling ad pager from one products request, using filters kept in shared global values.
 * loadProducts sends the request, and its reply feeds prepareDetails, which fills categories, ads
 * and products in that order. Paging state (currentPage, totalPage, isLoading) is shared by the
 * scroll listener, the reply handler and cancelLoadMore. mProductsCall marks the newest request so
 * that late replies are ignored. A timer advances the ad pager, and it is stopped during reloads
 * and while the fragment is stopped.
 */
package za.org.pelvolor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.FilterActivity;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.activities.PriceListActivity;
import za.org.pelvolor.activities.ProductDetailsActivity;
import za.org.pelvolor.activities.SelectCategoryActivity;
import za.org.pelvolor.activities.SelectLocationActivity;
import za.org.pelvolor.adapters.AdProductsPagerAdapter;
import za.org.pelvolor.adapters.CategoryAdapter;
import za.org.pelvolor.adapters.ProductAdapter;
import za.org.pelvolor.databinding.FragmentMarketPlaceBinding;
import za.org.pelvolor.models.AdsProduct;
import za.org.pelvolor.models.Category;
import za.org.pelvolor.models.Products;
import za.org.pelvolor.models.ProductsResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * Requires a MainActivity host and relies on the inherited helpers cf, mGlobalValues and mUser and
 * on the paging fields currentPage, totalPage and isLoading.
 */
public class MarketPlaceFragment extends BaseFragment {

    /**
     * Bound layout; the binding gets this fragment as data, so the layout can call the public
     * click methods onFilterClick and onSelectLocationClick.
     */
    FragmentMarketPlaceBinding mBinding;
    private ArrayList<Category> mCategoryList;
    /**
     * Index of the highlighted category in mCategoryList; -1 until a category is matched.
     */
    private int selectCategoryPos = -1;
    private CategoryAdapter mCategoryAdapter;
    private AdProductsPagerAdapter mAdProductsPagerAdapter;
    private ProductAdapter mProductAdapter;
    private ArrayList<Products> mProductList;
    private ArrayList<AdsProduct> mAdsList;
    private String locationId = "";
    private String locationName = "";
    private String sublocId = "";
    private String sublocName = "";
    /**
     * Ad auto-scroll timer; null whenever no timer is running, which onStart uses to decide
     * whether to start one.
     */
    Timer mTimer;
    /**
     * Newest products request; replies from any other call are dropped, and it is set to null when
     * offline so that every pending reply is ignored.
     */
    private Call<ProductsResponse> mProductsCall;
    /**
     * Delay before the first ad advance and period between later ones, in milliseconds.
     */
    private int adsScrollingTime = 2000;
    MainActivity mMainActivity;
    private boolean isAddProduct = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with a ClassCastException if the fragment is hosted by any other
        // activity.
        mMainActivity = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_place, container, false);
        mBinding.setData(this);
        init();
        return mBinding.getRoot();
    }

    private void init() {
        // The same primary color is passed three times, so the refresh spinner never changes
        // color.
        mBinding.swipeProducts.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));
        mBinding.swipeProducts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh restarts paging from page 1 and clears the in-flight guard, so
                // a pending load-more cannot block it.
                isLoading = false;
                currentPage = 1;
                loadProducts(Constants.API_REFRESH);
            }
        });

        // An empty stored location means no location filter, which is shown as "All Countries".
        mBinding.tvLocation.setText(mGlobalValues.getFilterLocation().isEmpty() ? "All Countries" : mGlobalValues.getFilterLocation());
        // The first load runs as soon as the view is built, before the host activity's new-product
        // listener is registered.
        loadProducts(Constants.API_INIT_CALL);

        // The host's new-product action is routed to checkProducts, which checks the user's
        // posting allowance before opening a flow.
        mMainActivity.setOnNewProductClickListener(new MainActivity.OnNewProductClickListener() {
            @Override
            public void onNewProductClick() {
                checkProducts();
            }
        });

    }

    // type: 2 = initial load, 3 = load more, 4 = pull to refresh, 5 = reload after filter change
    private void loadProducts(final int type) {
        // With no connection, the else branch shows the offline screen instead of sending a
        // request.
        if (cf.isInternetOn()) {
            // Ads are rebuilt from the reply, so the running scroll timer is stopped here;
            // prepareAdProducts starts it again when ads come back.
            stopAdsScrollTimer();
            mBinding.nestedScrollView.setVisibility(View.VISIBLE);
            mBinding.infoMainLayout.getRoot().setVisibility(View.GONE);
            if (mProductList == null)
                mProductList = new ArrayList<>();

            // Only the initial and filter loads show a blocking dialog; a refresh shows the swipe
            // spinner and a load-more shows the adapter's footer loader.
            if (type == Constants.API_INIT_CALL)
                cf.showProgressDialog("");
            else if (type == Constants.API_FILTER) {
                // A filter change restarts paging from page 1, the same way a refresh does.
                currentPage = 1;
                isLoading = false;
                cf.showProgressDialog("");
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Every stored filter value and the current page number go into the request, so
            // filters persist across refreshes and pages.
            Call<ProductsResponse> responseCall = apiInterface.getProducts(mUser.getUserid(), mUser.getToken(), mGlobalValues.getFilterCategoryId(),
                    mGlobalValues.getFilterSubCategoryId(), mGlobalValues.getFilterThirdCategoryId(), mGlobalValues.getFilterLocationId(),
                    mGlobalValues.getFilterSubLocationId(), mGlobalValues.getFilterMinPrice(), mGlobalValues.getFilterMaxPrice()
                    , mGlobalValues.getFilterRange(), currentPage);
            // Storing the call before enqueueing makes it the only one whose reply will be
            // applied.
            mProductsCall = responseCall;
            responseCall.enqueue(new Callback<ProductsResponse>() {
                @Override
                public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                    // The loader is closed before the staleness check, so a dropped reply still
                    // hides its dialog or spinner.
                    closeLoader(type);
                    // A reply to a request that a newer one replaced is dropped.
                    if (call != mProductsCall)
                        return;
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // The HTTP success is not enough on its own; the body's status string
                            // must also be "200", or the server's message is shown as a toast.
                            if (response.body().getStatus().equals("200")) {
                                if (type == Constants.API_LOAD_MORE) {
                                    isLoading = false;
                                    mProductAdapter.removeLoader();
                                }

                                // A refresh or initial load rebuilds the category list as "All"
                                // plus the server's categories and replaces products and ads. A
                                // load-more appends only products, and a filter load replaces
                                // products and ads but keeps the category list.
                                if (type == Constants.API_REFRESH || type == Constants.API_INIT_CALL) {
                                    addAllCategory();
                                    mCategoryList.addAll(response.body().getCategory());
                                    mProductList = response.body().getProducts();
                                    mAdsList = response.body().getAdsProduct();
                                } else if (type == Constants.API_LOAD_MORE)
                                    mProductList.addAll(response.body().getProducts());
                                else if (type == Constants.API_FILTER) {
                                    mProductList = response.body().getProducts();
                                    mAdsList = response.body().getAdsProduct();
                                }


                                checkUserProductStatus(response.body().getMyTotalProducts(), response.body().getMyPackageCount(), response.body().getMyPackremainCount());
                                // The server's page numbers overwrite the local counter. For
                                // example, a load-more that moved currentPage to 3 gets 3 back,
                                // and totalPage stops further paging once the two are equal.
                                totalPage = response.body().getTotal_page();
                                currentPage = response.body().getCurrent_page();
                                mBinding.tvProductsCount.setText(response.body().getProductsTotal() + " Items Found");
                                // The UI is rebuilt only after the lists and page counters are
                                // updated.
                                prepareDetails();
                            } else {
                                cf.showToast(response.body().getMessages());
                                cancelLoadMore(type);
                            }
                        } else {
                            // An unsuccessful HTTP reply shows the error body, and a failed
                            // load-more is rolled back.
                            cf.showNetworkError(response.errorBody());
                            cancelLoadMore(type);
                        }

                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<ProductsResponse> call, Throwable t) {
                    // A transport failure hides the loader for every call, but only the newest
                    // call rolls back a load-more.
                    cf.showNetworkError(t);
                    closeLoader(type);
                    if (call == mProductsCall)
                        cancelLoadMore(type);
                }
            });
        } else {
            // Clearing the call reference makes any reply still in flight count as stale.
            mProductsCall = null;
            mBinding.nestedScrollView.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoMainLayout, Constants.EMPTY_INTERNET);
            mBinding.swipeProducts.setRefreshing(false);
            cancelLoadMore(type);
        }
    }

    /**
     * Computes whether the user may post a product and stores the flag under "rProductStatus" in
     * the global values.
     */
    private void checkUserProductStatus(int myTotalProducts, int myPackageCount, int myPackremainCount) {
        isAddProduct = true;
        // the user may add a product while under 3 products or with package posts remaining
        boolean isFreeCount = myTotalProducts < 3 || myPackremainCount > 0;
        mGlobalValues.put("rProductStatus", isFreeCount);
    }

    /**
     * A load-more has no dialog or spinner to close here; its footer loader is removed by the
     * reply handler or by cancelLoadMore.
     */
    private void closeLoader(int type) {
        if (type == Constants.API_INIT_CALL)
            cf.hideProgressDialog();
        else if (type == Constants.API_FILTER)
            cf.hideProgressDialog();
        else if (type == Constants.API_REFRESH) {
            if (mBinding.swipeProducts.isRefreshing())
                mBinding.swipeProducts.setRefreshing(false);
        }
    }

    private void cancelLoadMore(int type) {
        // A load-more that did not succeed frees the guard, drops the footer loader and steps
        // the page back so the same page can be asked for again.
        if (type == Constants.API_LOAD_MORE && isLoading) {
            isLoading = false;
            mProductAdapter.removeLoader();
            // For example, if a scroll moved currentPage from 2 to 3 and page 3 failed,
            // currentPage goes back to 2, so the next scroll asks for page 3 again.
            currentPage--;
        }
    }

    /**
     * Categories, ads and products are rebuilt from the lists that the latest reply stored.
     */
    private void prepareDetails() {
        prepareCategories();
        prepareAdProducts();
        prepareProducts();
    }

    /**
     * Starts a fresh list whose first entry is "All" with an empty id, which matches the empty
     * category filter that selects index 0.
     */
    private void addAllCategory() {
        mCategoryList = new ArrayList<>();
        Category category = new Category();
        category.setCatId("");
        category.setCatImg("");
        category.setCatName("All");
        mCategoryList.add(category);
    }

    private void prepareCategories() {
        // At least two entries are needed, meaning "All" plus one server category; with only
        // "All", the strip is hidden and an empty message is shown.
        if (mCategoryList != null && mCategoryList.size() >= 2) {
            mBinding.rvCategory.setVisibility(View.VISIBLE);
            mBinding.tvEmptyCategories.setVisibility(View.GONE);

            // With a category filter set, the entry whose id matches is selected; if none matches,
            // selectCategoryPos keeps its previous value.
            if (!mGlobalValues.getFilterCategoryId().isEmpty()) {
                for (int i = 0; i < mCategoryList.size(); i++) {
                    if (mCategoryList.get(i).getCatId().equals(mGlobalValues.getFilterCategoryId())) {
                        mCategoryList.get(i).setSelect(true);
                        selectCategoryPos = i;
                        break;
                    }
                }
            } else {
                mCategoryList.get(0).setSelect(true);
                selectCategoryPos = 0;
            }

            // The adapter, layout manager and listeners are created once; later replies only swap
            // in the new list.
            if (mCategoryAdapter == null) {
                mCategoryAdapter = new CategoryAdapter(getActivity(), mCategoryList);
                mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                mBinding.rvCategory.setAdapter(mCategoryAdapter);
                mCategoryAdapter.notifyDataSetChanged();
                mBinding.rvCategory.scrollToPosition(selectCategoryPos > -1 ? selectCategoryPos : 0);
                mCategoryAdapter.setOnClickListener(new CategoryAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        // Marks exactly the tapped entry as selected and redraws only the previous
                        // and new rows.
                        if (position > -1) {
                            for (int i = 0; i < mCategoryList.size(); i++)
                                mCategoryList.get(i).setSelect(i == position);

                            mCategoryAdapter.setList(mCategoryList);
                            mCategoryAdapter.notifyItemChanged(selectCategoryPos);
                            mCategoryAdapter.notifyItemChanged(position);
                            selectCategoryPos = position;

                            changeSelectOptions();
                            // Picking a category replaces the stored category filter and clears
                            // both lower category levels, then reloads page 1 as a filter load.
                            mGlobalValues.put("rCategroyId", mCategoryList.get(selectCategoryPos).getCatId());
                            mGlobalValues.put("rSubCategroyId", "");
                            mGlobalValues.put("rThirdCategroyId", "");
                            loadProducts(Constants.API_FILTER);
                        }
                    }
                });

                changeSelectOptions();
            } else {
                changeSelectOptions();
                mCategoryAdapter.setList(mCategoryList);
                mCategoryAdapter.notifyDataSetChanged();
            }
        } else {
            mBinding.rvCategory.setVisibility(View.GONE);
            mBinding.tvEmptyCategories.setVisibility(View.VISIBLE);
        }
    }

    private void changeSelectOptions() {
        // Index 0 is the local "All" entry, shown with the wider label, as is -1 when no entry
        // matched.
        if (selectCategoryPos <= 0)
            mBinding.tvCategory.setText("All Categories");
        else
            mBinding.tvCategory.setText(mCategoryList.get(selectCategoryPos).getCatName());
    }

    private void prepareAdProducts() {
        // The reference is cleared first, so the null check below always creates a new adapter and
        // the ad click listener is bound to the current list.
        mAdProductsPagerAdapter = null;
        if (mAdsList != null && mAdsList.size() != 0) {
            mBinding.vpAds.setVisibility(View.VISIBLE);
            if (mAdProductsPagerAdapter == null) {
                mAdProductsPagerAdapter = new AdProductsPagerAdapter(getActivity(), mAdsList);
                mBinding.vpAds.setAdapter(mAdProductsPagerAdapter);
                // With more than one ad, the pager opens on the second item instead of the first.
                if (mAdsList.size() > 1)
                    mBinding.vpAds.setCurrentItem(1);

                mBinding.vpAds.setClipToPadding(false);
                // Side padding of 90 pixels with clipping off lets the neighbouring ads show at
                // the edges, separated by a 14 pixel margin.
                mBinding.vpAds.setPadding(90, 0, 90, 0);
                mBinding.vpAds.setPageMargin(14);


                mAdProductsPagerAdapter.setOnClickListener(new AdProductsPagerAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        // An ad tap opens product details using the ad's id as the product id, but
                        // only when a connection is present.
                        if (position > -1 && cf.isInternetOnWithToast()) {
                            Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                            intent.putExtra("productId", mAdsList.get(position).getAdsId());
                            startActivity(intent);
                        }
                    }
                });

                // Scrolling starts only when ads exist; with no ads, the pager is hidden and the
                // timer stays stopped after loadProducts stopped it.
                startAdsAutoScroll();
            } else {
                mAdProductsPagerAdapter.setList(mAdsList);
                mAdProductsPagerAdapter.notifyDataSetChanged();
            }
        } else {
            mBinding.vpAds.setVisibility(View.GONE);
        }
    }

    private void prepareProducts() {
        // An empty list shows the empty-products screen and hides the count; a non-empty list
        // restores the grid.
        if (mProductList != null && mProductList.size() == 0) {
            mBinding.rvProducts.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_PRODUCTS);
            mBinding.tvProductsCount.setVisibility(View.GONE);
        } else {
            mBinding.rvProducts.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            mBinding.tvProductsCount.setVisibility(View.VISIBLE);
            if (mProductAdapter == null) {
                mProductAdapter = new ProductAdapter(getActivity(), mProductList);
                // Two-column vertical staggered grid; nested scrolling is turned off so that the
                // outer NestedScrollView does the scrolling, which is why paging listens on that
                // view.
                mBinding.rvProducts.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                mBinding.rvProducts.setAdapter(mProductAdapter);
                mBinding.rvProducts.setNestedScrollingEnabled(false);
                mProductAdapter.notifyDataSetChanged();

                mProductAdapter.setOnClickListener(new ProductAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        if (cf.isInternetOnWithToast()) {
                            Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                            intent.putExtra("productId", mProductList.get(position).getProId());
                            startActivity(intent);
                        }
                    }
                });
                // load the next page when scrolled down to the bottom of the list
                mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        if (v.getChildAt(v.getChildCount() - 1) != null) {
                            // Fires only when scrolling downward at the bottom. For example, with
                            // content 3000 tall and a view 1000 tall, any scrollY of 2000 or more
                            // qualifies.
                            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                                    scrollY > oldScrollY) {
                                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mBinding.rvProducts.getLayoutManager();
                                int visibleItemCount = layoutManager.getChildCount();
                                int totalItemCount = layoutManager.getItemCount();
                                int firstVisibleItemPosition = 0;
                                // isLoading blocks repeat requests while a page is in flight; it
                                // is cleared when a type 3 request ends.
                                if (!isLoading) {
                                    // firstVisibleItemPosition is fixed at 0, so the check is
                                    // whether the laid-out children cover the adapter's item
                                    // count, together with more pages remaining.
                                    if (totalPage != currentPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                                        isLoading = true;
                                        if (totalPage != currentPage) {
                                            // The page is bumped before the request, because
                                            // loadProducts sends currentPage as the page to fetch.
                                            currentPage++;
                                            mProductAdapter.addLoader();
                                            loadProducts(Constants.API_LOAD_MORE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                mProductAdapter.setList(mProductList);
                mProductAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the filter screen; an OK result syncs the category strip and reloads as a filter load.
     */
    public void onFilterClick() {
        Intent intent = new Intent(getActivity(), FilterActivity.class);
        startActivityForResult(intent, Constants.REQUEST_PRODUCT_FILTER);
    }

    /**
     * Opens location selection in filter mode; its OK result updates the location label and
     * reloads.
     */
    public void onSelectLocationClick() {
        Intent intent = new Intent(getActivity(), SelectLocationActivity.class);
        intent.putExtra("isFilter", true);
        intent.putExtra("fromEdit", 0);
        startActivityForResult(intent, Constants.REQUEST_SELECT_LOCATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled child screen leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.REQUEST_SELECT_LOCATION) {
                if (data.hasExtra("locationId"))
                    locationId = data.getStringExtra("locationId");
                if (data.hasExtra("locationName"))
                    locationName = data.getStringExtra("locationName");

                // The name "All" is shown as "All Countries", matching the label used on init.
                mBinding.tvLocation.setText(locationName.equals("All") ? "All Countries" : locationName);

                loadProducts(Constants.API_FILTER);
            } else if (requestCode == Constants.REQUEST_PRODUCT_FILTER) {
                // The filter screen may have changed the stored category, so the highlighted chip
                // is resynced before the reload.
                updateSelectCategory();
                loadProducts(Constants.API_FILTER);
            } else if (requestCode == 114) {
                isLoading = false;
                currentPage = 1;
                loadProducts(4);
            }
        }
    }

    @Override
    public void onDestroy() {
        stopAdsScrollTimer();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer is restarted only if ads were shown before and no timer is already running.
        if (mAdProductsPagerAdapter != null && mTimer == null)
            startAdsAutoScroll();
    }

    @Override
    public void onStop() {
        // The ad timer is cancelled whenever the fragment leaves the screen, and onStart brings it
        // back.
        stopAdsScrollTimer();
        super.onStop();
    }

    /**
     * Cancels any existing timer before creating a new one, so at most one timer advances the
     * pager.
     */
    private void startAdsAutoScroll() {
        try {
            stopAdsScrollTimer();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, and view changes must be posted to
                    // the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdProductsPagerAdapter != null)
                                mBinding.vpAds.setCurrentItem(mBinding.vpAds.getCurrentItem() + 1);
                        }
                    });
                }
            }, adsScrollingTime, adsScrollingTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void stopAdsScrollTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Clears the first selected entry, then selects the one matching the stored category filter,
     * or "All" when the filter is empty.
     */
    private void updateSelectCategory() {
        if (mCategoryList == null)
            return;
        for (int i = 0; i < mCategoryList.size(); i++) {
            if (mCategoryList.get(i).isSelect()) {
                mCategoryList.get(i).setSelect(false);
                break;
            }
        }

        if (!mGlobalValues.getFilterCategoryId().isEmpty()) {
            for (int i = 0; i < mCategoryList.size(); i++) {
                if (mCategoryList.get(i).getCatId().equals(mGlobalValues.getFilterCategoryId())) {
                    mCategoryList.get(i).setSelect(true);
                    selectCategoryPos = i;
                    break;
                }
            }
        } else {
            mCategoryList.get(0).setSelect(true);
            selectCategoryPos = 0;
        }

        if (mCategoryAdapter != null) {
            mCategoryAdapter.notifyDataSetChanged();
            // Scrolls the strip so the selected chip is visible; a position of -1 falls back to 0.
            mBinding.rvCategory.scrollToPosition(selectCategoryPos > -1 ? selectCategoryPos : 0);
        }
    }

    /**
     * Sends an unfiltered page-1 products request only to read the user's product counts; the
     * reply does not touch the shown lists or mProductsCall.
     */
    private void checkProducts() {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Every filter field is sent empty, so the stored filters have no effect on this
            // check.
            Call<ProductsResponse> responseCall = apiInterface.getProducts(mUser.getUserid(), mUser.getToken(), "", "", "", "", "", "",
                    "", "", 1);
            responseCall.enqueue(new Callback<ProductsResponse>() {
                @Override
                public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200"))
                                checkNewUserProductStatus(response.body().getMyTotalProducts(), response.body().getMyPackageCount(), response.body().getMyPackremainCount());
                            else
                                cf.showToast(response.body().getMessages());
                        } else
                            cf.showNetworkError(response.errorBody());

                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<ProductsResponse> call, Throwable t) {
                    cf.showNetworkError(t);
                    cf.hideProgressDialog();
                }
            });
        }

    }

    /**
     * Uses the same rule as checkUserProductStatus but navigates instead of storing a flag: a user
     * who may post opens category selection, and anyone else opens the price list. Both use
     * request code 114, so an OK return refreshes the list.
     */
    private void checkNewUserProductStatus(int myTotalProducts, int myPackageCount, int myPackremainCount) {

        boolean isFreeCount = myTotalProducts < 3 || myPackremainCount > 0;
        if (isFreeCount) {
            Intent intent = new Intent(getActivity(), SelectCategoryActivity.class);
            intent.putExtra("fromEdit", 0);
            startActivityForResult(intent, 114);
        } else {
            Intent intent = new Intent(getActivity(), PriceListActivity.class);
            startActivityForResult(intent, 114);
        }

    }


}
