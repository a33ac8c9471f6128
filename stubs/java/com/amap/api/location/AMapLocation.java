// Stand-in for the AMap location SDK (3.x API), written for this project.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix with its address. Error code 0 means the fix succeeded; otherwise getErrorInfo()
 * says why not. Coordinates, accuracy and time come from android.location.Location.
 */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "";
    int locationType;
    String country, province, city, district, street, streetNum, cityCode, adCode, address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
