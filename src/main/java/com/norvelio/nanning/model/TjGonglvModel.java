/*
 * One Float series of total power factor, plus its time.
 */
package com.norvelio.nanning.model;

/**
 * 统计卡片: 功率因数.
 */
public class TjGonglvModel extends HomeModel {

    public String time;
    public Float[] 总功率因数;
}
