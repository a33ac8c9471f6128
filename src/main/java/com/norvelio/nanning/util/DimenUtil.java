/*
 * Reads pixel sizes from an Activity's resources: the screen width from the display metrics, and a
 * dimension resource converted to whole pixels.
 */
package com.norvelio.nanning.util;

import android.app.Activity;

public class DimenUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dimen 资源的像素值，如 getPix(activity, R.dimen.d_8)
     */
    public static int getPix(Activity activity, int dimenId) {
        // getDimensionPixelSize converts the dimension to an integer pixel size, rounding it and
        // making any non-zero size at least 1 pixel.
        return activity.getResources().getDimensionPixelSize(dimenId);
    }
}
