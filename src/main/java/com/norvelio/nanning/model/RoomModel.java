package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 配电房. The same class is used for an area on the map (area, roomdata, 个数) and for the list
 * headers built in code (itemType, itemName). lng and lat are text and parsed where used.
 */
public class RoomModel implements Serializable {

    public Integer RoomID;
    public String 配电房名称;
    public String 状态;
    public String 电房状态;
    public String 安全运行天数;
    public String 市;
    public String 区;
    public String 街道;
    public String 所属线路;
    public String 产权方;
    public String 管理方;
    public String 维护人员姓名;
    public String 维护合同结束时间;
    public String 绝缘棒安全试验到期时间;
    public String 联系电话提示;
    public String 电话;
    public String lng;
    public String lat;
    /**
     * 区域内配电房个数
     */
    public int 个数;
    public List<RoomModel> area;
    public List<RoomModel> roomdata;

    // 以下字段只在客户端使用
    public int itemType;
    public String itemName;
    public int selected;
}
