/*
 * Confirmation dialog built from the dialog_confirm layout. onCreateView copies the four public
 * strings into the title, body, yes and no views, then routes each button tap to the matching
 * OnClickListener method. A tap with no listener set does nothing. Neither tap dismisses the
 * dialog, so the listener must call dismiss itself.
 */
package za.org.pelvolor.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.DialogConfirmBinding;

/**
 * Yes/No confirmation. Callers set the texts before show() and the listener after it, so the
 * listener is read only when a button is clicked.
 */
public class CustomDialog extends DialogFragment {

    /**
     * Read only in onCreateView, so values set after the view exists are not shown; a null string
     * shows as empty text.
     */
    public String sTitle, sContent, sYes, sNo;
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogConfirmBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, container, false);
        // Hands this fragment to the layout's binding as its data variable, in addition to the
        // texts set directly below.
        mBinding.setData(this);
        mBinding.tvTitle.setText(sTitle);
        mBinding.tvText.setText(sContent);
        mBinding.tvYes.setText(sYes);
        mBinding.tvNo.setText(sNo);
        mBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets a tap arrive before setOnClickListener without failing.
                if (mOnClickListener != null) {
                    mOnClickListener.onYesClick();
                }
            }
        });
        mBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onNoClick();
                }
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Receives the two button taps; the dialog calls exactly one method per tap.
     */
    public interface OnClickListener {
        void onYesClick();

        void onNoClick();
    }
}
