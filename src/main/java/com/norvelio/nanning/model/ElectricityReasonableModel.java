package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 合理用电, part of a month report. 各时段用电量 holds 尖, 峰, 平, 谷 in that order;
 * 当月非经济负载区间运行时长 holds 轻载, 重载, 过载.
 */
public class ElectricityReasonableModel implements Serializable {

    public float 尖时段电度电费;
    public float 峰时段电度电费;
    public float 平时段电度电费;
    public float 谷时段电度电费;
    public List<Float> 各时段用电量;
    public List<TransformerModel> 变压器负载率;
    public List<Float> 当月非经济负载区间运行时长;
    public List<TransformerModel> 变压器损耗评估值;
    public String 合理用电建议;
}
