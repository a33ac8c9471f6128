package com.norvelio.nanning.model;

import com.norvelio.nanning.model.test.DevicemodelTestBean;

import java.io.Serializable;

/**
 * 设备列表项 of the work-status screens, passed to the detail fragments in their arguments.
 */
public class WorkStatusListDevModel extends DevicemodelTestBean implements Serializable {

    public int 二级菜单;
}
