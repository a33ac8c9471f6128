package com.norvelio.nanning.model;

import java.io.Serializable;

/**
 * 设备工况, part of ElectricitySafeModel. The maxima are numbers sent as text.
 */
public class DeviceWorkStatusModel implements Serializable {

    public String 当月电压最大值;
    public String 当月电压最大值发生时间;
    public String 当月电压最小值;
    public String 当月电压最小值发生时间;
    public String 当月电压越限时长;
    public String 当月有功功率最大值;
    public String 当月有功功率最大值发生时间;
    public String 当月有功功率越限时长;
    public String 变压器母线有功功率最大值;
    public String 变压器母线有功功率最大值发生时间;
    public String 变压器母线有功功率越限时长;
}
