package com.norvelio.nanning.model;

/**
 * 统计卡片: 电房状态. 状态 is one of 状态正常, 终端离线, 存在申请, 存在告警; the room is the inherited UserID.
 */
public class TjDianfangModel extends HomeModel {

    public String 安全运行天数;
    public String 状态;
}
