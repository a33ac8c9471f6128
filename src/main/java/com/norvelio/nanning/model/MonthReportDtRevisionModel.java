/*
 * Holds a whole month report for one distribution room as one flat object: header details, energy
 * figures with monthly and daily series, four sections that each end with an advice text and its
 * times, then event and work-order statistics. Fields are private with getters only, and each list
 * getter returns the stored list, not a copy. Float and int scalars read 0 when the response omits
 * them, so a real zero and a missing value look the same, while String and List fields read null.
 */
package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 月报详情 (revised layout). The per-transformer lists follow the order of 变压器列表 and the
 * per-room lists the order of 房间列表. Durations and voltages listed as text are converted by
 * MathUtil.
 */
public class MonthReportDtRevisionModel implements Serializable {

    private String 配电房名称;
    private String 上次月报时间;
    private String 月报时间;
    private int 月报编号;
    private String 专变用户公司名称;
    private String 用电服务公司名称;
    private String 合同结束时间;
    private String 供电线路;
    /**
     * These counts are text, not numbers, so 高压柜数量, 低压柜数量 and 变压器数量 must be parsed before any
     * arithmetic.
     */
    private String 高压柜数量;
    private String 低压柜数量;
    private String 变压器数量;
    /**
     * The energy totals and their change against the last report are floats, while 平均功率因数 below
     * stays text.
     */
    private float 正向有功电能;
    private float 正向无功电能;
    private float 对比上次正向有功电能;
    private float 对比上次正向无功电能;
    private String 平均功率因数;
    private float 日均用电量;
    /**
     * 变压器容量 holds one text entry per transformer, while the next two lists hold Float; a null
     * Float element throws NullPointerException when unboxed into a float.
     */
    private List<String> 变压器容量;
    private List<Float> 变压器最大有功需量;
    private List<Float> 变压器能耗;
    /**
     * Nothing fixes the length of these series, so loops should take their size from each list
     * rather than assume twelve months or a full month of days.
     */
    private List<Float> 去年每月用电量;
    private List<Float> 今年每月用电量;
    private List<Float> 本月每日用电量;
    private List<Float> 本月每日有功需量;
    /**
     * Each of the four sections ends with an advice text plus a submit time and a modify time,
     * both kept as text; the same three fields repeat for 电能质量, 合理用电 and 安全用电.
     */
    private String 用电信息建议;
    private String 用电信息建议提交时间;
    private String 用电信息建议修改时间;
    /**
     * Index key for every per-transformer list. With 变压器列表 ["T1", "T2"], entry 1 of 变压器A相电压合格率
     * belongs to "T2". Nothing ties the list lengths together, so loops should be bounded by the
     * shortest.
     */
    private List<String> 变压器列表;
    /**
     * Pass rates and harmonic rates per transformer and phase, held as boxed Float; the A, B and C
     * lists for one figure are read at the same index.
     */
    private List<Float> 变压器A相电压合格率;
    private List<Float> 变压器B相电压合格率;
    private List<Float> 变压器C相电压合格率;
    private List<Float> 变压器A相总谐波含有率最大值;
    private List<Float> 变压器B相总谐波含有率最大值;
    private List<Float> 变压器C相总谐波含有率最大值;
    private List<Float> 变压器A相平均谐波含有率;
    private List<Float> 变压器B相平均谐波含有率;
    private List<Float> 变压器C相平均谐波含有率;
    private String 电能质量建议;
    private String 电能质量建议提交时间;
    private String 电能质量建议修改时间;
    /**
     * Billing-period energy per transformer, kept as text, so each entry must be parsed before
     * values are added or compared.
     */
    private List<String> 尖时计费用电量;
    private List<String> 峰时计费用电量;
    private List<String> 平时计费用电量;
    private List<String> 谷时计费用电量;
    /**
     * Durations per transformer for four load ranges, as text. 变压器经济运行时长 has no counterpart in
     * ElectricityReasonableModel, whose list holds only three ranges.
     */
    private List<String> 变压器轻载运行时长;
    private List<String> 变压器经济运行时长;
    private List<String> 变压器重载运行时长;
    private List<String> 变压器过载运行时长;
    private String 合理用电建议;
    private String 合理用电建议提交时间;
    private String 合理用电建议修改时间;
    /**
     * Over-limit durations and voltage extremes per transformer and phase, all as text; 变压器功率最高值
     * below has one entry per transformer with no split by phase.
     */
    private List<String> 变压器A相越限时长;
    private List<String> 变压器B相越限时长;
    private List<String> 变压器C相越限时长;
    private List<String> 变压器A相电压最高值;
    private List<String> 变压器B相电压最高值;
    private List<String> 变压器C相电压最高值;
    private List<String> 变压器A相电压最低值;
    private List<String> 变压器B相电压最低值;
    private List<String> 变压器C相电压最低值;
    private List<String> 变压器功率最高值;
    /**
     * With 房间列表 ["R1", "R2"], 各室平均湿度.get(0) is the average humidity of R1; a null Float element
     * throws when unboxed.
     */
    private List<String> 房间列表;
    private List<Float> 各室最高温度;
    private List<Float> 各室最低温度;
    private List<Float> 各室平均温度;
    private List<Float> 各室最高湿度;
    private List<Float> 各室最低湿度;
    private List<Float> 各室平均湿度;
    private String 安全用电建议;
    private String 安全用电建议提交时间;
    private String 安全用电建议修改时间;
    /**
     * The event figures arrive as List<String>, so any number in them must be parsed before use.
     */
    private List<String> 事件列表;
    private List<String> 事件设备列表;
    private List<String> 事件设备统计;
    private List<String> 事件归类统计;
    /**
     * The work-order rates are plain floats that read 0.0 when absent, so a 0.0 may mean no data.
     */
    private float 事件工单转化率;
    private float 工单完成率统计;
    private float 工单好评率统计;

