/*
 * Holds one row of text values for a device: its id, its name and four Strings named thisX, last,
 * diff and mom. The class only stores what it is given, and no numeric conversion happens here.
 */
package com.norvelio.nanning.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HuanbiTableBean implements Serializable {
    private String deviceId;
    private String deviceName;
    @SerializedName("this")
    private String thisX;
    private String last;
    private String diff;
    private String mom;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getThisX() {
        return thisX;
    }

    public void setThisX(String thisX) {
        this.thisX = thisX;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getMom() {
        return mom;
    }

    public void setMom(String mom) {
        this.mom = mom;
    }
}
