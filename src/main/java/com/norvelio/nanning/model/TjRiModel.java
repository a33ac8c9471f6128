package com.norvelio.nanning.model;

/**
 * 统计卡片: 日用电量. riyong is the decimal text of the day's energy, e.g. "12.05".
 */
public class TjRiModel extends HomeModel {

    public String riyong;
    public String time;
}
