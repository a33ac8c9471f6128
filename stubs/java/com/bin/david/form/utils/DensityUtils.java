// Stand-in for the SmartTable 2.x API, written for this project.
package com.bin.david.form.utils;

import android.content.Context;

public class DensityUtils {
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
