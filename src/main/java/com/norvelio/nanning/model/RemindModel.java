package com.norvelio.nanning.model;

/**
 * 提醒. 重点提醒 is 1 for a pinned reminder and 0 otherwise; 生成工单 is 1 once a work order was
 * made from it.
 */
public class RemindModel {

    private String RemindID;
    private int 提醒类型;
    private int 重点提醒;
    private int 生成工单;
    private String 描述;
    private String 生成时间;
    private String 配电房名称;

    public String getRemindID() {
        return RemindID;
    }

    public int get提醒类型() {
        return 提醒类型;
    }

    public int get重点提醒() {
        return 重点提醒;
    }

    public void set重点提醒(int 重点提醒) {
        this.重点提醒 = 重点提醒;
    }

    public int get生成工单() {
        return 生成工单;
    }

    public String get描述() {
        return 描述;
    }

    public String get生成时间() {
        return 生成时间;
    }

    public String get配电房名称() {
        return 配电房名称;
    }
}
