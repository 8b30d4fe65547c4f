// Stand-in for Zoomage's ZoomageView (a pinch-zoom image view on the support library): shown here as
// a plain image view, without zoom.
package com.jsibbold.zoomage;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ZoomageView extends AppCompatImageView {
    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
