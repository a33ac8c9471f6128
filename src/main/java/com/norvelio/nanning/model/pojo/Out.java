package com.norvelio.nanning.model.pojo;

import java.io.Serializable;

/**
 * 日报表 outgoing device, same shape as In.
 */
public class Out implements Serializable {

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
