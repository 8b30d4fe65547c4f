/*
 * Lets the user pick one third-level category from a list handed over by the launching screen, in
 * one of two modes set by the "selectType" extra. onCreate reads the extras, init shows the
 * controls for the mode, and prepareSubCategories marks any preselected item and wires the
 * adapter, whose click callback keeps exactly one item selected and records its position and id.
 * In "Create" mode the next button forwards the package and category details to a posting screen
 * and waits for it to close. In "Filter" mode apply or reset hands the choice back to the caller
 * as the activity result.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.ThirdCategoryAdapter;
import za.org.pelvolor.databinding.ActivitySelectThirdCategoryBinding;
import za.org.pelvolor.models.ThirdLevelCategory;
import za.org.pelvolor.utils.Constants;

public class SelectThirdCategoryActivity extends BaseActivity {

    private ActivitySelectThirdCategoryBinding mBinding;
    private ArrayList<ThirdLevelCategory> mCategoryList;
    private ThirdCategoryAdapter mThirdCategoryAdapter;

    /**
     * -1 means no item is selected, and every use of this position checks for a value above -1
     * before indexing mCategoryList.
     */
    private int selectCategoryPos = -1;
    private String selectType = "", categoryTitle = "";
    private String categoryId = "", categoryName = "";
    private String subCategoryId = "", subCategoryName = "";
    private String packageId = "", packagePrice = "";
    /**
     * Id of the chosen category: in Filter mode it starts from the caller's current filter, and
     * the click callback overwrites it, so onApplyClick returns the latest pick.
     */
    private String selectThirdCategory = "";
    /**
     * A value of 1 routes the next button to the edit screen; any other value, including the
     * default 0 when the extra is absent, routes to the add screen.
     */
    int fromEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_third_category);
        mBinding.setData(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("categoryTitle"))
                categoryTitle = intent.getStringExtra("categoryTitle");

            if (intent.hasExtra("selectType"))
                selectType = intent.getStringExtra("selectType");

            if (intent.hasExtra("categoryItems"))
                mCategoryList = intent.getParcelableArrayListExtra("categoryItems");

            if (intent.hasExtra("fromEdit"))
                fromEdit = intent.getIntExtra("fromEdit",0);

            // Package and parent-category extras matter only in Create mode, where onNextClick
            // forwards them, and Filter mode reads only the preselected id; for any other
            // selectType neither branch runs.
            if (selectType.equals("Create")) {
                if (intent.hasExtra("package_id"))
                    packageId = intent.getStringExtra("package_id");

                if (intent.hasExtra("package_price"))
                    packagePrice = intent.getStringExtra("package_price");

                if (intent.hasExtra("categoryId"))
                    categoryId = intent.getStringExtra("categoryId");

                if (intent.hasExtra("categoryName"))
                    categoryName = intent.getStringExtra("categoryName");

                if (intent.hasExtra("subCategoryId"))
                    subCategoryId = intent.getStringExtra("subCategoryId");

                if (intent.hasExtra("subCategoryName"))
                    subCategoryName = intent.getStringExtra("subCategoryName");

                if (intent.hasExtra("fromEdit"))
                    fromEdit = intent.getIntExtra("fromEdit",0);

            } else if (selectType.equals("Filter")) {
                if (intent.hasExtra("selectThirdCategory"))
                    selectThirdCategory = intent.getStringExtra("selectThirdCategory");
            }
        }
        // Runs after all extras are read, because init and prepareSubCategories branch on
        // selectType and selectThirdCategory.
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Select Third Level Category");
        mBinding.tvCategoryTitle.setText(categoryTitle + " > ");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Create shows the next button and Filter shows the filter controls instead; for any other
        // selectType the layout's own visibility stays.
        if (selectType.equals("Create")) {
            mBinding.filterLayout.setVisibility(View.GONE);
            mBinding.btnNext.setVisibility(View.VISIBLE);
        } else if (selectType.equals("Filter")) {
            mBinding.filterLayout.setVisibility(View.VISIBLE);
            mBinding.btnNext.setVisibility(View.GONE);
        }
        prepareSubCategories();
    }

    private void prepareSubCategories() {
        // An empty id means nothing is preselected. For example, if the preselected id matches the
        // third item, that item is flagged, its name is appended to the heading, and
        // selectCategoryPos becomes 2; the loop stops at the first match.
        if (!selectThirdCategory.isEmpty()) {
            for (int i = 0; i < mCategoryList.size(); i++) {
                if (mCategoryList.get(i).getThirdCatId().equals(selectThirdCategory)) {
                    mCategoryList.get(i).setSelect(true);
                    mBinding.tvCategoryTitle.setText(categoryTitle + " > " + mCategoryList.get(i).getThirdCatName());
                    selectCategoryPos = i;
                    break;
                }
            }
        }

        // The adapter and its listener are built only on the first call; later calls just swap in
        // the list and redraw every row.
        if (mThirdCategoryAdapter == null) {
            mThirdCategoryAdapter = new ThirdCategoryAdapter(this, mCategoryList);
            mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.rvCategory.setAdapter(mThirdCategoryAdapter);
            mThirdCategoryAdapter.notifyDataSetChanged();
            // Scrolls so that a preselected item is in view, or to the top when there is none.
            mBinding.rvCategory.scrollToPosition(selectCategoryPos > -1 ? selectCategoryPos : 0);

            mThirdCategoryAdapter.setOnClickListener(new ThirdCategoryAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int position) {
                    if (position > -1) {
                        // Clears the flag on every other item so that only the tapped one stays
                        // selected.
                        for (int i = 0; i < mCategoryList.size(); i++) {
                            mCategoryList.get(i).setSelect(i == position);
                        }
                        mThirdCategoryAdapter.setList(mCategoryList);
                        // Redraws just the old and new rows, not the whole list, and skips the old
                        // row when nothing was selected yet; moving from position 2 to 5, for
                        // example, refreshes rows 2 and 5.
                        if (selectCategoryPos > -1) {
                            mThirdCategoryAdapter.notifyItemChanged(selectCategoryPos);
                        }
                        mThirdCategoryAdapter.notifyItemChanged(position);
                        selectCategoryPos = position;
                        selectThirdCategory = mCategoryList.get(selectCategoryPos).getThirdCatId();
                        // Must come after selectCategoryPos is updated, because checkSelectStatus
                        // reads it.
                        checkSelectStatus();
                    }
                }
            });
        } else {
            mThirdCategoryAdapter.setList(mCategoryList);
            mThirdCategoryAdapter.notifyDataSetChanged();
        }
    }

    private void checkSelectStatus() {
        // The next button shows only when something is selected in Create mode; in Filter mode it
        // stays hidden.
        if (selectCategoryPos > -1 && selectType.equals("Create")) {
            mBinding.btnNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnNext.setVisibility(View.GONE);
        }
    }

    public void onResetClick() {
        // Returns the launching intent itself with "filterType" set to "reset", so the caller gets
        // its own extras back plus the marker.
        Intent intent = getIntent();
        intent.putExtra("filterType", "reset");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Works like onResetClick but adds "apply" and the chosen id; if nothing was picked, the id is
     * whatever came in, possibly empty.
     */
    public void onApplyClick() {
        Intent intent = getIntent();
        intent.putExtra("filterType", "apply");
        intent.putExtra("thirdCategoryId", selectThirdCategory);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onNextClick() {
        // Does nothing without a selection; both branches send the same extras and differ only in
        // the target screen.
        if (selectCategoryPos > -1) {
            if (fromEdit == 1) {
                Intent intent = new Intent(this, EditProductPostActivity.class);
                intent.putExtra("package_id", packageId);
                intent.putExtra("package_price", packagePrice);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("categoryName", categoryName);
                intent.putExtra("subCategoryId", subCategoryId);
                intent.putExtra("subCategoryName", subCategoryName);
                intent.putExtra("thirdCategoryId", mCategoryList.get(selectCategoryPos).getThirdCatId());
                intent.putExtra("thirdCategoryName", mCategoryList.get(selectCategoryPos).getThirdCatName());
                startActivityForResult(intent, Constants.REQUEST_FOR_CLOSE);
            } else {
                Intent intent = new Intent(this, AddProductPostActivity.class);
                intent.putExtra("package_id", packageId);
                intent.putExtra("package_price", packagePrice);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("categoryName", categoryName);
                intent.putExtra("subCategoryId", subCategoryId);
                intent.putExtra("subCategoryName", subCategoryName);
                intent.putExtra("thirdCategoryId", mCategoryList.get(selectCategoryPos).getThirdCatId());
                intent.putExtra("thirdCategoryName", mCategoryList.get(selectCategoryPos).getThirdCatName());
                startActivityForResult(intent, Constants.REQUEST_FOR_CLOSE);
            }
        }
    }

    /**
     * When the posting screen returns RESULT_OK for REQUEST_FOR_CLOSE, this screen also finishes
     * with RESULT_OK and an empty intent, passing the close on to its own caller; any other result
     * leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_FOR_CLOSE) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
