package com.norvelio.nanning.model;

/**
 * 服务信息卡片: work-order counts, unassigned and in progress, in total and by kind
 * (提醒/申请/事件).
 */
public class ServiceInfoModel extends HomeModel {

    public int 未指派工单;
    public int 进行中工单;
    public int 未指派提醒;
    public int 未指派申请;
    public int 未指派事件;
    public int 进行中提醒;
    public int 进行中申请;
    public int 进行中事件;
}
