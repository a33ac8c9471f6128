package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 基本用电, the first part of a month report.
 */
public class ElectricityBasicModel implements Serializable {

    public String title;
    public String 维护合同结束时间;
    public String 上次报告时间;
    public String 本次报告时间;
    public String 所属线路;
    public String 变压器数量;
    public String 高压柜数量;
    public String 低压柜数量;
    public String 用电信息建议;
    public String 本月电费评估;
    public List<变压器容量> 变压器容量;
    public String 正向有功总电能;
    public String 正向无功总电能;
    public double 总功率因数;
    public String 基本电费;
    public String 电度电费;
    public String 功率因数调整电费;
    public List<String> 最近半年月份;
    public List<Float> 最近半年用电量;
    public List<Float> 去年用电量;
    public List<Float> 今年用电量;
    public List<Float> 本月用电量;

    /**
     * One transformer: its capacity (kVA) and its energy use (kWh), which may be null.
     */
    public static class 变压器容量 implements Serializable {

        public String 设备名称;
        public String 变压器容量;
        public Float 变压器能耗;
    }
}
