package com.norvelio.nanning.model;

/**
 * 运营概况卡片. 对比上月 is the change against last month in percent.
 */
public class YyGaikuangModel extends HomeModel {

    public String 安全运行天数;
    public float 星数;
    public double 对比上月;
}
