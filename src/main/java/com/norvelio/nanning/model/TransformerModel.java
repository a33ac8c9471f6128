package com.norvelio.nanning.model;

import java.io.Serializable;

/**
 * 变压器: one transformer (or transformer room) inside the month-report and work-order report
 * models. Each list that holds it fills only its own subset of the fields.
 */
public class TransformerModel implements Serializable {

    public String 设备名称;
    public String 变压器室名称;
    public String 当月最高温度;
    public String 当月平均温度;
    public String 当月最低温度;
    public String 当月最高湿度;
    public String 当月平均湿度;
    public String 当月最低湿度;
    public double A相温度;
    public double B相温度;
    public double C相温度;
    public double N相温度;
    public String 当月变压器平均负载率;
    public int 变压器损耗评估值;
}
