// Stand-in for the SmartTable 2.x API, written for this project.
package com.bin.david.form.data.style;

import android.graphics.Color;

/**
 * Text size (px) and colour every SmartTable uses. A size of 0 means 13sp.
 */
public class FontStyle {
    private static int defaultTextSize;
    private static int defaultTextColor = Color.parseColor("#666666");

    public static void setDefaultTextSize(int textSize) {
        defaultTextSize = textSize;
    }

    public static void setDefaultTextColor(int textColor) {
        defaultTextColor = textColor;
    }

    public static int getDefaultTextSize() {
        return defaultTextSize;
    }

    public static int getDefaultTextColor() {
        return defaultTextColor;
    }
}
