package com.norvelio.nanning.model;

import com.norvelio.nanning.model.test.DevicemodelTestBean;

/**
 * 子电房: a row of the sub-room list. Callers read only DeviceID and 设备名称.
 */
public class SubRoomModel extends DevicemodelTestBean {

}
