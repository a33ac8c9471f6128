// Stand-in for the pgyer update SDK, written for this project. There is no update service here,
// so registering finds no new version and changes nothing.
package com.pgyersdk.update;

import android.app.Activity;

public class PgyUpdateManager {
    public static void register(Activity activity) {
    }

    public static void unregister() {
    }
}
