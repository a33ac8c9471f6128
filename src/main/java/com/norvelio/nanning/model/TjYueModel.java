package com.norvelio.nanning.model;

/**
 * 统计卡片: 月用电量. datas are the x labels of the values in data.
 */
public class TjYueModel extends HomeModel {

    public String time;
    public Float[] data;
    public String[] datas;
}
