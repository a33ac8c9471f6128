// Stand-in for the GalleryFinal 1.4 API, written for this project.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens the device's gallery without a screen: the chosen photos are the pictures in the external
 * storage's Pictures folder, the preselected ones that are still there first, then the others,
 * newest first, up to the maximum count. The result reaches the callback through the main looper,
 * as a gallery screen's result would.
 */
public class GalleryFinal {
    private static CoreConfig coreConfig;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openGallery(requestCode, config, true, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        openGallery(requestCode, config, false, callback);
    }

    /**
     * There is no camera to take a picture with.
     */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onHanlderFailure(requestCode, "没有可用的相机"));
    }

    private static void openGallery(int requestCode, FunctionConfig config, boolean single, OnHanlderResultCallback callback) {
        FunctionConfig function = config != null ? config : coreConfig.functionConfig;
        int maxSize = single ? 1 : function.mutiSelectMaxSize;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches(".+\\.(jpg|jpeg|png|gif|bmp|webp)"));
        List<File> pictures = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        pictures.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (PhotoInfo info : function.selected) {
            if (pictures.contains(new File(info.getPhotoPath()))) {
                paths.add(info.getPhotoPath());
            }
        }
        for (File picture : pictures) {
            if (!paths.contains(picture.getPath())) {
                paths.add(picture.getPath());
            }
        }
        List<PhotoInfo> result = new ArrayList<>();
        for (String path : paths.subList(0, Math.min(maxSize, paths.size()))) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(path);
            result.add(info);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.isEmpty()) {
                callback.onHanlderFailure(requestCode, "相册中没有图片");
            } else {
                callback.onHanlderSuccess(requestCode, result);
            }
        });
    }
}
