/*
 * Three Float series for phases A, B and C, plus time.
 */
package com.norvelio.nanning.model;

/**
 * 统计卡片: 电压.
 */
public class TjDianyaModel extends HomeModel {

    public String time;
    public Float[] A相电压;
    public Float[] B相电压;
    public Float[] C相电压;
}
