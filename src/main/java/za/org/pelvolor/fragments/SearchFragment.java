/*
 * Shows a bottom-sheet list of BaseItem entries passed in the arguments and narrows it on each
 * keystroke through the SearchAdapter filter. A tapped item hides the keyboard and goes to the
 * registered OnSelectedListener; the sheet is not dismissed here. When the adapter reports search
 * results, either the list or an empty-result message is shown. The arguments must be set before
 * onCreate, and the listener should be set before the user taps an item.
 */
package za.org.pelvolor.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.SearchAdapter;
import za.org.pelvolor.databinding.FragmentSearchBinding;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.utils.CommonFunction;

public class SearchFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView before init runs, so init and every listener it installs can rely
     * on it being non-null.
     */
    public FragmentSearchBinding mBinding;

    private CommonFunction cf;
    private String searchType = "";
    /**
     * Handed to the adapter with the list; it stays "" when no "text" argument is given.
     */
    private String selectText = "";
    ArrayList<BaseItem> mList;
    SearchAdapter mSearchAdapter;

    /**
     * May be null, in which case a tap only hides the keyboard.
     */
    OnSelectedListener mOnSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.mOnSelectedListener = onSelectedListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cf = new CommonFunction(getActivity());

        // Without arguments, mList stays null and is passed to the adapter unchanged, and both
        // strings keep their "" defaults.
        if (getArguments() != null) {
            mList = getArguments().getParcelableArrayList("list");
            searchType = getArguments().getString("type");
            // The containsKey check keeps selectText at "" rather than the null that getString
            // returns for a missing key.
            selectText = getArguments().containsKey("text") ? getArguments().getString("text") : "";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // init reads mBinding, so it has to run after the inflate call.
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        mSearchAdapter = new SearchAdapter(getActivity(), mList, selectText);
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvSearch.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mBinding.rvSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.notifyDataSetChanged();

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change trims the text before filtering, so "  abc " and "abc" give the same
                // matches; Android's Filter runs the work asynchronously.
                mSearchAdapter.getFilter().filter(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mSearchAdapter.setOnClickListener(new SearchAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(BaseItem item) {
                cf.hideKeyboard(mBinding.etSearch);
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelected(item);
                }
            }

            @Override
            public void onSearchResults(ArrayList<BaseItem> itemList) {
                // Only the size decides what is shown: zero matches hides rvSearch and shows
                // tvEmptySearch, and one or more matches does the reverse.
                if (itemList.size() > 0) {
                    mBinding.rvSearch.setVisibility(View.VISIBLE);
                    mBinding.tvEmptySearch.setVisibility(View.GONE);
                } else {
                    mBinding.rvSearch.setVisibility(View.GONE);
                    mBinding.tvEmptySearch.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.ivSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing a non-empty field fires onTextChanged with "", so the filter runs again
                // on the empty query.
                mBinding.etSearch.setText("");
            }
        });
    }

    public interface OnSelectedListener {
        void onSelected(BaseItem item);
    }
}
