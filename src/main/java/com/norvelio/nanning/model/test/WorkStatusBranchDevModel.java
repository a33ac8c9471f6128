/*
 * Extends BaseModel with four public fields. 工作状态 is an int, so it reads 0 until it is assigned.
 */
package com.norvelio.nanning.model.test;

import com.norvelio.nanning.model.BaseModel;

/**
 * 回路工作状态数据
 */
public class WorkStatusBranchDevModel  extends BaseModel {

    public String DATA_NUMBER;
    public String DeviceID;
    public String 参数名称;
    public int 工作状态;
}
