// Stand-in for rtoshiro's MaskTextWatcher: reformats the field's text with the mask after each change.
package com.github.rtoshiro.util.format.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;

public class MaskTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final SimpleMaskFormatter mFormatter;
    private boolean mUpdating;

    public MaskTextWatcher(EditText editText, SimpleMaskFormatter formatter) {
        mEditText = editText;
        mFormatter = formatter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mUpdating) {
            return;
        }
        String formatted = mFormatter.format(s.toString());
        if (!formatted.equals(s.toString())) {
            mUpdating = true;
            mEditText.setText(formatted);
            mEditText.setSelection(formatted.length());
            mUpdating = false;
        }
    }
}