    public String get配电房名称() {
        return 配电房名称;
    }

    public String get上次月报时间() {
        return 上次月报时间;
    }

    public String get月报时间() {
        return 月报时间;
    }

    public int get月报编号() {
        return 月报编号;
    }

    public String get专变用户公司名称() {
        return 专变用户公司名称;
    }

    public String get用电服务公司名称() {
        return 用电服务公司名称;
    }

    public String get合同结束时间() {
        return 合同结束时间;
    }

    public String get供电线路() {
        return 供电线路;
    }

    public String get高压柜数量() {
        return 高压柜数量;
    }

    public String get低压柜数量() {
        return 低压柜数量;
    }

    public String get变压器数量() {
        return 变压器数量;
    }

    public float get正向有功电能() {
        return 正向有功电能;
    }

    public float get正向无功电能() {
        return 正向无功电能;
    }

    public float get对比上次正向有功电能() {
        return 对比上次正向有功电能;
    }

    public float get对比上次正向无功电能() {
        return 对比上次正向无功电能;
    }

    public String get平均功率因数() {
        return 平均功率因数;
    }

    public float get日均用电量() {
        return 日均用电量;
    }

    public List<String> get变压器容量() {
        return 变压器容量;
    }

    public List<Float> get变压器最大有功需量() {
        return 变压器最大有功需量;
    }

    public List<Float> get变压器能耗() {
        return 变压器能耗;
    }

    public List<Float> get去年每月用电量() {
        return 去年每月用电量;
    }

    public List<Float> get今年每月用电量() {
        return 今年每月用电量;
    }

    public List<Float> get本月每日用电量() {
        return 本月每日用电量;
    }

    public List<Float> get本月每日有功需量() {
        return 本月每日有功需量;
    }

    public String get用电信息建议() {
        return 用电信息建议;
    }

    public String get用电信息建议提交时间() {
        return 用电信息建议提交时间;
    }

    public String get用电信息建议修改时间() {
        return 用电信息建议修改时间;
    }

    public List<String> get变压器列表() {
        return 变压器列表;
    }

    public List<Float> get变压器A相电压合格率() {
        return 变压器A相电压合格率;
    }

    public List<Float> get变压器B相电压合格率() {
        return 变压器B相电压合格率;
    }

    public List<Float> get变压器C相电压合格率() {
        return 变压器C相电压合格率;
    }

