/*
 * For each of seven steps (生成, 指派, 领取, 到达, 处理, 确认 and 评价), records the operator and the time as a
 * pair of text fields. Fields are private with getters only, so they come in by reflection and
 * stay null when unfilled.
 */
package com.norvelio.nanning.model;

/**
 * 工单进度: who did each step of the order and when.
 */
public class WorkStatusModel {

    private String 工单编号;
    /**
     * 工单状态 is the only number and reads 0 when unfilled. Pair each operator with the time field
     * right after it, since the time field names do not share one pattern.
     */
    private int 工单状态;
    private String 生成操作人;
    private String 生成时间;
    private String 指派操作人;
    private String 指派时间;
    private String 领取操作人;
    private String 领取时间;
    private String 到达操作人;
    private String 已到达时间;
    private String 处理操作人;
    private String 已处理时间;
    private String 确认操作人;
    private String 已确认时间;
    private String 评价操作人;
    private String 已评论时间;

    public String get工单编号() {
        return 工单编号;
    }

    public int get工单状态() {
        return 工单状态;
    }

    public String get生成操作人() {
        return 生成操作人;
    }

    public String get生成时间() {
        return 生成时间;
    }

    public String get指派操作人() {
        return 指派操作人;
    }

    public String get指派时间() {
        return 指派时间;
    }

    public String get领取操作人() {
        return 领取操作人;
    }

    public String get领取时间() {
        return 领取时间;
    }

    public String get到达操作人() {
        return 到达操作人;
    }

    public String get已到达时间() {
        return 已到达时间;
    }

    public String get处理操作人() {
        return 处理操作人;
    }

    public String get已处理时间() {
        return 已处理时间;
    }

    public String get确认操作人() {
        return 确认操作人;
    }

    public String get已确认时间() {
        return 已确认时间;
    }

    public String get评价操作人() {
        return 评价操作人;
    }

    public String get已评论时间() {
        return 已评论时间;
    }
}
