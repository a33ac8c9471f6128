/*
 * A serializable device record with public fields and a list of HuiliuxiangBean children. The
 * nested type repeats the five scalar fields but has no list of its own, so the nesting stops at
 * one level.
 */
package com.norvelio.nanning.model.test;

import java.util.List;

public class DevicemodelTestBean implements java.io.Serializable {//模拟设备

    public String DeviceID;
    public String ROW_NUMBER;
    public String 设备名称;
    public int 设备类型;
    public int 设备通信状态;
    public List<HuiliuxiangBean> huiliuxiangBeanList;

    public static class HuiliuxiangBean implements java.io.Serializable {

        public String DeviceID;
        public String ROW_NUMBER;
        public String 设备名称;
        public int 设备类型;
        public int 设备通信状态;
    }
}
