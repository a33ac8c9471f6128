/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.norvelio.nanning;

/**
 * 自定义Manifest权限
 */

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.norvelio.nanning.permission.JPUSH_MESSAGE";
    }
}
