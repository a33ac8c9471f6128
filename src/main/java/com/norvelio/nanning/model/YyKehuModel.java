package com.norvelio.nanning.model;

/**
 * 客户卡片: users and rooms, with this month's additions.
 */
public class YyKehuModel extends HomeModel {

    public int 用户数;
    public int 本月新增;
    public int 电房数;
    public int 电房本月新增;
}