    public List<Float> get变压器A相总谐波含有率最大值() {
        return 变压器A相总谐波含有率最大值;
    }

    public List<Float> get变压器B相总谐波含有率最大值() {
        return 变压器B相总谐波含有率最大值;
    }

    public List<Float> get变压器C相总谐波含有率最大值() {
        return 变压器C相总谐波含有率最大值;
    }

    public List<Float> get变压器A相平均谐波含有率() {
        return 变压器A相平均谐波含有率;
    }

    public List<Float> get变压器B相平均谐波含有率() {
        return 变压器B相平均谐波含有率;
    }

    public List<Float> get变压器C相平均谐波含有率() {
        return 变压器C相平均谐波含有率;
    }

    public String get电能质量建议() {
        return 电能质量建议;
    }

    public String get电能质量建议提交时间() {
        return 电能质量建议提交时间;
    }

    public String get电能质量建议修改时间() {
        return 电能质量建议修改时间;
    }

    public List<String> get尖时计费用电量() {
        return 尖时计费用电量;
    }

    public List<String> get峰时计费用电量() {
        return 峰时计费用电量;
    }

    public List<String> get平时计费用电量() {
        return 平时计费用电量;
    }

    public List<String> get谷时计费用电量() {
        return 谷时计费用电量;
    }

    public List<String> get变压器轻载运行时长() {
        return 变压器轻载运行时长;
    }

    public List<String> get变压器经济运行时长() {
        return 变压器经济运行时长;
    }

    public List<String> get变压器重载运行时长() {
        return 变压器重载运行时长;
    }

    public List<String> get变压器过载运行时长() {
        return 变压器过载运行时长;
    }

    public String get合理用电建议() {
        return 合理用电建议;
    }

    public String get合理用电建议提交时间() {
        return 合理用电建议提交时间;
    }

    public String get合理用电建议修改时间() {
        return 合理用电建议修改时间;
    }

    public List<String> get变压器A相越限时长() {
        return 变压器A相越限时长;
    }

    public List<String> get变压器B相越限时长() {
        return 变压器B相越限时长;
    }

    public List<String> get变压器C相越限时长() {
        return 变压器C相越限时长;
    }

    public List<String> get变压器A相电压最高值() {
        return 变压器A相电压最高值;
    }

    public List<String> get变压器B相电压最高值() {
        return 变压器B相电压最高值;
    }

    public List<String> get变压器C相电压最高值() {
        return 变压器C相电压最高值;
    }

    public List<String> get变压器A相电压最低值() {
        return 变压器A相电压最低值;
    }

    public List<String> get变压器B相电压最低值() {
        return 变压器B相电压最低值;
    }

    public List<String> get变压器C相电压最低值() {
        return 变压器C相电压最低值;
    }

    public List<String> get变压器功率最高值() {
        return 变压器功率最高值;
    }

    public List<String> get房间列表() {
        return 房间列表;
    }

    public List<Float> get各室最高温度() {
        return 各室最高温度;
    }

    public List<Float> get各室最低温度() {
        return 各室最低温度;
    }

    public List<Float> get各室平均温度() {
        return 各室平均温度;
    }

    public List<Float> get各室最高湿度() {
        return 各室最高湿度;
    }

    public List<Float> get各室最低湿度() {
        return 各室最低湿度;
    }

    public List<Float> get各室平均湿度() {
        return 各室平均湿度;
    }

    public String get安全用电建议() {
        return 安全用电建议;
    }

    public String get安全用电建议提交时间() {
        return 安全用电建议提交时间;
    }

    public String get安全用电建议修改时间() {
        return 安全用电建议修改时间;
    }

    public List<String> get事件列表() {
        return 事件列表;
    }

    public List<String> get事件设备列表() {
        return 事件设备列表;
    }

    public List<String> get事件设备统计() {
        return 事件设备统计;
    }

    public List<String> get事件归类统计() {
        return 事件归类统计;
    }

    public float get事件工单转化率() {
        return 事件工单转化率;
    }

    public float get工单完成率统计() {
        return 工单完成率统计;
    }

    public float get工单好评率统计() {
        return 工单好评率统计;
    }
}
