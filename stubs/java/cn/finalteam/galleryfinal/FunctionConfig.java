// Stand-in for the GalleryFinal 1.4 API, written for this project.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What one opening of the gallery allows. This stand-in picks files without a screen, so only the
 * maximum count and the preselected photos change what it hands back; the other switches are kept
 * as given.
 */
public class FunctionConfig {
    int mutiSelectMaxSize = 1;
    boolean enableCamera, enableEdit, enableCrop, forceCrop, cropSquare, enablePreview;
    List<PhotoInfo> selected = new ArrayList<>();

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            config.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            config.enableCamera = enableCamera;
            return this;
        }

        public Builder setEnableEdit(boolean enableEdit) {
            config.enableEdit = enableEdit;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            config.enableCrop = enableCrop;
            return this;
        }

        public Builder setForceCrop(boolean forceCrop) {
            config.forceCrop = forceCrop;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            config.cropSquare = cropSquare;
            return this;
        }

        public Builder setEnablePreview(boolean enablePreview) {
            config.enablePreview = enablePreview;
            return this;
        }

        public Builder setSelected(Collection<PhotoInfo> selected) {
            config.selected = new ArrayList<>(selected);
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
