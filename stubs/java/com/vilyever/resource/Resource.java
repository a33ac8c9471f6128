// Stand-in for vilyever's Resource helper, written for this project.
package com.vilyever.resource;

import android.app.Application;
import android.content.res.Resources;

public class Resource {
    /**
     * The running application's resources; the application is found through the framework's
     * ActivityThread.currentApplication().
     */
    public static Resources getResources() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getResources();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
