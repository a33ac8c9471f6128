// Stand-in for the AMap location SDK (3.x API), written for this project. There is no GPS or AMap
// server here: the fix is the one set in the Java system properties amap.location.city,
// .latitude, .longitude, .address and optionally .province, .district, .country, .street,
// .streetNum, .cityCode, .adCode. With no city set, the fix fails with error code 12.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final long INTERVAL = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener locationListener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (locationListener != null) {
                locationListener.onLocationChanged(locate());
            }
            if (!option.onceLocation) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The fix reaches the listener through the main looper.
     */
    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        locationListener = null;
    }

    private static String setting(String name) {
        return System.getProperty("amap.location." + name);
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("amap");
        String city = setting("city");
        if (city == null) {
            location.errorCode = 12;
            location.errorInfo = "定位失败：没有设置定位结果 (amap.location.city)";
            return location;
        }
        location.setLatitude(Double.parseDouble(setting("latitude")));
        location.setLongitude(Double.parseDouble(setting("longitude")));
        location.setTime(System.currentTimeMillis());
        location.locationType = 1;
        if (option.needAddress) {
            location.city = city;
            location.address = setting("address");
            location.province = setting("province");
            location.district = setting("district");
            location.country = setting("country");
            location.street = setting("street");
            location.streetNum = setting("streetNum");
            location.cityCode = setting("cityCode");
            location.adCode = setting("adCode");
        }
        return location;
    }
}
