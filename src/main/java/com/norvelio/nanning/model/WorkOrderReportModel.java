/*
 * Holds one order report in public fields. The groups below split it into readings, the 复电后 block
 * and check items; which block is meaningful depends on 工单类型.
 */
package com.norvelio.nanning.model;

import java.util.List;

/**
 * 工单报告. The 复电后 values and 故障* texts belong to type 2 orders; the 有效期 and 是否有* texts to
 * the other types. 总功率因数 is a fraction (0.87).
 */
public class WorkOrderReportModel {

    /**
     * 工单编号 is an Integer, unlike the text order numbers elsewhere, so it can be null and unboxing
     * it unchecked throws.
     */
    public Integer 工单编号;
    public int 工单类型;
    public int 工单状态;
    public String 工单操作;
    public int is_fun;
    public String title;
    public String 所属线路;
    public String 生成时间;
    public List<String> pics;

    public String 总有功功率;
    public String 总无功功率;
    public String 正向有功总电能;
    public String 正向无功总电能;
    public double 总功率因数;
    public List<Float> 本月正向有功总电能;
    public double A相电压;
    public double A相电流;
    public double A相功率因数;
    public double B相电压;
    public double B相电流;
    public double B相功率因数;
    public double C相电压;
    public double C相电流;
    public double C相功率因数;
    public List<TransformerModel> 变压器;

    /**
     * These doubles read 0.0 on reports that do not fill them, so a zero here is no proof of a
     * measured zero.
     */
    public double 复电后总有功功率;
    public double 复电后总无功功率;
    public double 复电后正向有功总电能;
    public double 复电后正向无功总电能;
    public double 复电后总功率因数;
    public double 复电后A相电压;
    public double 复电后A相电流;
    public double 复电后A相功率因数;
    public double 复电后B相电压;
    public double 复电后B相电流;
    public double 复电后B相功率因数;
    public double 复电后C相电压;
    public double 复电后C相电流;
    public double 复电后C相功率因数;
    public String 故障判断;
    public String 故障处理;
    public String 更换元器件;

    public String 绝缘手套有效期;
    public String 绝缘鞋有效期;
    public String 绝缘棒有效期;
    public String 高压验笔有效期;
    public String 是否有鼠迹;
    public String 是否有异响;
    public String 是否有灭火器;
    public String 巡维情况;
}
