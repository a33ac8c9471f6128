/*
 * Carries the power-quality part of a month report. The six average and pass-rate figures are
 * doubles and read 0.0 when absent, while the maxima, their times, the outage figures and the
 * advice stay text and read null when absent.
 */
package com.norvelio.nanning.model;

import java.io.Serializable;

/**
 * 电能质量, part of a month report. The rates are percentages.
 */
public class ElectricityQualityModel implements Serializable {

    public double 当月A相电压平均总谐波含有率;
    public double 当月B相电压平均总谐波含有率;
    public double 当月C相电压平均总谐波含有率;
    public double 当月A相电压合格率;
    public double 当月B相电压合格率;
    public double 当月C相电压合格率;
    public String 当月A相电压谐波含有率最大值;
    public String 当月B相电压谐波含有率最大值;
    public String 当月C相电压谐波含有率最大值;
    public String 当月A相电压谐波含有率最大值发生时间;
    public String 当月B相电压谐波含有率最大值发生时间;
    public String 当月C相电压谐波含有率最大值发生时间;
    public String 当月停电次数;
    public String 当月停电时长;
    public String 电能质量建议;
}
