/*
 * Holds one row of the order list in private fields with getters only, so it can be filled only by
 * reflection. Unfilled text fields are null and the three int fields are 0.
 */
package com.norvelio.nanning.model;

/**
 * 工单 list row of WorkOrderFragment. 指派人员ID is the assignee's UserID as text.
 */
public class WorkOrderModel2 {

    private String 工单编号;
    private int 工单类型;
    private int 工单状态;
    /**
     * 等级 is a plain int with no range check here, so 0 can mean a real level or a missing one.
     */
    private int 等级;
    private String 工单内容;
    private String 工单定位;
    private String 设备定位;
    private String 配电房名称;
    private String 事件发生时间;
    private String 生成时间;
    private String 指派人员;
    /**
     * 指派人员ID is text here. Comparing it with the int UserModel.UserID needs a conversion, and it
     * may be null.
     */
    private String 指派人员ID;
    private String 预执行时间;
    private String 应完成时间;
    private String 已到达时间;
    private String 已处理时间;
    private String eventId;

    public String get工单编号() {
        return 工单编号;
    }

    public int get工单类型() {
        return 工单类型;
    }

    public int get工单状态() {
        return 工单状态;
    }

    public int get等级() {
        return 等级;
    }

    public String get工单内容() {
        return 工单内容;
    }

    public String get工单定位() {
        return 工单定位;
    }

    public String get设备定位() {
        return 设备定位;
    }

    public String get配电房名称() {
        return 配电房名称;
    }

    public String get事件发生时间() {
        return 事件发生时间;
    }

    public String get生成时间() {
        return 生成时间;
    }

    public String get指派人员() {
        return 指派人员;
    }

    public String get指派人员ID() {
        return 指派人员ID;
    }

    public String get预执行时间() {
        return 预执行时间;
    }

    public String get应完成时间() {
        return 应完成时间;
    }

    public String get已到达时间() {
        return 已到达时间;
    }

    public String get已处理时间() {
        return 已处理时间;
    }

    public String getEventId() {
        return eventId;
    }
}
