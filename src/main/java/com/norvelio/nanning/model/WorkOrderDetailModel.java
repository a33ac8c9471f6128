/*
 * Holds one order's detail in public fields that any code may set. Every field is text except
 * is_fun, which reads 0 when never set, the same value as the no-action case.
 */
package com.norvelio.nanning.model;

/**
 * 工单详情. is_fun 0 means the current user has no action on the order.
 */
public class WorkOrderDetailModel {

    public String 工单编号;
    public String 工单主题;
    public String 工单类型;
    public String 工单状态;
    public String 工单状态时间;
    public String 工单状态描述;
    public String 工单定位;
    public String 工单描述;
    public String 工单操作;
    public int is_fun;
    public String 附加备注;
    public String 指派人员;
    public String 工具领用;
    public String RoomID;
    public String 配电房名称;
    public String 事件发生时间;
    public String 变位前遥测值;
    public String 当前遥测值;
    public String SOE事件分析;
    public String 评估损坏;
    public String 损坏次数;
    public String 服务类型名称;
    public String 申请联系人;
    public String 申请联系电话;
}
