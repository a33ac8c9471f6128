package com.norvelio.nanning.util;

public class VersionUtil {

    /**
     * 比较版本号，如 "1.2.10" 与 "1.2.9"：v1 大返回 1，相等返回 0，v1 小返回 -1
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        int len = Math.max(a.length, b.length);
        for (int i = 0; i < len; i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x > y) {
                return 1;
            } else if (x < y) {
                return -1;
            }
        }
        return 0;
    }
}
