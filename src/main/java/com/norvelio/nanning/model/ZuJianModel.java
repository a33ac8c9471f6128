/*
 * Plain holder of four public fields, one int and three Strings, with no accessors.
 */
package com.norvelio.nanning.model;

public class ZuJianModel {

    public String 组件名;
    public int 组件状态;
    public String 电压;
    public String 电流;
}
