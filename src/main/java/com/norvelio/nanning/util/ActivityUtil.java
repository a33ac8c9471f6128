/*
 * Starts the activity of class cls from activity, with bundle's entries copied into the Intent's
 * extras.
 */
package com.norvelio.nanning.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityUtil {

    /**
     * 带着 bundle 打开 cls 页面
     */
    public static void newInstance(Activity activity, Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
