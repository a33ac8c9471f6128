/*
 * Three Float series for phases A, B and C, plus time.
 */
package com.norvelio.nanning.model;

/**
 * 统计卡片: 电流.
 */
public class TjDianliuModel extends HomeModel {

    public String time;
    public Float[] A相电流;
    public Float[] B相电流;
    public Float[] C相电流;
}
