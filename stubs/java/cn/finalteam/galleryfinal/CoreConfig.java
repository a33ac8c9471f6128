// Stand-in for the GalleryFinal 1.4 API, written for this project.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

/**
 * GalleryFinal's global setup; its FunctionConfig is used when an open call passes none.
 */
public class CoreConfig {
    Context context;
    ImageLoader imageLoader;
    ThemeConfig themeConfig;
    FunctionConfig functionConfig;
    AbsListView.OnScrollListener pauseOnScrollListener;
    boolean noAnimcation;

    public static class Builder {
        private final CoreConfig config = new CoreConfig();

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            config.context = context;
            config.imageLoader = imageLoader;
            config.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            config.functionConfig = functionConfig;
            return this;
        }

        public Builder setPauseOnScrollListener(AbsListView.OnScrollListener pauseOnScrollListener) {
            config.pauseOnScrollListener = pauseOnScrollListener;
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimcation) {
            config.noAnimcation = noAnimcation;
            return this;
        }

        public CoreConfig build() {
            return config;
        }
    }
}
