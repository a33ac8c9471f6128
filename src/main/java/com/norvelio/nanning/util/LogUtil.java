/*
 * Thin static facade over the orhanobut Logger, so callers log debug, error, info, verbose or
 * pretty-printed JSON text through one class.
 */
package com.norvelio.nanning.util;

import com.orhanobut.logger.Logger;

/**
 * Log封装
 */
public class LogUtil {
    static boolean isDebug;

    public static void logD(String content) {
        Logger.d(content);
    }

    public static void logE(String content) {
        Logger.e(content);
    }

    public static void logI(String content) {
        Logger.i(content);
    }

    public static void logV(String content) {
        Logger.v(content);
    }

    public static void logJson(String content) {
        Logger.json(content);
    }

}
