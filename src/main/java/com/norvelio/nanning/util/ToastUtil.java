/*
 * Static helpers that show a short centered toast, a long toast at the default position, or a
 * short toast only when debug mode is on.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast显示工具类封装
 */
public class ToastUtil {
    /**
     * 是否为debug模式
     */
    private static boolean isDebug = false;

    /**
     * 短时间居中显示Toast
     *
     * @param text 显示内容
     */
    public static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 长时间显示Toast
     *
     * @param text 显示内容
     */
    public static void showToastLong(Context context, String text) {
        // Unlike showToast, this leaves the toast at the system's default position.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * debug模式下短时间显示Toast
     *
     * @param text 显示内容
     */
    public static void showTostForDebug(Context context, String text) {
        // isDebug starts false and nothing here sets it, so this call shows nothing while the flag
        // keeps that value.
        if (isDebug) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
