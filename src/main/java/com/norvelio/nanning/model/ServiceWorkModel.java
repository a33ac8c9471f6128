package com.norvelio.nanning.model;

import java.util.List;

/**
 * 工作安排卡片. list1 holds the weekly plan per person; when it is null, list2 holds the orders.
 */
public class ServiceWorkModel extends HomeModel {

    public List<ServiceWorkSubModel> list1;
    public List<ServiceWorkSub2Model> list2;

    /**
     * 本周工单[i] is the order count of the day 本周日期[i].
     */
    public static class ServiceWorkSubModel {

        public String 用户显示名称;
        public String 本周状态;
        public String[] 本周日期;
        public int[] 本周工单;
    }

    public static class ServiceWorkSub2Model {

        public String 工单类型;
        public String 工单时间;
        public String 工单主题;
        public String 工单编号;
        public String 工单状态;
    }
}
