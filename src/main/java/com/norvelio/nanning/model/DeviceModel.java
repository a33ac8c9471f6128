/*
 * One set of public fields serves realtime and history responses for plain meters and inverters,
 * so any single response leaves most fields unset. Reference fields stay null unless sent, and the
 * two int fields read 0 when absent. Only 组件 starts as an empty list.
 */
package com.norvelio.nanning.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备数据. The realtime request fills the single values (A相电压 ...); the history request fills
 * the lists, whose names carry a one-letter prefix (BA相电压, P总有功功率 ...). Values stay text.
 */
public class DeviceModel {

    /**
     * Because these are ints with no null, a value of 0 cannot be told apart from a missing key.
     */
    public int 设备类型;
    public int 设备通信状态;
    public String 设备上报时间;
    // 实时数据
    public String A相电压;
    public String B相电压;
    public String C相电压;
    public String A相电流;
    public String B相电流;
    public String C相电流;
    public String A相电压谐波;
    public String B相电压谐波;
    public String C相电压谐波;
    public String A相电流谐波;
    public String B相电流谐波;
    public String C相电流谐波;
    public String 总有功功率;
    public String 总无功功率;
    public String 总功率因数;
    public String 正向有功总电能;
    public String 正向无功总电能;
    /**
     * No history list in this class matches 电网频率, 当日总用电量, 当月总用电量 or 最近7天总用电量.
     */
    public String 电网频率;
    public String 温度;
    public String 当日总用电量;
    public String 当月总用电量;
    public String 最近7天总用电量;
    // 逆变器实时数据
    public String U相电网电压;
    public String V相电网电压;
    public String W相电网电压;
    public String U相电流;
    public String V相电流;
    public String W相电流;
    public String 直流输入电压;
    public String 直流输入电流;
    public String 直流输入功率;
    public String 日发电量;
    public String 累计发电量;
    // 汇流箱的组件 (absent for other devices)
    public List<ZuJianModel> 组件 = new ArrayList<>();
    // 历史数据
    public List<String> BA相电压;
    public List<String> BB相电压;
    public List<String> BC相电压;
    public List<String> BA相电流;
    public List<String> BB相电流;
    public List<String> BC相电流;
    public List<String> QA相电压谐波;
    public List<String> QB相电压谐波;
    public List<String> QC相电压谐波;
    public List<String> QA相电流谐波;
    public List<String> QB相电流谐波;
    public List<String> QC相电流谐波;
    public List<String> P总有功功率;
    public List<String> P总无功功率;
    public List<String> P总功率因数;
    public List<String> T温度;
    // 逆变器历史数据
    public List<String> NU相电网电压;
    /**
     * The inverter history lists use the same names as NiBianQiHistiryModel, except that H电网频率 is
     * absent here.
     */
    public List<String> NV相电网电压;
    public List<String> NW相电网电压;
    public List<String> NU相电流;
    public List<String> NV相电流;
    public List<String> NW相电流;
    public List<String> Z直流输入电压;
    public List<String> Z直流输入电流;
    public List<String> Z直流输入功率;
    public List<String> W日发电量;
    public List<String> W累计发电量;
}
