/*
 * Holds one order for the handling page in private fields with getters only and no setters or
 * constructor. Values can arrive only by reflection, and otherwise keep their Java defaults: null
 * for text, 0 for the two codes.
 */
package com.norvelio.nanning.model;

/**
 * 工单详情 (处理页). 工单状态 and 工单类型 are codes; 指派人员ID is the assignee's UserID as text.
 */
public class WorkOrderDetailModel2 {

    private String 工单编号;
    private int 工单类型;
    /**
     * A status of 0 can be a real code 0 or a field that was never filled, since an int has no
     * null.
     */
    private int 工单状态;
    private String 工单内容;
    private String 工单定位;
    private String 工单描述;
    private String 工单更新时间;
    private String 指派人员;
    /**
     * This is text, so comparing it with UserModel.UserID, which is an int, needs one side
     * converted first.
     */
    private String 指派人员ID;
    private String 预执行时间;
    private String 应完成时间;
    private String 已到达时间;
    private String 已处理时间;
    private String 已确认时间;
    private String RoomID;
    private String 配电房名称;
    private String 事件发生时间;
    private String 变位前遥测值;
    private String 当前遥测值;
    private String SOE事件分析;

    public String get工单编号() {
        return 工单编号;
    }

    public int get工单类型() {
        return 工单类型;
    }

    public int get工单状态() {
        return 工单状态;
    }

    public String get工单内容() {
        return 工单内容;
    }

    public String get工单定位() {
        return 工单定位;
    }

    public String get工单描述() {
        return 工单描述;
    }

    public String get工单更新时间() {
        return 工单更新时间;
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

    public String get已确认时间() {
        return 已确认时间;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String get配电房名称() {
        return 配电房名称;
    }

    public String get事件发生时间() {
        return 事件发生时间;
    }

    public String get变位前遥测值() {
        return 变位前遥测值;
    }

    public String get当前遥测值() {
        return 当前遥测值;
    }

    public String getSOE事件分析() {
        return SOE事件分析;
    }
}
