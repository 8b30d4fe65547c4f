/*
 * Shows the user's privacy choice for four profile fields and lets each be changed through a
 * dialog of options. The options come from the "privacy" list held in mGlobalValues, and each
 * field stores an option id that is shown by its name. A field tap maps to a type key, looks up
 * the current option and opens the dialog. Picking a row sends the type and option id to the
 * server. On status "200" the id is written into mUser's settings, stored under "user_info", and
 * the labels are redrawn.
 */
package za.org.pelvolor.activities;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.PrivacySelectAdapter;
import za.org.pelvolor.databinding.ActivityPrivacyBinding;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class PrivacyActivity extends BaseActivity {

    ActivityPrivacyBinding mBinding;

    /**
     * Option names in the same order as mPrivacyList, so a dialog row position picks the same
     * entry in both lists.
     */
    private ArrayList<String> mHeaderList;
    private ArrayList<String> mList;
    /**
     * Stays empty when no "privacy" entry is stored; then every label is blank and the dialog has
     * no option names.
     */
    ArrayList<BaseItem> mPrivacyList = new ArrayList<>();

    /**
     * Option currently set for the field whose dialog was opened last; null when the stored id
     * matches no option.
     */
    private BaseItem mPrivacy = null;
    String policyType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        mBinding.setData(this);
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText(R.string.privacy);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mHeaderList = new ArrayList<>();
        mList = new ArrayList<>();

        if (mGlobalValues.has("privacy"))
            mPrivacyList = mGlobalValues.getList("privacy");
        for (int i = 0; i < mPrivacyList.size(); i++) {
            mHeaderList.add(mPrivacyList.get(i).getName());
        }
        // Fixed texts passed to the adapter alongside the option names; nothing here ties them to
        // mPrivacyList by index.
        mList.add("Anyone on Tamil Ethos");
        mList.add("Your friends on Tamil Ethos");
        mList.add("Only Me");
        mList.add("Your Groups on Tamil Ethos");

        getPrivacyPolicyStatus();
    }

    /**
     * Each stored setting is an id, resolved through findById to the entry whose name is displayed.
     */
    private void getPrivacyPolicyStatus() {
        mBinding.tvDOBPrivacy.setText(getLabel(mUser.getSettings().getDobPrivacy()));
        mBinding.tvReligionPrivacy.setText(getLabel(mUser.getSettings().getRegionPrivacy()));
        mBinding.tvMTouguePrivacy.setText(getLabel(mUser.getSettings().getMothertonguePrivacy()));
        mBinding.tvMobileNoPrivacy.setText(getLabel(mUser.getSettings().getMobilenoPrivacy()));
    }

    /**
     * type 1 to 4 picks the field; any other value opens nothing.
     */
    public void onPrivacyChangeClick(int type) {
        switch (type) {
            case 1:
                showPolicyDialog("dob");
                break;
            case 2:
                showPolicyDialog("region");
                break;
            case 3:
                showPolicyDialog("mothertongue");
                break;
            case 4:
                showPolicyDialog("mobileno");
                break;
        }
    }

    /**
     * type is both the key sent to the server and the key updateUserStatus matches, so these four
     * strings must agree with it.
     */
    private void showPolicyDialog(final String type) {
        switch (type) {
            case "dob":
                mPrivacy = findById(mUser.getSettings().getDobPrivacy());
                break;
            case "region":
                mPrivacy = findById(mUser.getSettings().getRegionPrivacy());
                break;
            case "mothertongue":
                mPrivacy = findById(mUser.getSettings().getMothertonguePrivacy());
                break;
            case "mobileno":
                mPrivacy = findById(mUser.getSettings().getMobilenoPrivacy());
                break;
        }

        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.dialog_privacy_select);
        final RecyclerView rvPrivacy = dialog.findViewById(R.id.rvPrivacy);

        // The current option's name is passed, or an empty string when the stored id matches no
        // option.
        final PrivacySelectAdapter adapter = new PrivacySelectAdapter(this, mHeaderList, mList, mPrivacy != null ? mPrivacy.getName() : "");
        rvPrivacy.setLayoutManager(new LinearLayoutManager(this));
        rvPrivacy.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnClickListener(new PrivacySelectAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int position) {
                // Row position leads to a name and then to an id. For example, with options {id
                // "1", name "A"} and {id "3", name "B"}, tapping row 1 gives "B" and then id "3".
                // The dialog closes before the server answers.
                updateStatus(type, getId(mHeaderList.get(position)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Linear scan that returns the first entry with an equal id; a null id matches nothing and
     * gives null.
     */
    private BaseItem findById(String id) {
        for (BaseItem data : mPrivacyList) {
            if (data.getId().equals(id)) {
                return data;
            }
        }
        return null;
    }

    /**
     * An unknown id gives "" so the TextView is left blank.
     */
    private String getLabel(String id) {
        BaseItem item = findById(id);
        return item != null ? item.getName() : "";
    }

    /**
     * Reverse of findById. If two entries share a name, the first one's id is returned.
     */
    private String getId(String name) {
        for (BaseItem data : mPrivacyList) {
            if (data.getName().equals(name)) {
                return data.getId();
            }
        }
        return null;
    }

    /**
     * privacyId is an id from getId. The local setting changes only when
     * the server answers status "200". Any other answer leaves the displayed values as they were.
     */
    private void updateStatus(final String type, String privacyId) {
        // The progress dialog is hidden in both onResponse and onFailure.
        cf.showProgressDialog("");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiService.privacyPolicyStatusChange(mUser.getUserid(),
                mUser.getToken(),
                type,
                privacyId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            updateUserStatus(type, privacyId);
                            cf.showToast(response.body().getMessages());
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    /**
     * A type other than the four keys changes no setting, but the user is still stored and the
     * labels redrawn.
     */
    private void updateUserStatus(String type, String id) {
        if (type.equals("dob"))
            mUser.getSettings().setDobPrivacy(id);
        else if (type.equals("region"))
            mUser.getSettings().setRegionPrivacy(id);
        else if (type.equals("mothertongue"))
            mUser.getSettings().setMothertonguePrivacy(id);
        else if (type.equals("mobileno"))
            mUser.getSettings().setMobilenoPrivacy(id);
        mGlobalValues.storeUser("user_info", mUser);
        getPrivacyPolicyStatus();
    }
}
