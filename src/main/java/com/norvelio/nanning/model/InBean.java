/*
 * Serializable bean holding a device id, a 设备名称 and a DateBean. Because DateBean is also
 * Serializable, a non-null dateBean does not make serialization fail.
 */
package com.norvelio.nanning.model;

public class InBean implements java.io.Serializable {

    private String deviceId;
    private String 设备名称;
    private DateBean dateBean;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String get设备名称() {
        return 设备名称;
    }

    public void set设备名称(String 设备名称) {
        this.设备名称 = 设备名称;
    }
    public static class DateBean implements java.io.Serializable {
    }
}
