/*
 * Sets up the group-selection screen: onCreate inflates its layout through data binding, keeps the
 * binding, and hands this activity to the layout as its data variable.
 */
package za.org.pelvolor.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.GroupAdapter;
import za.org.pelvolor.databinding.ActivityGroupSelectBinding;
import za.org.pelvolor.models.Group;

public class GroupSelectActivity extends BaseActivity {

    private ActivityGroupSelectBinding mBinding;
    private ArrayList<Group> mGroupList;
    private GroupAdapter mGroupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_select);
        mBinding.setData(this);
    }
}
