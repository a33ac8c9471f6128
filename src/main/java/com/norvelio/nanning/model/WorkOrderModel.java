package com.norvelio.nanning.model;

/**
 * 工单 list row. The same class carries month reports (是否月报 1: title, 月报编号, 月报时间).
 * 工单类型 1 巡维, 2 告警, 3 申请 (as RoomWorkOrderFragment, the room detail and the report view read it).
 */
public class WorkOrderModel {

    public String 工单编号;
    public String 工单主题;
    public String 工单描述;
    public int 工单类型;
    public int 工单状态;
    public String 工单状态描述;
    public String 工单状态时间;
    public String 工单更新时间;
    public String 工单操作;
    public int is_fun;
    public String 状态描述;
    public String 类型描述;
    public String 上传时间;
    public String RoomID;
    public String 配电房名称;
    public int 是否月报;
    public String 月报编号;
    public String 月报时间;
    public String title;
    public String des;
    public String time;
}
