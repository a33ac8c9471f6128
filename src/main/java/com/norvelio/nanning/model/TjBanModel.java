package com.norvelio.nanning.model;

/**
 * 统计卡片: 半年用电量. datas are the x labels of the values in data.
 */
public class TjBanModel extends HomeModel {

    public Float[] data;
    public String[] datas;
}
