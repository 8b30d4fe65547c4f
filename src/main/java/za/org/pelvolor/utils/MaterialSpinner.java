/*
 * Turns a material-styled autocomplete text field into a tap-to-open picker that never shows the
 * keyboard. enoughToFilter always allows filtering, so an empty field can still list every item.
 * When the view gains focus it filters with an empty constraint, hides the keyboard and blocks
 * typing. A short tap then opens or closes the dropdown. isPopup tracks whether the dropdown is
 * open, and it is cleared on item selection and on focus loss so the next tap opens the list
 * again. prepare sets a trailing arrow icon, the font and an empty ArrayAdapter.
 */
package za.org.pelvolor.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import java.util.Calendar;

import za.org.pelvolor.R;

public class MaterialSpinner extends MaterialAutoCompleteTextView implements AdapterView.OnItemClickListener {

    /**
     * Milliseconds. A press released sooner than this counts as a tap.
     */
    private static final int MAX_CLICK_DURATION = 200;
    Context mContext;
    private long startClickTime;
    private boolean isPopup;

    public MaterialSpinner(Context context) {
        super(context);
        // Registers itself as the listener so a selection clears isPopup. Another
        // setOnItemClickListener call would replace it and stop that reset.
        this.setOnItemClickListener(this);
        mContext = context;
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnItemClickListener(this);
        mContext = context;
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnItemClickListener(this);
        mContext = context;
    }

    @Override
    public boolean enoughToFilter() {
        // Always true, so even an empty constraint runs the filter and shows the full list.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Filters with an empty constraint so every adapter item matches.
            performFiltering("", 0);
            InputMethodManager in = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(this.getWindowToken(), 0);
            // Without a key listener the field accepts no typed input. Its text changes only
            // through selection.
            setKeyListener(null);
            // Focus alone leaves the dropdown closed. Opening is left to the tap handling in
            // onTouchEvent.
            dismissDropDown();
        } else {
            // Reset so the first tap after refocusing opens the list instead of trying to close
            // it.
            isPopup = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // For example, a press down at 1000 ms and up at 1150 ms gives 150 < 200, so the
                // dropdown toggles. Releasing at 1250 ms gives 250, which leaves the state
                // unchanged.
                if (Calendar.getInstance()
                        .getTimeInMillis() - startClickTime < MAX_CLICK_DURATION) {
                    if (isPopup) {
                        dismissDropDown();
                        isPopup = false;
                    } else {
                        requestFocus();
                        showDropDown();
                        isPopup = true;
                    }
                }
            }
            // ACTION_UP falls through to here, which only breaks.
            default:
                break;
        }
        // The event is always passed on, so normal text view touch handling still runs after the
        // toggle.
        return super.onTouchEvent(event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isPopup = false;
    }

    public void prepare() {
        // Uses the default expand-arrow drawable. The adapter starts with no items.
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_expand_more_black_18dp), null);
        String[] arr = new String[]{};
        ArrayAdapter<String> adp = new ArrayAdapter<>(mContext, android.R.layout.simple_dropdown_item_1line, arr);
        this.setTypeface(ResourcesCompat.getFont(mContext, R.font.proxima_nova_regular));
        super.setAdapter(adp);
    }

    /**
     * Same setup as prepare(), but with a caller-supplied trailing drawable resource.
     */
    public void prepare(@DrawableRes int drawableRight) {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(drawableRight), null);
        String[] arr = new String[]{};
        ArrayAdapter<String> adp = new ArrayAdapter<>(mContext, android.R.layout.simple_dropdown_item_1line, arr);
        this.setTypeface(ResourcesCompat.getFont(mContext, R.font.proxima_nova_regular));
        super.setAdapter(adp);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
