/*
 * Only getters exist, and each returns the stored list itself, so a caller that edits one edits
 * the model; a list the response omits stays null.
 */
package com.norvelio.nanning.model;

import java.util.List;

/**
 * 逆变器历史数据. Every member is a series of values as text, one entry per report time in 设备上报时间.
 */
public class NiBianQiHistiryModel {

    private List<String> 设备上报时间;
    private List<String> NU相电网电压;
    private List<String> NV相电网电压;
    private List<String> NW相电网电压;
    private List<String> NU相电流;
    private List<String> NV相电流;
    private List<String> NW相电流;
    private List<String> Z直流输入电压;
    private List<String> Z直流输入电流;
    private List<String> Z直流输入功率;
    /**
     * H电网频率 has no counterpart among DeviceModel's inverter history lists, which otherwise use the
     * same names; nothing here checks that any list matches the length of 设备上报时间.
     */
    private List<String> H电网频率;
    private List<String> W日发电量;
    private List<String> W累计发电量;

    public List<String> get设备上报时间() {
        return 设备上报时间;
    }

    public List<String> getNU相电网电压() {
        return NU相电网电压;
    }

    public List<String> getNV相电网电压() {
        return NV相电网电压;
    }

    public List<String> getNW相电网电压() {
        return NW相电网电压;
    }

    public List<String> getNU相电流() {
        return NU相电流;
    }

    public List<String> getNV相电流() {
        return NV相电流;
    }

    public List<String> getNW相电流() {
        return NW相电流;
    }

    public List<String> getZ直流输入电压() {
        return Z直流输入电压;
    }

    public List<String> getZ直流输入电流() {
        return Z直流输入电流;
    }

    public List<String> getZ直流输入功率() {
        return Z直流输入功率;
    }

    public List<String> getH电网频率() {
        return H电网频率;
    }

    public List<String> getW日发电量() {
        return W日发电量;
    }

    public List<String> getW累计发电量() {
        return W累计发电量;
    }
}
