// Stand-in for the AMap location SDK (3.x API), written for this project.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
