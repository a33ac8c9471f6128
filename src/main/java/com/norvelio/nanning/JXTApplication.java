/*
 * Application object that sets up process-wide services once at start-up and exposes them through
 * static fields. onCreate starts the logger tagged with the app name, creates the activity list,
 * configures the shared image loader and records screen size and density. The static getters and
 * disPlayImage give valid results only after it has run. The remaining static fields hold location
 * and settings values for other code to read and write.
 */
package com.norvelio.nanning;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.network.NetworkHttpClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class JXTApplication extends MultiDexApplication {

	/**
	 * imageLoader 初始化
	 */

	public static ImageLoader imageLoader;
    private static final String IMAGE_URL = "http://img-server.example/";
	public static List<Activity> activityList;
	public static float density;
	public static int densityDpi;
	public static int width;
	public static int height;


	@Override
	public void onCreate() {
		super.onCreate();
        //初始化日志
        Logger.init(getResources().getString(R.string.app_name));
		activityList = new ArrayList<>();

		initImageLoader();
		getDensity();

	}


	private void initJPush() {
		JPushInterface.init(this);
		JPushInterface.setDebugMode(true);
	}

	private void initImageLoader() {
		// Images are cached in memory and on disk, decoded as RGB_565 (half the bytes per pixel of
		// ARGB_8888) and scaled exactly to the target. The same placeholder shows while loading
		// and after a failure, and three threads do the loading.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY).showImageOnFail(R.drawable.img_holde)
				.showImageOnLoading(R.drawable.img_holde).build();

		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.defaultDisplayImageOptions(defaultOptions).threadPoolSize(3).build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(configuration);


	}

	// 相对路径的图片拼接上图片服务器地址后加载
	public static void disPlayImage(String url, ImageView imageView){
		// Null or empty URLs leave the ImageView unchanged. A URL starting with http is loaded as
		// given; any other, such as a relative path, is appended to what
		// NetworkHttpClient.serverUrl returns for the image server address.
		if (TextUtil.isEmpty(url)){
			return;
		}
		if (url.startsWith("http")){
			imageLoader.displayImage(url, imageView);
		}else {
			imageLoader.displayImage(NetworkHttpClient.serverUrl(IMAGE_URL)+url, imageView);
		}
	}

	public void getDensity() {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getApplicationContext().getResources().getDisplayMetrics();
		width= dm.widthPixels;
		height= dm.heightPixels;
		density = dm.density;
		densityDpi = dm.densityDpi;
	}

	public static int getScreenWidth(){
		return width;
	}
	public static int getScreenHeight(){
		return height;
	}
	/**
	 * 位置信息
	 */
	public static double lng, lat;
	public static String city, address;
	public static double selectedLng, selectedLat;
	public static String selectedCity;
	public static List<String> manageCities = new ArrayList<String>();
	public static boolean isAutoUpdate = false;
}
