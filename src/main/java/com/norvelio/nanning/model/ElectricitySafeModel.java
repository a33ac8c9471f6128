package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 安全用电, part of a month report. 电房环境 holds one TransformerModel per transformer.
 */
public class ElectricitySafeModel implements Serializable {

    public String 当月跳闸次数;
    public String 当月维修更换元器件次数;
    public String 安全用电建议;
    public DeviceWorkStatusModel 设备工况;
    public List<TransformerModel> 电房环境;
}
