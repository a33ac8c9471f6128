/*
 * Wraps GalleryFinal setup. Callers set options through chained setters, call create() to build a
 * FunctionConfig and CoreConfig and pass them to GalleryFinal.init, then call one of the open
 * methods with a result callback. The open methods pass the stored functionConfig, which is null
 * until create() has run, so create must come first and must be called again after any option
 * changes. The gallery methods use request code 1001 and the camera uses 1000.
 */
package com.norvelio.nanning.util.gallerfinal;

import android.app.Activity;
import android.content.Context;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.List;

public class GallerFinalUtil {

    private Activity activity;

    public GallerFinalUtil(Activity activity) {
        this.activity = activity;
    }

    public void openGalleryMuti(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Multi-select allows up to selectMaxSize photos, as fixed by the last create().
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, onHanlderResultCallback);
    }

    public void openGallerySingle(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, onHanlderResultCallback);
    }

    public void openCamera(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, onHanlderResultCallback);
    }

    /**
     * Built by create() and shared by every open method.
     */
    private FunctionConfig functionConfig;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private final int REQUEST_CODE_CROP = 1002;
    private final int REQUEST_CODE_EDIT = 1003;
    /**
     * Defaults: a single photo, no camera, editing, cropping or preview, and square crop on.
     */
    public int selectMaxSize = 1;
    public boolean isCameraEnable = false;
    public boolean isEdite = false;
    public boolean isCrop = false;
    public boolean isForceCrop = false;
    public boolean isCropSquare = true;
    public boolean isPreview = false;
    public List<PhotoInfo> selectedList;

    public GallerFinalUtil create() {
        ThemeConfig theme = ThemeConfig.DEFAULT;
        UILImageLoader imageLoader = new UILImageLoader();
        // Passed to CoreConfig so GalleryFinal can apply it while its photo grid scrolls.
        UILPauseOnScrollListener pauseOnScrollListener = new UILPauseOnScrollListener(false, true);
        FunctionConfig.Builder functionBuilde= new FunctionConfig.Builder();
        functionBuilde.setMutiSelectMaxSize(selectMaxSize);
        functionBuilde.setEnableEdit(isEdite);
        functionBuilde.setEnableCrop(isCrop);
        functionBuilde.setForceCrop(isForceCrop);
        functionBuilde.setCropSquare(isCropSquare);
        functionBuilde.setEnableCamera(isCameraEnable);
        functionBuilde.setEnablePreview(isPreview);
        // A null selection is not passed on, so the builder keeps its own default.
        if(selectedList != null){
            functionBuilde .setSelected(selectedList);
        }

        functionConfig = functionBuilde.build();

        CoreConfig coreConfig = new CoreConfig.Builder(activity, imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .setNoAnimcation(true)
                .build();

        // The setup goes through a static call and uses this instance's activity.
        GalleryFinal.init(coreConfig);
        return this;
    }

    private void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // Loader threads run at NORM_PRIORITY - 2, which is 3, and LIFO order loads the newest
        // requests first.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        // The ImageLoader singleton must be set up once like this before displayImage calls such
        // as those in ChoosePhotoListAdapter.
        ImageLoader.getInstance().init(config.build());
    }



    /**
     * Each setter returns this for chaining and takes effect only at the next create().
     */
    public GallerFinalUtil setSelectMaxSize(int selectMaxSize) {
        this.selectMaxSize = selectMaxSize;
        return this;
    }

    public GallerFinalUtil setCameraEnable(boolean cameraEnable) {
        isCameraEnable = cameraEnable;
        return this;
    }

    public GallerFinalUtil setSelectedList(List<PhotoInfo> selectedList) {
        this.selectedList = selectedList;
        return this;
    }

    public int getSelectMaxSize() {
        return selectMaxSize;
    }

    public boolean isCameraEnable() {
        return isCameraEnable;
    }

    public List<PhotoInfo> getSelectedList() {
        return selectedList;
    }

    public boolean isEdite() {
        return isEdite;
    }

    public boolean isCrop() {
        return isCrop;
    }

    public boolean isCropSquare() {
        return isCropSquare;
    }

    public boolean isForceCrop() {
        return isForceCrop;
    }

    public GallerFinalUtil setEdite(boolean edite) {
        isEdite = edite;
        return this;
    }

    public GallerFinalUtil setCrop(boolean crop) {
        isCrop = crop;
        return this;
    }

    public GallerFinalUtil setForceCrop(boolean forceCrop) {
        isForceCrop = forceCrop;
        return this;
    }

    public GallerFinalUtil setCropSquare(boolean cropSquare) {
        isCropSquare = cropSquare;
        return this;
    }

    /**
     * Stores the preview flag, which create() passes to setEnablePreview.
     */
    public GallerFinalUtil serPreview(boolean preview) {
        isPreview = preview;
        return this;
    }
}
