package com.norvelio.nanning.model;

/**
 * 设备卡片: transformer capacity and equipment counts.
 */
public class YyShebeiModel extends HomeModel {

    public int 变压器总容量;
    public int 变压器总数;
    public int 高压柜总数;
    public int 低压柜总数;
}
