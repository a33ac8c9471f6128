package com.norvelio.nanning.model.pojo;

import java.io.Serializable;

/**
 * 日报表 incoming device: the readings of each hour in data.
 */
public class In implements Serializable {

    private String deviceId;
    private String deviceName;
    private Data data;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Data getData() {
        return data;
    }
}
