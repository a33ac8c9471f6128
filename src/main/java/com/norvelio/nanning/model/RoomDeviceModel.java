package com.norvelio.nanning.model;

/**
 * 配电房顶部设备: the latest photo with temperature, humidity and the door switch
 * (门禁开关 0 no signal, 1 closed, otherwise open).
 */
public class RoomDeviceModel {

    public String phonourl;
    public String decivename;
    public String decivetime;
    public String 温度;
    public String 湿度;
    public int 门禁开关;
}
