// Stand-in for Android Simple Tooltip's SimpleTooltipUtils.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.res.Resources;

public class SimpleTooltipUtils {
    public static float pxFromDp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
