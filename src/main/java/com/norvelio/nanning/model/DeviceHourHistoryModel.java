/*
 * Carries one device's hourly history as parallel text series matched by position. The fields are
 * private with only getters, and each getter returns the stored list itself, not a copy, so a list
 * the response omits reads as null.
 */
package com.norvelio.nanning.model;

import java.util.List;

/**
 * 设备小时历史数据. Every member is a series of values as text, one entry per report time in 设备上报时间.
 */
public class DeviceHourHistoryModel {

    /**
     * Time axis for every other list here. Nothing checks that the other lists share its length,
     * so code that indexes them by position should bound its loop by the shortest list.
     */
    private List<String> 设备上报时间;
    private List<String> BA相电压;
    private List<String> BB相电压;
    private List<String> BC相电压;
    private List<String> BA相电流;
    private List<String> BB相电流;
    private List<String> BC相电流;
    private List<String> QA相电压谐波;
    private List<String> QB相电压谐波;
    private List<String> QC相电压谐波;
    private List<String> QA相电流谐波;
    private List<String> QB相电流谐波;
    private List<String> QC相电流谐波;
    private List<String> P总有功功率;
    private List<String> P总无功功率;
    private List<String> P总功率因数;
    /**
     * Unlike the history lists in DeviceModel, this class also carries the two energy totals
     * W正向有功总电能 and W正向无功总电能, and it has no inverter series.
     */
    private List<String> W正向有功总电能;
    private List<String> W正向无功总电能;
    private List<String> T温度;

    public List<String> get设备上报时间() {
        return 设备上报时间;
    }

    public List<String> getBA相电压() {
        return BA相电压;
    }

    public List<String> getBB相电压() {
        return BB相电压;
    }

    public List<String> getBC相电压() {
        return BC相电压;
    }

    public List<String> getBA相电流() {
        return BA相电流;
    }

    public List<String> getBB相电流() {
        return BB相电流;
    }

    public List<String> getBC相电流() {
        return BC相电流;
    }

    public List<String> getQA相电压谐波() {
        return QA相电压谐波;
    }

    public List<String> getQB相电压谐波() {
        return QB相电压谐波;
    }

    public List<String> getQC相电压谐波() {
        return QC相电压谐波;
    }

    public List<String> getQA相电流谐波() {
        return QA相电流谐波;
    }

    public List<String> getQB相电流谐波() {
        return QB相电流谐波;
    }

    public List<String> getQC相电流谐波() {
        return QC相电流谐波;
    }

    public List<String> getP总有功功率() {
        return P总有功功率;
    }

    public List<String> getP总无功功率() {
        return P总无功功率;
    }

    public List<String> getP总功率因数() {
        return P总功率因数;
    }

    public List<String> getW正向有功总电能() {
        return W正向有功总电能;
    }

    public List<String> getW正向无功总电能() {
        return W正向无功总电能;
    }

    public List<String> getT温度() {
        return T温度;
    }
}
