/*
 * Base fragment whose onCreate builds a GlobalValues and a CommonFunction for the host activity
 * and then loads the current User from that GlobalValues. Subclasses can use these fields after
 * calling super.onCreate; the paging fields start with isLoading false and currentPage 1.
 */
package za.org.pelvolor.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import za.org.pelvolor.models.User;
import za.org.pelvolor.utils.CommonFunction;
import za.org.pelvolor.utils.GlobalValues;

public class BaseFragment extends Fragment {

    public GlobalValues mGlobalValues;
    public CommonFunction cf;
    public User mUser;
    public boolean isLoading = false;
    public int currentPage = 1, totalPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGlobalValues = new GlobalValues(getActivity());
        cf = new CommonFunction(getActivity());
        // Read once here, so a user change stored later is not seen by this fragment until it is
        // created again.
        mUser = mGlobalValues.getUser();
    }
}
