/*
 * Holds one transformer's chart figures, written only through its setters and read through its
 * getters with no checks. The field types decide what an unset field reads as: the int and float
 * fields read 0, so a chart cannot tell an unset value from a real zero, while the Float and
 * Integer fields read null.
 */
package com.norvelio.nanning.model;

/**
 * One transformer's figures for the month-report charts, filled in code from
 * MonthReportDtRevisionModel. Each chart uses only its own fields; the rest stay unset.
 */
public class MonthlyTransformerModel {

    /**
     * Entry i of 变压器列表 in MonthReportDtRevisionModel names the transformer whose figures sit at
     * index i of that model's per-transformer lists.
     */
    private String transformerName;
    /**
     * These four fields are ints, so a text value from the report must be converted before it is
     * set here, and any fraction is lost.
     */
    private int qingZai;
    private int jingJi;
    private int zhongZai;
    private int guoZai;
    /**
     * These are primitive floats, so an unset one reads 0.0 rather than null.
     */
    private float jianValue;
    private float fenValue;
    private float pingValue;
    private float guValue;
    /**
     * From here on the fields are boxed: reading an unset one into a float or int unboxes null and
     * throws NullPointerException, so check for null first.
     */
    private Float aValue;
    private Float bValue;
    private Float cValue;
    /**
     * These are Integer rather than Float, so the caller must round or truncate a fractional value
     * before setting it.
     */
    private Integer aLimited;
    private Integer bLimited;
    private Integer cLimited;
    private Float aMax;
    private Float bMax;
    private Float cMax;
    private Float aMin;
    private Float bMin;
    private Float cMin;
    private int overTime;
    private float shiZaiPower;
    /**
     * Boxed like the phase values, so it can hold null, unlike shiZaiPower just above.
     */
    private Float nengHao;

    public String getTransformerName() {
        return transformerName;
    }

    public void setTransformerName(String transformerName) {
        this.transformerName = transformerName;
    }

    public int getQingZai() {
        return qingZai;
    }

    public void setQingZai(int qingZai) {
        this.qingZai = qingZai;
    }

    public int getJingJi() {
        return jingJi;
    }

    public void setJingJi(int jingJi) {
        this.jingJi = jingJi;
    }

    public int getZhongZai() {
        return zhongZai;
    }

    public void setZhongZai(int zhongZai) {
        this.zhongZai = zhongZai;
    }

    public int getGuoZai() {
        return guoZai;
    }

    public void setGuoZai(int guoZai) {
        this.guoZai = guoZai;
    }

    public float getJianValue() {
        return jianValue;
    }

    public void setJianValue(float jianValue) {
        this.jianValue = jianValue;
    }

    public float getFenValue() {
        return fenValue;
    }

    public void setFenValue(float fenValue) {
        this.fenValue = fenValue;
    }

    public float getPingValue() {
        return pingValue;
    }

    public void setPingValue(float pingValue) {
        this.pingValue = pingValue;
    }

    public float getGuValue() {
        return guValue;
    }

    public void setGuValue(float guValue) {
        this.guValue = guValue;
    }

    /**
     * Accessors such as getaValue keep the field's lower-case first letter, so JavaBeans
     * introspection reports the property as aValue.
     */
    public Float getaValue() {
        return aValue;
    }

    public void setaValue(Float aValue) {
        this.aValue = aValue;
    }

    public Float getbValue() {
        return bValue;
    }

    public void setbValue(Float bValue) {
        this.bValue = bValue;
    }

    public Float getcValue() {
        return cValue;
    }

    public void setcValue(Float cValue) {
        this.cValue = cValue;
    }

    public Integer getaLimited() {
        return aLimited;
    }

    public void setaLimited(Integer aLimited) {
        this.aLimited = aLimited;
    }

    public Integer getbLimited() {
        return bLimited;
    }

    public void setbLimited(Integer bLimited) {
        this.bLimited = bLimited;
    }

    public Integer getcLimited() {
        return cLimited;
    }

    public void setcLimited(Integer cLimited) {
        this.cLimited = cLimited;
    }

    public Float getaMax() {
        return aMax;
    }

    public void setaMax(Float aMax) {
        this.aMax = aMax;
    }

    public Float getbMax() {
        return bMax;
    }

    public void setbMax(Float bMax) {
        this.bMax = bMax;
    }

    public Float getcMax() {
        return cMax;
    }

    public void setcMax(Float cMax) {
        this.cMax = cMax;
    }

    public Float getaMin() {
        return aMin;
    }

    public void setaMin(Float aMin) {
        this.aMin = aMin;
    }

    public Float getbMin() {
        return bMin;
    }

    public void setbMin(Float bMin) {
        this.bMin = bMin;
    }

    public Float getcMin() {
        return cMin;
    }

    public void setcMin(Float cMin) {
        this.cMin = cMin;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public float getShiZaiPower() {
        return shiZaiPower;
    }

    public void setShiZaiPower(float shiZaiPower) {
        this.shiZaiPower = shiZaiPower;
    }

    public Float getNengHao() {
        return nengHao;
    }

    public void setNengHao(Float nengHao) {
        this.nengHao = nengHao;
    }
}
