// Stand-in for Android Simple Tooltip: shows the content layout in a PopupWindow above (gravity TOP)
// or below the anchor view once the anchor is attached. Animation and overlay options are accepted
// and not drawn.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip {
    private final View mAnchor;
    private final View mContent;
    private final int mGravity;
    private final PopupWindow mPopup;
    private boolean mDismissed;

    private SimpleTooltip(Builder builder) {
        mAnchor = builder.mAnchorView;
        mGravity = builder.mGravity;
        mContent = LayoutInflater.from(builder.mContext).inflate(builder.mContentViewId, null);
        mPopup = new PopupWindow(mContent, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.mFocusable);
        mPopup.setOutsideTouchable(builder.mDismissOnOutsideTouch);
        if (builder.mDismissOnInsideTouch) {
            mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * A tooltip dismissed before it shows is skipped here, where the library's show() throws; any
     * gravity but TOP puts it below the anchor, where the library places START and END beside it.
     */
    public void show() {
        mAnchor.post(new Runnable() {
            @Override
            public void run() {
                if (mDismissed) {
                    return;
                }
                int[] location = new int[2];
                mAnchor.getLocationOnScreen(location);
                mContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int x = Math.max(0, location[0] + (mAnchor.getWidth() - mContent.getMeasuredWidth()) / 2);
                int y = mGravity == Gravity.TOP ? Math.max(0, location[1] - mContent.getMeasuredHeight())
                        : location[1] + mAnchor.getHeight();
                mPopup.showAtLocation(mAnchor, Gravity.NO_GRAVITY, x, y);
            }
        });
    }

    public void dismiss() {
        mDismissed = true;
        mPopup.dismiss();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContent.findViewById(id);
    }

    public static class Builder {
        private final Context mContext;
        private View mAnchorView;
        private int mContentViewId;
        private int mGravity = Gravity.BOTTOM;
        private boolean mDismissOnInsideTouch = true;
        private boolean mDismissOnOutsideTouch = true;
        private boolean mFocusable;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder anchorView(View anchorView) {
            mAnchorView = anchorView;
            return this;
        }

        public Builder contentView(int layoutId) {
            mContentViewId = layoutId;
            return this;
        }

        public Builder gravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            mDismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            mDismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder focusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder modal(boolean modal) {
            return this;
        }

        public Builder animated(boolean animated) {
            return this;
        }

        public Builder animationPadding(float animationPadding) {
            return this;
        }

        /**
         * Builds without checking for a missing context or anchor, unlike the library's build(),
         * which throws IllegalArgumentException; a null anchor fails only at show() here.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
