package com.norvelio.nanning.model;

/**
 * 统计卡片: 周用电量. datas are the x labels of the values in data.
 */
public class TjZhouModel extends HomeModel {

    public String time;
    public Float[] data;
    public String[] datas;
}
