package com.norvelio.nanning.model.pojo;

import java.io.Serializable;

/**
 * 抄表 row: the meter reading at start and end of the period and their difference. The SmartTable
 * columns read these fields by name.
 */
public class CopyTableBean implements Serializable {

    private String deviceName;
    private String start;
    private String end;
    private String diff;

    public String getDeviceName() {
        return deviceName;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getDiff() {
        return diff;
    }
}
