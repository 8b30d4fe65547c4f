/*
 * Shows the groups screen by inflating fragment_groups through data binding and returning its root
 * view; no data is loaded here.
 */
package za.org.pelvolor.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.GroupAdapter;
import za.org.pelvolor.databinding.FragmentGroupsBinding;
import za.org.pelvolor.models.Group;

public class GroupFragment extends BaseFragment {

    /**
     * Kept so the bound views stay reachable after onCreateView returns.
     */
    private FragmentGroupsBinding mBinding;
    private GroupAdapter mGroupAdapter;
    private ArrayList<Group> mGroupList;
    public GroupFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework adds it to
        // the container itself.
        mBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_groups,container,false);

        return mBinding.getRoot();
    }

}
