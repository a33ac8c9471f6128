/*
 * Wraps the AMap location client in a single shared instance that performs one battery-saving fix
 * per startLocation call. Each start destroys any previous client, builds a fresh one with address
 * lookup enabled, and attaches the shared mLocationListener. On success the listener writes city,
 * coordinates and address into static fields of JXTApplication before calling the registered
 * OnFinishedListener. On failure it maps the error code to a user-facing message. Only the most
 * recently registered OnFinishedListener is called, because startLocation(listener) overwrites the
 * field.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norvelio.nanning.JXTApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationUtil {

    public interface OnFinishedListener {
        public void onSuccess(AMapLocation location);

        public void onFail(String err);
    }

    private static LocationUtil instance;
    /**
     * Set by startLocation(OnFinishedListener) and kept afterwards, so the no-argument
     * startLocation reports to whichever listener was registered last, or to none if none was ever
     * set.
     */
    OnFinishedListener onFinishedListener;

    /**
     * Registered on each new client in startLocation. Error code 0 takes the success branch, any
     * other code takes the failure branch, and a null result produces no callback at all.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    int locationType = aMapLocation.getLocationType();
                    JXTApplication.city = aMapLocation.getCity();
                    JXTApplication.lat = aMapLocation.getLatitude();
                    JXTApplication.lng = aMapLocation.getLongitude();
                    LogUtil.logI("onLocationChanged city=>" + JXTApplication.city);
                    double accuracy = aMapLocation.getAccuracy();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    String pdate = df.format(date);


                    JXTApplication.address = aMapLocation.getAddress();
                    String country = aMapLocation.getCountry();
                    String province = aMapLocation.getProvince();
                    String district = aMapLocation.getDistrict();
                    String street = aMapLocation.getStreet();
                    String streetNum = aMapLocation.getStreetNum();
                    String cityCode = aMapLocation.getCityCode();

                    String adCode = aMapLocation.getAdCode();

                    if (onFinishedListener != null) {
                        onFinishedListener.onSuccess(aMapLocation);
                    }
                } else {
                    //    定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    if (onFinishedListener != null) {
                        String str = "";
                        // Codes 1, 2, 3, 5, 7, 8 and 9 share the generic "request failed, please
                        // retry" text. Code 4 asks to enable the network, 6 and 10 ask to turn on
                        // location, 11 asks to check the SIM card, and 12 asks for the location
                        // permission. Any other code leaves str empty, and that empty string is
                        // still passed to onFail.
                        switch (aMapLocation.getErrorCode()) {
                            case 1:
                            case 2:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 9:

                                str = "请求失败,请重试";
                                break;
                            case 4:
                                str = "网络连接异常,请打开网络重试";
                                break;
                            case 6:
                                str = "定位结果错误,请打开定位";
                                break;
                            case 10:
                                str = "定位服务启动失败,请打开定位";
                                break;
                            case 11:
                                str = "错误的基站信息，请检查是否插入SIM卡";
                                break;
                            case 12:
                                str = "缺少定位权限,请打开定位权限";
                                break;
                        }
                        onFinishedListener.onFail(str);
                    }
                }
            }
        }
    };

    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;

    private Context mContext;

    private LocationUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Creates the instance on the first call only. The context passed then is kept for every
     * client built later, and contexts passed on later calls are ignored.
     */
    public static LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    /**
     * Does nothing before the first startLocation, since the option and the client are both
     * created there together.
     */
    public void stopLocation() {
        if (mLocationOption != null) {
            mlocationClient.stopLocation();
        }
    }

    public void startLocation(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
        startLocation();
    }

    /**
     * Stops and destroys the previous client before replacing it, so no earlier request keeps
     * reporting into the shared listener.
     */
    public void startLocation() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(mLocationListener);
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);

        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }
}
