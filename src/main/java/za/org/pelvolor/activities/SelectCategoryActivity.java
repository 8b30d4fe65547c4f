/*
 * Walks the user through picking a category and then a sub category for a product post, using one
 * RecyclerView for both levels. Categories load from the server into a four-column grid. Tapping a
 * category that has sub categories switches the same list to a vertical sub category list, and
 * isCategory records which level is on screen so back can return to the grid. A sub category with
 * third-level items hands off to SelectThirdCategoryActivity; otherwise Next opens the add or edit
 * post screen, depending on fromEdit. When any of those screens returns RESULT_OK for
 * REQUEST_FOR_CLOSE, this screen also finishes with RESULT_OK, so the whole chain closes.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.CategoryAdapter;
import za.org.pelvolor.adapters.SubCategoryAdapter;
import za.org.pelvolor.databinding.ActivitySelectCategoryBinding;
import za.org.pelvolor.models.Category;
import za.org.pelvolor.models.CategoryResponse;
import za.org.pelvolor.models.SubCategory;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class SelectCategoryActivity extends BaseActivity {

    ActivitySelectCategoryBinding mBinding;
    private CategoryAdapter mCategoryAdapter;
    private ArrayList<Category> mCategoryList;
    private SubCategoryAdapter mSubCategoryAdapter;
    private ArrayList<SubCategory> mSubCategoryList;
    /**
     * Positions of the tapped category and sub category, -1 until a tap. They index mCategoryList
     * and mSubCategoryList and are passed on to the next screens.
     */
    private int selectCategoryPos = -1, selectSubCategoryPos = -1;
    private String packageId = "";
    private String packagePrice = "";
    /**
     * True while the category grid is shown and false on the sub category list; onBackPressed uses
     * it to go back one level before leaving the screen.
     */
    private boolean isCategory = true;
    /**
     * A value of 1 sends the final choice to EditProductPostActivity; the default 0, used when the
     * extra is absent, leads to AddProductPostActivity.
     */
    int fromEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_category);
        mBinding.setData(this);

        Intent intent = getIntent();
        if (null != intent) {
            // Package id and price are used only as extras passed on to the post and third-level
            // screens.
            if (intent.hasExtra("package_id")) {
                packageId = intent.getStringExtra("package_id");
            }
            if (intent.hasExtra("package_price")) {
                packagePrice = intent.getStringExtra("package_price");
            }
            if (intent.hasExtra("fromEdit")) {
                fromEdit = intent.getIntExtra("fromEdit", 0);
            }

        }
        init();

    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Select Category");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadCategroies();
    }

    /**
     * Acts only once a sub category has been tapped. Both branches put the same extras and differ
     * only in the target screen, whose result is awaited with REQUEST_FOR_CLOSE so that screen can
     * close this picker.
     */
    public void onNextClick() {
        if (selectSubCategoryPos > -1) {
            if (fromEdit == 1) {
                Intent intent = new Intent(this, EditProductPostActivity.class);
                intent.putExtra("package_id", packageId);
                intent.putExtra("package_price", packagePrice);
                intent.putExtra("categoryId", mCategoryList.get(selectCategoryPos).getCatId());
                intent.putExtra("categoryName", mCategoryList.get(selectCategoryPos).getCatName());

                if (selectSubCategoryPos > -1) {

                    intent.putExtra("subCategoryId", mSubCategoryList.get(selectSubCategoryPos).getSubcatId());
                    intent.putExtra("subCategoryName", mSubCategoryList.get(selectSubCategoryPos).getSubcatName());
                } else {
                    intent.putExtra("subCategoryId", "");
                    intent.putExtra("subCategoryName", "");
                }
                startActivityForResult(intent, Constants.REQUEST_FOR_CLOSE);
            } else {
                Intent intent = new Intent(this, AddProductPostActivity.class);
                intent.putExtra("package_id", packageId);
                intent.putExtra("package_price", packagePrice);
                intent.putExtra("categoryId", mCategoryList.get(selectCategoryPos).getCatId());
                intent.putExtra("categoryName", mCategoryList.get(selectCategoryPos).getCatName());

                if (selectSubCategoryPos > -1) {

                    intent.putExtra("subCategoryId", mSubCategoryList.get(selectSubCategoryPos).getSubcatId());
                    intent.putExtra("subCategoryName", mSubCategoryList.get(selectSubCategoryPos).getSubcatName());
                } else {
                    intent.putExtra("subCategoryId", "");
                    intent.putExtra("subCategoryName", "");
                }
                startActivityForResult(intent, Constants.REQUEST_FOR_CLOSE);
            }
        }
    }

    /**
     * Moves to the sub category level only when the selected category has sub categories. Nulling
     * the adapter makes prepareSubCategories build a new one and switch to a vertical layout
     * manager. Otherwise the grid stays and a toast explains why.
     */
    public void checkSubLocations() {
        if (mCategoryList.get(selectCategoryPos).getSubCategory().size() > 0) {
            isCategory = false;
            mSubCategoryAdapter = null;
            prepareSubCategories(selectCategoryPos);
            mBinding.tvCategoryTitle.setText(mCategoryList.get(selectCategoryPos).getCatName());
            mBinding.toolbar.tvTitle.setText("Select Sub Category");
            mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_back);
        } else {
            cf.showToast("No Sub Categories");
        }
    }

    /**
     * With no connection the grid is hidden and no request is sent.
     */
    private void loadCategroies() {
        if (cf.isInternetOn()) {
            mBinding.rvCategory.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            cf.showProgressDialog("");
            Call<CategoryResponse> call = apiInterface.getCategories(mUser.getUserid(),
                    mUser.getToken());
            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // Only status "200" fills the list; a null status throws inside the
                            // try and is reported through showNetworkError.
                            if (response.body().getStatus().equals("200")) {
                                mCategoryList = response.body().getCategory();
                                prepareCategories();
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
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        } else {
            mBinding.rvCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Also the return path from the sub category level, which is why it resets both titles that
     * checkSubLocations changed. An empty list shows the empty-category screen instead of the
     * grid.
     */
    private void prepareCategories() {
        mBinding.tvCategoryTitle.setText("Let's put it in a Category");
        mBinding.toolbar.tvTitle.setText("Select Category");
        if (mCategoryList != null && mCategoryList.size() == 0) {
            mBinding.rvCategory.setVisibility(View.GONE);
            cf.showEmptyScreen(mBinding.infoLayout, Constants.EMPTY_CATEGORY);
        } else {
            mBinding.rvCategory.setVisibility(View.VISIBLE);
            mBinding.infoLayout.getRoot().setVisibility(View.GONE);
            // A null adapter, on first load or after onBackPressed clears it, gets a new
            // four-column grid layout manager and adapter, replacing any sub category setup.
            // Otherwise only the data is refreshed.
            if (null == mCategoryAdapter) {
                mCategoryAdapter = new CategoryAdapter(this, mCategoryList);
                mBinding.rvCategory.setLayoutManager(new StaggeredGridLayoutManager(4,
                        StaggeredGridLayoutManager.VERTICAL));
                mBinding.rvCategory.setAdapter(mCategoryAdapter);
                mCategoryAdapter.notifyDataSetChanged();
                mCategoryAdapter.setOnClickListener(new CategoryAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        // Marks only the tapped category as selected, then redraws just the
                        // previous and the new positions instead of the whole grid; moving from 3
                        // to 5, for example, notifies items 3 and 5.
                        if (position > -1) {
                            for (int i = 0; i < mCategoryList.size(); i++) {
                                if (i == position) {
                                    mCategoryList.get(i).setSelect(true);
                                } else {
                                    mCategoryList.get(i).setSelect(false);
                                }
                            }
                            mCategoryAdapter.setList(mCategoryList);
                            if (selectCategoryPos > -1) {
                                mCategoryAdapter.notifyItemChanged(selectCategoryPos);
                            }
                            mCategoryAdapter.notifyItemChanged(position);
                            selectCategoryPos = position;
                            checkSubLocations();
                        }
                    }
                });
            } else {
                mCategoryAdapter.setList(mCategoryList);
                mCategoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the first selected flag among this category's sub categories so the list opens with
     * nothing chosen. Because checkSubLocations nulls the adapter before calling, a new adapter
     * and vertical layout manager are installed here.
     */
    private void prepareSubCategories(final int pos) {

        for (int i = 0; i < mCategoryList.get(pos).getSubCategory().size(); i++) {
            if (mCategoryList.get(pos).getSubCategory().get(i).isSelect()) {
                mCategoryList.get(pos).getSubCategory().get(i).setSelect(false);
                break;
            }
        }
        mSubCategoryList = mCategoryList.get(pos).getSubCategory();
        if (null == mSubCategoryAdapter) {
            mSubCategoryAdapter = new SubCategoryAdapter(this, mSubCategoryList);
            mBinding.rvCategory.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.rvCategory.setAdapter(mSubCategoryAdapter);
            mSubCategoryAdapter.notifyDataSetChanged();
            mSubCategoryAdapter.setOnClickListener(new SubCategoryAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int position) {
                    // Same single-selection pattern as the category grid. The tap then decides
                    // between opening the third level and showing Next.
                    if (position > -1) {
                        for (int i = 0; i < mSubCategoryList.size(); i++) {
                            if (i == position) {
                                mSubCategoryList.get(i).setSelect(true);
                            } else {
                                mSubCategoryList.get(i).setSelect(false);
                            }
                        }
                        mSubCategoryAdapter.setList(mSubCategoryList);
                        if (selectSubCategoryPos > -1) {
                            mSubCategoryAdapter.notifyItemChanged(selectSubCategoryPos);
                        }
                        mSubCategoryAdapter.notifyItemChanged(position);
                        selectSubCategoryPos = position;
                        checkThirdLevel();
                    }
                }
            });
        } else {
            mSubCategoryAdapter.setList(mSubCategoryList);
            mSubCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When the chosen sub category has third-level items, SelectThirdCategoryActivity receives
     * them with both levels' ids and names and a breadcrumb title; "Vehicles" and "Cars", for
     * example, give "Vehicles > Cars". Its result is awaited with REQUEST_FOR_CLOSE, so a
     * successful post further down closes this screen too.
     */
    private void checkThirdLevel() {
        if (mSubCategoryList.get(selectSubCategoryPos).getThirdCategory().size() > 0) {
            Intent intent = new Intent(this, SelectThirdCategoryActivity.class);
            intent.putExtra("package_id", packageId);
            intent.putExtra("package_price", packagePrice);
            intent.putExtra("categoryId", mCategoryList.get(selectCategoryPos).getCatId());
            intent.putExtra("categoryName", mCategoryList.get(selectCategoryPos).getCatName());
            intent.putExtra("subCategoryId", mSubCategoryList.get(selectSubCategoryPos).getSubcatId());
            intent.putExtra("subCategoryName", mSubCategoryList.get(selectSubCategoryPos).getSubcatName());
            intent.putExtra("categoryTitle", mCategoryList.get(selectCategoryPos).getCatName() + " > " +
                    mCategoryList.get(selectCategoryPos).getSubCategory().get(selectSubCategoryPos).getSubcatName());
            intent.putExtra("selectType", "Create");
            intent.putExtra("categoryItems", mSubCategoryList.get(selectSubCategoryPos).getThirdCategory());
            intent.putExtra("fromEdit", fromEdit);
            startActivityForResult(intent, Constants.REQUEST_FOR_CLOSE);
        } else {
            checkSelectStatus();
        }
    }

    /**
     * Reached only after a sub category without third-level items is tapped, so Next appears at
     * that point.
     */
    private void checkSelectStatus() {
        if (selectSubCategoryPos > -1) {
            mBinding.btnNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnNext.setVisibility(View.GONE);
        }
    }

    /**
     * At the sub category level, back returns to the grid instead of closing. Clearing
     * mCategoryAdapter makes prepareCategories rebuild the grid adapter and layout manager, and
     * Next is hidden again. The selection flags on the category items are left in place.
     */
    @Override
    public void onBackPressed() {
        if (!isCategory) {
            isCategory = true;
            mCategoryAdapter = null;
            prepareCategories();
            mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
            mBinding.btnNext.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK results for REQUEST_FOR_CLOSE close this screen with success so its caller can close
        // in turn. OK results for REQUEST_CATEGORY_SELECT that carry "categoryId" count as a
        // third-level pick: that id and name go on as the third category, together with the
        // current category and sub category.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_FOR_CLOSE) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (requestCode == Constants.REQUEST_CATEGORY_SELECT) {
                if (data.hasExtra("categoryId")) {
                    // fromEdit values other than 1 and 0 open no screen here.
                    if (fromEdit == 1) {
                        Intent intent = new Intent(this, EditProductPostActivity.class);
                        intent.putExtra("package_id", packageId);
                        intent.putExtra("package_price", packagePrice);
                        intent.putExtra("categoryId", mCategoryList.get(selectCategoryPos).getCatId());
                        intent.putExtra("categoryName", mCategoryList.get(selectCategoryPos).getCatName());

                        intent.putExtra("subCategoryId", mSubCategoryList.get(selectSubCategoryPos).getSubcatId());
                        intent.putExtra("subCategoryName", mSubCategoryList.get(selectSubCategoryPos).getSubcatName());

                        intent.putExtra("thirdCategoryId", data.getStringExtra("categoryId"));
                        intent.putExtra("thirdCategoryName", data.getStringExtra("categoryName"));
                        startActivityForResult(intent, Constants.REQUEST_FOR_CLOSE);
                    } else if (fromEdit == 0) {
                        Intent intent = new Intent(this, AddProductPostActivity.class);
                        intent.putExtra("package_id", packageId);
                        intent.putExtra("package_price", packagePrice);
                        intent.putExtra("categoryId", mCategoryList.get(selectCategoryPos).getCatId());
                        intent.putExtra("categoryName", mCategoryList.get(selectCategoryPos).getCatName());

                        intent.putExtra("subCategoryId", mSubCategoryList.get(selectSubCategoryPos).getSubcatId());
                        intent.putExtra("subCategoryName", mSubCategoryList.get(selectSubCategoryPos).getSubcatName());

                        intent.putExtra("thirdCategoryId", data.getStringExtra("categoryId"));
                        intent.putExtra("thirdCategoryName", data.getStringExtra("categoryName"));
                        startActivityForResult(intent, Constants.REQUEST_FOR_CLOSE);

                    }
                }
            }
        }
    }
}
