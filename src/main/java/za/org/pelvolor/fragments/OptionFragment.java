/*
 * Bottom sheet that lists option rows built from the "textList" and "imageList" arguments and
 * reports the tapped row's text to a listener. onCreate reads the arguments, and onCreateView
 * calls init, which builds the list only when there is at least one text.
 */
package za.org.pelvolor.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.OptionAdapter;
import za.org.pelvolor.databinding.FragmentOptionBinding;
import za.org.pelvolor.utils.CommonFunction;

public class OptionFragment extends BottomSheetDialogFragment{

    private FragmentOptionBinding mBinding;
    private OptionAdapter mOptionAdapter;
    /**
     * Optional. While it is null, taps on options are ignored.
     */
    private OnSelectedListener mOnSelectedListener;

    private ArrayList<String> mTextList;
    private ArrayList<Integer> mImageList;

    private CommonFunction cf;

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cf = new CommonFunction(getActivity());
        // Arguments are optional. Without them both lists stay null, and init leaves the sheet
        // empty.
        if(getArguments() != null){
            mTextList = getArguments().getStringArrayList("textList");
            mImageList = getArguments().getIntegerArrayList("imageList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_option, container, false);

        init();

        return mBinding.getRoot();
    }

    /*
    * init view
    * */
    private void init(){

        // A missing or empty text list means no adapter is created, so the sheet shows no rows.
        if(mTextList != null && mTextList.size() > 0) {

            /*
            * init recycler view
            * */
            mOptionAdapter = new OptionAdapter(getActivity(), mTextList, mImageList);
            mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Adds a vertical divider between option rows.
            mBinding.rvOptions.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            mBinding.rvOptions.setAdapter(mOptionAdapter);
            mOptionAdapter.notifyDataSetChanged();

            /*
            * on option click
            * */
            mOptionAdapter.setOnClickListener(new OptionAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int position) {
                    if(mOnSelectedListener != null){
                        // Reports the option's text rather than its index, so callers must compare
                        // it against the same strings they passed in. The listener is read at tap
                        // time, so it may be set after show().
                        mOnSelectedListener.onSelected(mTextList.get(position));
                    }
                }
            });
        }
    }

    /**
     * Callback that receives the text of the chosen option.
     */
    public interface OnSelectedListener{
        void onSelected(String text);
    }
}
