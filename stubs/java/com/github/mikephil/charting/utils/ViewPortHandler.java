// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart view the values are drawn in (set by the chart on every draw). */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public void setContentRect(RectF rect) {
        mContentRect.set(rect);
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
