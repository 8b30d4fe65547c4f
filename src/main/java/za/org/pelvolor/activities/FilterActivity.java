/*
 * Lets the user pick a price sort order, a price range and a category, subcategory and optional
 * third-level category, then stores the choice in mGlobalValues and finishes with RESULT_OK. On
 * start it restores earlier choices from mGlobalValues and fetches the category tree with
 * Retrofit. When the response arrives, prepareCategories builds a horizontal list led by an All
 * entry, and prepareSubCategories fills a vertical list for the chosen category. Picking a
 * subcategory with third-level children opens SelectThirdCategoryActivity, whose reset or apply
 * result is handled as if that button were pressed here. The filter* fields hold pending values
 * until apply copies them out.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.CategoryAdapter;
import za.org.pelvolor.adapters.SubCategoryAdapter;
import za.org.pelvolor.databinding.ActivityFilterBinding;
import za.org.pelvolor.models.Category;
import za.org.pelvolor.models.CategoryResponse;
import za.org.pelvolor.models.SubCategory;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class FilterActivity extends BaseActivity {

    ActivityFilterBinding mBinding;

    private CategoryAdapter mCategoryAdapter;
    private ArrayList<Category> mCategoryList;
    /**
     * Index of the highlighted category in mCategoryList, or -1 while none is selected; the click
     * listener uses it to redraw the previously selected row.
     */
    private int selectCategoryPos = -1;

    private SubCategoryAdapter mSubCategoryAdapter;
    private ArrayList<SubCategory> mSubCategoryList;
    /**
     * Index of the highlighted subcategory, or -1 while none is selected; it is reset to -1
     * whenever filterSubCategory is empty.
     */
    private int selectSubCategoryPos = -1;

    /**
     * Pending choices, where empty means no filter; onButtonClick(2) copies them into
     * mGlobalValues. filterRange is only ever "lowtohigh", "hightolow" or empty, and only
     * onSelectOption sets it.
     */
    private String filterRange = "";
    private String filterMinPrice = "";
    private String filterMaxPrice = "";
    private String filterCategory = "";
    private String filterSubCategory = "";
    private String filterThirdCategory = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        mBinding.setData(this);
        init();
    }

    /**
     * Used to initialize layout components
     */
    private void init() {
        mBinding.toolbar.tvTitle.setText(R.string.filter);
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The highlight colours and backgrounds must be set before the first onSelectOption call,
        // which reads them to style the two chips.
        activeColor = getResources().getColor(R.color.colorWhite);
        activeBackground = R.drawable.chip_background;
        color = getResources().getColor(R.color.btnDisable);
        background = R.drawable.chip_background_light;

        // Default highlight; prepareExistingFilterValues below replaces it with the stored order.
        onSelectOption(0);

        // The request is asynchronous and Retrofit delivers its callback on the main thread after
        // init returns, so the ids set by prepareExistingFilterValues are already in place when
        // prepareCategories and prepareSubCategories read them.
        loadCategroies();

        prepareExistingFilterValues();

        mBinding.etMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is handed to cf for a decimal-place check; checkPriceStatus still
                // truncates to two decimals when applying.
                cf.validateInputDecimalPlaces(editable);
            }
        });

        mBinding.etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                cf.validateInputDecimalPlaces(editable);
            }
        });
    }

    /**
     * Used to show previously filtered values
     */
    private void prepareExistingFilterValues() {
        // Any stored value other than the two known strings, including empty, maps to option 2,
        // which highlights neither chip and clears filterRange.
        if (mGlobalValues.getFilterRange().equals("lowtohigh")) {
            onSelectOption(0);
        } else if (mGlobalValues.getFilterRange().equals("hightolow")) {
            onSelectOption(1);
        } else {
            onSelectOption(2);
        }

        // Prices are only displayed here; filterMinPrice and filterMaxPrice are filled from these
        // fields by checkPriceStatus on apply.
        mBinding.etMinPrice.setText(mGlobalValues.getFilterMinPrice());
        mBinding.etMaxPrice.setText(mGlobalValues.getFilterMaxPrice());

        // prepareCategories also reads the category id from mGlobalValues when matching the
        // loaded list.
        filterCategory = mGlobalValues.getFilterCategoryId();
        // Seeds the subcategory and third-level ids so prepareSubCategories can reselect the
        // stored subcategory, and apply keeps both unless the user taps another category, which
        // clears them.
        filterSubCategory = mGlobalValues.getFilterSubCategoryId();
        filterThirdCategory = mGlobalValues.getFilterThirdCategoryId();
    }

    /**
     * Used to handle price low-to-high or high-to-low choose click event
     *
     * @param type option values
     */
    public void onSelectOption(int type) {
        // Type 0 highlights low-to-high, 1 highlights high-to-low, and any other value highlights
        // neither.
        mBinding.tvLowToHigh.setTextColor(type == 0 ? activeColor : color);
        mBinding.tvLowToHigh.setBackgroundResource(type == 0 ? activeBackground : background);
        mBinding.tvHighToLow.setTextColor(type == 1 ? activeColor : color);
        mBinding.tvHighToLow.setBackgroundResource(type == 1 ? activeBackground : background);

        if (type == 0) {
            filterRange = "lowtohigh";
        } else if (type == 1) {
            filterRange = "hightolow";
        } else {
            filterRange = "";
        }
    }

    /**
     * @param type button click values
     */
    public void onButtonClick(int type) {
        // Type 1 (reset) blanks all six stored filter values and closes. Type 2 (apply) closes
        // only when checkPriceStatus accepts the price fields; otherwise a toast is shown and the
        // screen stays open. Both paths return the launching intent with RESULT_OK.
        if (type == 1) {
            //for button reset
            mGlobalValues.put("rCategroyId", "");
            mGlobalValues.put("rSubCategroyId", "");
            mGlobalValues.put("rThirdCategroyId", "");
            mGlobalValues.put("rRange", "");
            mGlobalValues.put("rMinPrice", "");
            mGlobalValues.put("rMaxPrice", "");

            setResult(RESULT_OK, getIntent());
            finish();
        } else if (type == 2 && checkPriceStatus()) {
            //for button apply
            mGlobalValues.put("rCategroyId", filterCategory);
            mGlobalValues.put("rSubCategroyId", filterSubCategory);
            mGlobalValues.put("rThirdCategroyId", filterThirdCategory);
            mGlobalValues.put("rRange", filterRange);
            mGlobalValues.put("rMinPrice", filterMinPrice);
            mGlobalValues.put("rMaxPrice", filterMaxPrice);

            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * web service call (category)
     * used to load categories from server
     */
    private void loadCategroies() {
        // With no connection nothing is requested and mCategoryList stays null, so neither list is
        // filled; apply then still sends the restored ids.
        if (cf.isInternetOn()) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            //show progress
            cf.showProgressDialog("");
            Call<CategoryResponse> call = apiInterface.getCategories(mUser.getUserid(),
                    mUser.getToken());
            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(@NonNull Call<CategoryResponse> call,
                                       @NonNull Response<CategoryResponse> response) {
                    // The dialog is hidden before the body is read, so it also goes away when
                    // parsing throws.
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // The status is compared as a string; any other value shows the
                            // server's message and leaves the lists unfilled.
                            if (response.body().getStatus().equals("200")) {
                                // Rebuilds the list so the All entry always sits at index 0, ahead
                                // of the server categories.
                                addAllCategory();

                                mCategoryList.addAll(response.body().getCategory());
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
                public void onFailure(@NonNull Call<CategoryResponse> call,
                                      @NonNull Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }

    /**
     * Used to add new default category (All)
     */
    private void addAllCategory() {
        // A fresh list is made on every call, so earlier categories are dropped. The All entry has
        // an empty id, the same value apply stores when no category is filtered.
        mCategoryList = new ArrayList<>();

        Category category = new Category();
        category.setCatId("");
        category.setCatImg("");
        category.setCatName("All");

        mCategoryList.add(category);
    }

    /**
     * Used to show products category list
     */
    private void prepareCategories() {
        // A size of 1 means only the All entry exists, so the server returned no categories.
        if (mCategoryList != null && mCategoryList.size() == 1) {
            mBinding.rvCategory.setVisibility(View.GONE);
            mBinding.tvEmptyCategory.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvCategory.setVisibility(View.VISIBLE);
            mBinding.tvEmptyCategory.setVisibility(View.GONE);

            // Preselection and the click listener are set up only the first time; later calls just
            // refresh the adapter's list.
            if (mCategoryAdapter == null) {
                // Selects the row matching the stored category id. If none matches,
                // selectCategoryPos stays -1, no row is selected and no subcategories are shown.
                // With no stored id, All at index 0 is selected.
                if (!mGlobalValues.getFilterCategoryId().isEmpty()) {
                    for (int i = 0; i < mCategoryList.size(); i++) {
                        if (mCategoryList.get(i).getCatId().equals(
                                mGlobalValues.getFilterCategoryId())) {
                            mCategoryList.get(i).setSelect(true);
                            selectCategoryPos = i;
                            break;
                        }
                    }
                } else {
                    mCategoryList.get(0).setSelect(true);
                    selectCategoryPos = 0;
                }

                mCategoryAdapter = new CategoryAdapter(this, mCategoryList);
                mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(
                        this, LinearLayoutManager.HORIZONTAL, false));
                mBinding.rvCategory.setAdapter(mCategoryAdapter);
                mBinding.rvCategory.setNestedScrollingEnabled(false);
                mCategoryAdapter.notifyDataSetChanged();
                mBinding.rvCategory.scrollToPosition(selectCategoryPos > -1 ? selectCategoryPos : 0);

                mCategoryAdapter.setOnClickListener(new CategoryAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        // Exactly one category ends up flagged. The old and new rows are redrawn,
                        // and the subcategory and third-level ids are cleared before the new
                        // category's subcategories are shown.
                        if (position > -1) {
                            for (int i = 0; i < mCategoryList.size(); i++) {
                                mCategoryList.get(i).setSelect(i == position);
                            }

                            mCategoryAdapter.setList(mCategoryList);
                            mCategoryAdapter.notifyItemChanged(selectCategoryPos);
                            mCategoryAdapter.notifyItemChanged(position);
                            selectCategoryPos = position;

                            filterSubCategory = "";
                            filterThirdCategory = "";

                            prepareSubCategories(position);
                        }
                    }
                });

                // Shows the subcategories of the preselected category; for example, a stored id
                // matching index 3 loads index 3's subcategories.
                if (selectCategoryPos > -1) {
                    prepareSubCategories(selectCategoryPos);
                }
            } else {
                mCategoryAdapter.setList(mCategoryList);
                mCategoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used to show products sub category list (based on selected category)
     *
     * @param index index position of categroy list
     */
    private void prepareSubCategories(int index) {
        // Both callers set selectCategoryPos to index first, so filterCategory takes the id of the
        // category whose subcategories are shown.
        mSubCategoryList = mCategoryList.get(index).getSubCategory();
        filterCategory = mCategoryList.get(selectCategoryPos).getCatId();

        // A missing or empty subcategory list hides the list and shows the empty text; the adapter
        // keeps its previous data.
        if (mSubCategoryList == null || mSubCategoryList.size() == 0) {
            mBinding.rvSubCategory.setVisibility(View.GONE);
            mBinding.tvEmptySubCategory.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvSubCategory.setVisibility(View.VISIBLE);
            mBinding.tvEmptySubCategory.setVisibility(View.GONE);

            // Clears the first subcategory still flagged from an earlier visit, so it is not shown
            // as selected unless it matches filterSubCategory below.
            for (int i = 0; i < mCategoryList.get(index).getSubCategory().size(); i++) {
                if (mCategoryList.get(index).getSubCategory().get(i).isSelect()) {
                    mCategoryList.get(index).getSubCategory().get(i).setSelect(false);
                    break;
                }
            }

            // After a category tap filterSubCategory is empty, so no row is selected. On the first
            // load it holds the stored id, and that row is reselected; if no row matches,
            // selectSubCategoryPos keeps its previous value.
            if (!filterSubCategory.isEmpty()) {
                for (int i = 0; i < mSubCategoryList.size(); i++) {
                    if (mSubCategoryList.get(i).getSubcatId().equals(filterSubCategory)) {
                        mSubCategoryList.get(i).setSelect(true);
                        selectSubCategoryPos = i;
                        break;
                    }
                }
            } else {
                selectSubCategoryPos = -1;
            }

            // The adapter and listener are created once; switching category swaps in the new list.
            if (mSubCategoryAdapter == null) {
                mSubCategoryAdapter = new SubCategoryAdapter(this, mSubCategoryList);
                mBinding.rvSubCategory.setLayoutManager(new LinearLayoutManager(
                        this, LinearLayoutManager.VERTICAL, false));
                mBinding.rvSubCategory.setAdapter(mSubCategoryAdapter);
                mBinding.rvSubCategory.setNestedScrollingEnabled(false);
                mSubCategoryAdapter.notifyDataSetChanged();
                mBinding.rvSubCategory.scrollToPosition(selectSubCategoryPos > -1 ?
                        selectSubCategoryPos : 0);

                mSubCategoryAdapter.setOnClickListener(new SubCategoryAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int position) {
                        // A tap selects only that row, records its id in filterSubCategory and
                        // then checks for a third level.
                        if (position > -1) {
                            for (int i = 0; i < mSubCategoryList.size(); i++) {
                                mSubCategoryList.get(i).setSelect(i == position);
                            }

                            mSubCategoryAdapter.setList(mSubCategoryList);
                            mSubCategoryAdapter.notifyItemChanged(selectSubCategoryPos);
                            mSubCategoryAdapter.notifyItemChanged(position);
                            selectSubCategoryPos = position;

                            filterSubCategory = mSubCategoryList.get(selectSubCategoryPos)
                                    .getSubcatId();

                            checkThirdLevel();
                        }
                    }
                });
            } else {
                mSubCategoryAdapter.setList(mSubCategoryList);
                mSubCategoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used to navigate to third category level
     */
    private void checkThirdLevel() {
        // Opens the third-level picker only when the chosen subcategory has children. The title
        // joins both names, e.g. "Shoes > Boots", and the current filterThirdCategory is passed
        // along with the children.
        if (mSubCategoryList.get(selectSubCategoryPos).getThirdCategory().size() > 0) {
            Intent intent = new Intent(this, SelectThirdCategoryActivity.class);
            intent.putExtra("categoryTitle", mCategoryList.get(selectCategoryPos).getCatName()
                    + " > " + mCategoryList.get(selectCategoryPos).getSubCategory()
                    .get(selectSubCategoryPos).getSubcatName());
            intent.putExtra("selectType", "Filter");
            intent.putExtra("selectThirdCategory", filterThirdCategory);
            intent.putExtra("categoryItems", mSubCategoryList.get(selectSubCategoryPos)
                    .getThirdCategory());
            // The picker's answer comes back in onActivityResult under REQUEST_CATEGORY_SELECT.
            startActivityForResult(intent, Constants.REQUEST_CATEGORY_SELECT);
        }
    }

    /**
     * Used to preprare price validations
     *
     * @return return true or false (check price status)
     */
    private boolean checkPriceStatus() {
        // Both fields are first truncated by validatePrice to at most two decimals.
        String minPrice = validatePrice(mBinding.etMinPrice.getText().toString().trim());
        String maxPrice = validatePrice(mBinding.etMaxPrice.getText().toString().trim());

        // Both fields empty clears the price filter and succeeds.
        if (minPrice.isEmpty() && maxPrice.isEmpty()) {
            filterMinPrice = minPrice;
            filterMaxPrice = minPrice;
            return true;
        } else if (minPrice.isEmpty() && maxPrice.isEmpty()) {
            filterMinPrice = minPrice;
            filterMaxPrice = maxPrice;
            return true;
        } else {
            // An empty field counts as 0, so a range needs both prices above zero with min not
            // above max. For example, min 50 with max 20, or min 10 with max empty, shows a toast
            // and returns false.
            Double minPriceValue = minPrice.isEmpty() ? 0 : Double.valueOf(minPrice);
            Double maxPriceValue = maxPrice.isEmpty() ? 0 : Double.valueOf(maxPrice);

            if (minPriceValue == 0 || maxPriceValue == 0) {
                cf.showToast("Please enter correct price range");
            } else if (Double.valueOf(minPrice) > Double.valueOf(maxPrice)) {
                cf.showToast("Please enter correct price range");
            } else {
                filterMinPrice = minPrice;
                filterMaxPrice = maxPrice;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the third-level picker are handled; its filterType extra decides
        // whether this screen resets or applies.
        if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_CATEGORY_SELECT) {
            if (data.hasExtra("filterType")) {
                if (data.getStringExtra("filterType").equals("reset")) {
                    onButtonClick(1);
                } else if (data.getStringExtra("filterType").equals("apply")) {
                    // The picked third-level id is stored before apply so it is saved with the
                    // other values. Apply still runs the price check, so an invalid range keeps
                    // this screen open.
                    filterThirdCategory = data.getStringExtra("thirdCategoryId");
                    onButtonClick(2);
                }
            }
        }
    }

    /**
     * Validate user enter price values
     *
     * @param input given price values
     * @return return valid price values
     */
    private String validatePrice(String input) {
        String price, firstValue, preValue, postValue;

        // Input with no dot is returned as given.
        price = input;
        // Truncates without rounding: "12.345" gives "12.34", "12.3" stays "12.3", "12." gives
        // "12", and input starting with a dot, such as ".5", gives an empty string.
        if (input.isEmpty()) {
            price = "";
        } else if (input.substring(0, 1).equals(".")) {
            price = "";
        } else if (input.contains(".")) {
            int index = input.indexOf('.');

            preValue = input.substring(0, index);
            firstValue = preValue + ".";

            // index + 2 < length means at least two digits follow the dot; index + 1 < length
            // means exactly one does.
            if (index + 2 < input.length()) {
                postValue = input.substring(firstValue.length(), firstValue.length() + 2);
                price = firstValue + postValue;
            } else if (index + 1 < input.length()) {
                postValue = input.substring(firstValue.length(), firstValue.length() + 1);
                price = firstValue + postValue;
            } else {
                price = firstValue.substring(0, firstValue.length() - 1);
            }
        }
        return price;
    }
}
