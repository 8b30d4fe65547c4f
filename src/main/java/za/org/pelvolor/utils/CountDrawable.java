/*
 * Draws a filled circular badge holding a count, placed near the top-right of the drawable's
 * bounds. setCount stores the text, decides whether anything is drawn, and calls invalidateSelf so
 * the host repaints. draw then sizes the circle from the bounds and centres the text on it. Any
 * count longer than two characters is shown as "99+". Alpha and colour filters are ignored.
 */
package za.org.pelvolor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import za.org.pelvolor.R;

public class CountDrawable extends Drawable {

    private Paint mBadgePaint;
    private Paint mTextPaint;
    private Rect mTxtRect = new Rect();
    private String mCount = "";
    private boolean mWillDraw;

    /**
     * Instantiates a new Count drawable.
     *
     * @param context   the context
     * @param badgeColor the badge colour
     * @param textColor  the text colour
     */
    public CountDrawable(Context context, int badgeColor, int textColor) {
        // getDimension returns the resource value already converted to pixels for the current
        // density.
        float textSize = context.getResources().getDimension(R.dimen.badge_text_size);

        mBadgePaint = new Paint();
        mBadgePaint.setColor(badgeColor);
        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setAntiAlias(true);
        // With CENTER alignment, the x passed to drawText is the horizontal middle of the text, so
        // it can be the circle's centerX.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // Set by setCount. When it is false, the drawable paints nothing at all.
        if (!mWillDraw) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        // A quarter of the larger side. Coordinates come from width and height only, so they are
        // measured from the canvas origin. For 48x48 bounds: radius is 12, centerX is 48-12-1+5 =
        // 40 and centerY is 12-5 = 7. The circle radius becomes (int) 17.5 = 17 for up to two
        // characters, or (int) 18.5 = 18 for longer counts.
        float radius = Math.max(width, height) / 2f / 2f;
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        if (mCount.length() <= 2) {
            canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), mBadgePaint);
        } else {
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), mBadgePaint);
        }
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);

        float textHeight = mTxtRect.bottom - mTxtRect.top;
        // drawText's y is the baseline, so adding half the measured text height moves the text
        // down to sit roughly centred on centerY.
        float textY = centerY + (textHeight / 2f);

        // Length is counted in characters, so "100" and "12345" both render as "99+".
        if (mCount.length() > 2) {
            canvas.drawText("99+", centerX, textY, mTextPaint);
        } else {
            canvas.drawText(mCount, centerX, textY, mTextPaint);
        }
    }

    /*
      Sets the count (i.e notifications) to display.
     */
    public void setCount(String count) {
        mCount = count;
        // Only the exact text "0" hides the badge. "00" or "" still draw a circle, and a null
        // count throws here.
        mWillDraw = !count.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
