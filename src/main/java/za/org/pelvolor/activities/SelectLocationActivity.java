/*
 * Shows a two-level location picker: locations fetched from the server and, for the chosen
 * location, its sub-locations, with the choice returned as an activity result. In filter mode (the
 * "isFilter" extra), an "All" entry is placed first in the location list and in each sub-list.
 * Preselection in that mode follows the stored filter IDs, and the choice is saved to
 * mGlobalValues on Done. In edit mode ("fromEdit" equal to 1), the location is preselected by a
 * one-based position string and the sub-location by its ID. selectLocationPos and
 * selectSubLocationPos hold the current choice; changeSelectStatus colours the Done button from
 * them and onDoneClick reads them.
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
import za.org.pelvolor.adapters.LocationAdapter;
import za.org.pelvolor.adapters.SubLocationAdapter;
import za.org.pelvolor.databinding.ActivitySelectLocationBinding;
import za.org.pelvolor.models.Location;
import za.org.pelvolor.models.SelectLocationResponse;
import za.org.pelvolor.models.SubLocation;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class SelectLocationActivity extends BaseActivity {

    private ActivitySelectLocationBinding mBinding;
    private LocationAdapter mLocationAdapter;
    private SubLocationAdapter mSubLocationAdapter;
    private ArrayList<Location> mLocationList;
    private ArrayList<SubLocation> mSubLocationList;

    /**
     * Index into mLocationList of the chosen location. It is -1 until prepareLocations picks one.
     */
    private int selectLocationPos = -1;
    /**
     * Index into mSubLocationList of the chosen sub-location. -1 means none is chosen, which is
     * also the state when the chosen location has no sub-locations.
     */
    private int selectSubLocationPos = -1;

    /**
     * In filter mode, the location ID to save on Done. It is empty for the "All" row, whose ID is
     * "".
     */
    private String filterLocation = "";
    /**
     * Reset to empty whenever the location changes, and set again when a sub-location is picked or
     * reselected.
     */
    private String filterSubLocation = "";

    private boolean isFilter = false;

    /**
     * 1 when opened for editing. Any other value uses the default preselection.
     */
    int fromEdit = 0;
    /**
     * One-based position string. prepareLocations subtracts one, so "3" selects index 2.
     */
    String selectPos = "";
    /**
     * Matched against each sub-location's getSublocId; it is not used as an index.
     */
    String selectSubPos = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_location);
        mBinding.setData(this);

        Intent i = getIntent();
        if (i != null) {
            if (i.hasExtra("isFilter")) {
                isFilter = i.getBooleanExtra("isFilter", false);
            }

            if (i.hasExtra("fromEdit")) {
                fromEdit = i.getIntExtra("fromEdit", 0);

            }
            // The edit extras are read only when fromEdit is 1.
            if(fromEdit==1){
                if (i.hasExtra("selectPos")) {
                    selectPos = i.getStringExtra("selectPos");

                }
                if (i.hasExtra("selectSubPos")){
                    selectSubPos = i.getStringExtra("selectSubPos");

                }

            }
        }
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Select Location");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        loadLocations();
    }

    private void loadLocations() {
        // When offline no request is made.
        if (cf.isInternetOn()) {
            ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
            cf.showProgressDialog("");
            Call<SelectLocationResponse> call = ai.getLocations(mUser.getUserid(), mUser.getToken());
            call.enqueue(new Callback<SelectLocationResponse>() {
                @Override
                public void onResponse(Call<SelectLocationResponse> call, Response<SelectLocationResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {

                                // In filter mode, the server locations go into a fresh list that
                                // already starts with the synthetic "All" row. Server location i
                                // therefore ends up at index i+1.
                                if (isFilter) {
                                    addAllLocation();
                                    mLocationList.addAll(response.body().getLocation());
                                } else {
                                    mLocationList = response.body().getLocation();
                                }
                                prepareLocations();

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
                public void onFailure(Call<SelectLocationResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }

    /**
     * Builds a new list holding only the "All" row, with an empty ID and image. It is called
     * before each filter-mode fill, so that row appears once and first.
     */
    private void addAllLocation() {
        mLocationList = new ArrayList<>();
        Location location = new Location();
        location.setLocId("");
        location.setLocImg("");
        location.setLocName("All");

        mLocationList.add(location);
    }

    private void prepareLocations() {
        if (mLocationAdapter == null) {
            if (isFilter) {
                // Starts at 1 to skip the "All" location itself. Each real location gets an "All"
                // sub-location at index 0. This runs only while the adapter is null.
                for (int i = 1; i < mLocationList.size(); i++) {
                    SubLocation subLocation = new SubLocation();
                    subLocation.setSublocId("");
                    subLocation.setSublocImg("");
                    subLocation.setSublocName("All");

                    mLocationList.get(i).getSubLocations().add(0, subLocation);
                }

                // Reselects the previously filtered location by ID. If no row matches, it falls
                // back to "All" at index 0.
                if (!mGlobalValues.getFilterLocationId().isEmpty()) {
                    for (int i = 0; i < mLocationList.size(); i++) {
                        if (mLocationList.get(i).getLocId().equals(mGlobalValues.getFilterLocationId())) {
                            mLocationList.get(i).setSelect(true);
                            selectLocationPos = i;
                            break;
                        }
                    }
                    if (selectLocationPos == -1) {
                        mLocationList.get(0).setSelect(true);
                        selectLocationPos = 0;
                    }
                } else {
                    mLocationList.get(0).setSelect(true);
                    selectLocationPos = 0;
                }
            } else {
                if (fromEdit == 1) {
                    // Edit mode: selectPos is one-based, so "1" marks index 0. The zero-based
                    // index is also stored as a string under "updatedlocID".
                    mLocationList.get(Integer.parseInt(selectPos) - 1).setSelect(true);
                    selectLocationPos = Integer.parseInt(selectPos) - 1;
                    String updatedlocID  =String.valueOf(selectLocationPos);

                    mGlobalValues.put("updatedlocID",updatedlocID);
                }else {
                    mLocationList.get(0).setSelect(true);
                    selectLocationPos = 0;
                }
            }

            mLocationAdapter = new LocationAdapter(this, mLocationList);
            mBinding.rvLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.rvLocation.setAdapter(mLocationAdapter);
            mLocationAdapter.notifyDataSetChanged();
            // Brings the preselected row into view.
            mBinding.rvLocation.scrollToPosition(selectLocationPos > -1 ? selectLocationPos : 0);

            mLocationAdapter.setOnClickListener(new LocationAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int adapterPosition) {
                    // Negative positions are ignored.
                    if (adapterPosition > -1) {
                        for (int i = 0; i < mLocationList.size(); i++) {
                            mLocationList.get(i).setSelect(i == adapterPosition);
                        }

                        // Only the old and new rows are redrawn. selectLocationPos is still the
                        // previous index when it is notified, and it is updated afterwards.
                        mLocationAdapter.setList(mLocationList);
                        mLocationAdapter.notifyItemChanged(selectLocationPos);
                        mLocationAdapter.notifyItemChanged(adapterPosition);

                        selectLocationPos = adapterPosition;

                        // Switching location rebuilds the sub-list for the new location and clears
                        // any sub-location choice.
                        prepareSubLocations(adapterPosition);
                        changeSelectStatus();
                    }
                }
            });
            // Initial state: colours the Done button and shows the sub-locations of the
            // preselected location.
            changeSelectStatus();
            prepareSubLocations(selectLocationPos);
        } else {
            mLocationAdapter.setList(mLocationList);
            mLocationAdapter.notifyDataSetChanged();
        }
    }

    private void prepareSubLocations(final int adapterPosition) {
        // The sub-list is the location's own list object, so select flags set here stay on that
        // Location for later visits.
        mSubLocationList = mLocationList.get(adapterPosition).getSubLocations();

        // In filter mode, the location's ID becomes the pending filter value, and the sub-location
        // filter is cleared until one is chosen.
        if (isFilter) {
            filterLocation = mLocationList.get(selectLocationPos).getLocId();
            filterSubLocation = "";
        }

        if (mSubLocationList == null || mSubLocationList.size() == 0) {
            mBinding.rvSubLocation.setVisibility(View.GONE);
            mBinding.tvEmptySubLocation.setVisibility(View.VISIBLE);
            selectSubLocationPos = -1;
        } else {
            mBinding.rvSubLocation.setVisibility(View.VISIBLE);
            mBinding.tvEmptySubLocation.setVisibility(View.GONE);

            // Clears only the first flagged entry and then stops. The click handler keeps at most
            // one entry flagged per list.
            for (int i = 0; i < mLocationList.get(adapterPosition).getSubLocations().size(); i++) {
                if (mLocationList.get(adapterPosition).getSubLocations().get(i).isSelect()) {
                    mLocationList.get(adapterPosition).getSubLocations().get(i).setSelect(false);
                    break;
                }
            }

            selectSubLocationPos = -1;
            // With a stored sub-location filter, that entry is reselected by ID; if none matches,
            // selectSubLocationPos stays -1. Without a stored filter, the "All" entry at index 0
            // is preselected.
            if (isFilter) {
                if (!mGlobalValues.getFilterSubLocationId().isEmpty()) {
                    for (int i = 0; i < mSubLocationList.size(); i++) {
                        if (mSubLocationList.get(i).getSublocId().equals(mGlobalValues.getFilterSubLocationId())) {
                            mSubLocationList.get(i).setSelect(true);
                            selectSubLocationPos = i;
                            filterSubLocation = mSubLocationList.get(i).getSublocId();
                            break;
                        }
                    }
                } else {
                    selectSubLocationPos = 0;
                    mSubLocationList.get(0).setSelect(true);
                }
            } else {
                // Edit mode matches selectSubPos against sub-location IDs. Outside edit and filter
                // mode nothing is preselected, so Done asks for a choice until one is tapped.
                if (fromEdit == 1) {
                   for (int i = 0; i < mSubLocationList.size(); i++) {
                       if(mSubLocationList.get(i).getSublocId().equals(selectSubPos)) {
                           mSubLocationList.get(i).setSelect(true);
                           selectSubLocationPos = i;
                           break;
                       }
                   }


                }

          else {
             selectSubLocationPos = -1;

          }
            }

            changeSelectStatus();

            // The sub-list adapter is created once. Later location changes pass it the new
            // location's list through setList.
            if (mSubLocationAdapter == null) {
                mSubLocationAdapter = new SubLocationAdapter(this, mSubLocationList);
                mBinding.rvSubLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                mBinding.rvSubLocation.setAdapter(mSubLocationAdapter);
                mSubLocationAdapter.notifyDataSetChanged();
                mBinding.rvSubLocation.scrollToPosition(selectSubLocationPos > -1 ? selectSubLocationPos : 0);
                mSubLocationAdapter.setOnClickListener(new SubLocationAdapter.OnClickListener() {
                    @Override
                    public void onLayoutClick(int subAdapterPosition) {
                        if (subAdapterPosition > -1) {
                            for (int i = 0; i < mSubLocationList.size(); i++) {
                                mSubLocationList.get(i).setSelect(i == subAdapterPosition);
                            }
                            mSubLocationAdapter.setList(mSubLocationList);
                            // Redraws the previously chosen row before selectSubLocationPos moves
                            // to the tapped one.
                            mSubLocationAdapter.notifyItemChanged(selectSubLocationPos);
                            mSubLocationAdapter.notifyItemChanged(subAdapterPosition);

                            selectSubLocationPos = subAdapterPosition;
                            changeSelectStatus();


                            // Stored under "updatedSublocID" on every tap, whatever the mode.
                            // filterSubLocation itself is used only in filter mode.
                            filterSubLocation = mSubLocationList.get(selectSubLocationPos).getSublocId();
                            mGlobalValues.put("updatedSublocID",filterSubLocation);

                        }
                    }
                });
            } else {
                mSubLocationAdapter.setList(mSubLocationList);
                mSubLocationAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Has three outcomes. A chosen sub-location returns both levels. A chosen location with an
     * empty sub-list returns the location fields only. Otherwise a toast asks for a choice. In
     * filter mode, both success paths also save "rLocationId", "rLocation" and "rSubLocationId".
     */
    public void onDoneClick() {
        if (selectSubLocationPos > -1) {

            if (isFilter) {
                mGlobalValues.put("rLocationId", filterLocation);
                // Both branches of the ternary yield the location's name, "All" included.
                mGlobalValues.put("rLocation", mLocationList.get(selectLocationPos).getLocName().equals("All") ? "All" : mLocationList.get(selectLocationPos).getLocName());
                mGlobalValues.put("rSubLocationId", filterSubLocation);
            }


            Intent intent = new Intent();
            // setResult keeps this same Intent object, so the extras added after it still reach
            // the caller when finish runs.
            setResult(RESULT_OK, intent);
            intent.putExtra("locationId", mLocationList.get(selectLocationPos).getLocId());
            intent.putExtra("locationName", mLocationList.get(selectLocationPos).getLocName());
            intent.putExtra("sublocId", mSubLocationList.get(selectSubLocationPos).getSublocId());
            intent.putExtra("sublocName", mSubLocationList.get(selectSubLocationPos).getSublocName());

            finish();
        } else if (selectLocationPos > -1 && (mSubLocationList == null || mSubLocationList.size() == 0)) {
            if (isFilter) {
                mGlobalValues.put("rLocationId", filterLocation);
                mGlobalValues.put("rLocation", mLocationList.get(selectLocationPos).getLocName().equals("All") ? "All" : mLocationList.get(selectLocationPos).getLocName());
                mGlobalValues.put("rSubLocationId", filterSubLocation);
            }

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            intent.putExtra("locationId", mLocationList.get(selectLocationPos).getLocId());
            intent.putExtra("locationName", mLocationList.get(selectLocationPos).getLocName());

            finish();
        } else {
            cf.showToast("Select one Location");
        }
    }

    /**
     * Uses the same acceptance test as onDoneClick, so the button shows the primary colour exactly
     * when Done would finish. It only changes the button's colour.
     */
    private void changeSelectStatus() {
        boolean status =  (selectSubLocationPos > -1) || ((selectLocationPos > -1) && (mSubLocationList == null || mSubLocationList.size() == 0));

        if (status) {
            mBinding.btnDone.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            mBinding.btnDone.setBackgroundColor(getResources().getColor(R.color.btnDisable));
        }
    }
}
