/*
 * Holds one row of the report list in private fields with getters only and no setters, so values
 * come in only by reflection.
 */
package com.norvelio.nanning.model;

/**
 * 工单报告 list row of WorkOrderReportFragment2.
 */
public class WorkReportModel {

    private String 工单编号;
    /**
     * 工单类型, 工单状态 and 等级 are ints, so an unfilled value reads 0 rather than null.
     */
    private int 工单类型;
    private int 工单状态;
    private int 等级;
    private String 工单内容;
    private String 工单定位;
    private String 配电房名称;
    private String 专变用户;
    private String 已处理时间;
    private String 已确认时间;
    /**
     * Like the other times, it is text and stays null when unfilled.
     */
    private String 已评论时间;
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

    public String get配电房名称() {
        return 配电房名称;
    }

    public String get专变用户() {
        return 专变用户;
    }

    public String get已处理时间() {
        return 已处理时间;
    }

    public String get已确认时间() {
        return 已确认时间;
    }

    public String get已评论时间() {
        return 已评论时间;
    }

    public String getEventId() {
        return eventId;
    }
}
