// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** A light "holo" blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
