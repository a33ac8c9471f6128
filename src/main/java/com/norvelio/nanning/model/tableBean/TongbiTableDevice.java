/*
 * Carries one month's year-on-year comparison row as five strings. Nothing here computes yoy or
 * totalYoy from thisValue and lastValue, so the caller must supply all five values already worked
 * out and formatted.
 */
package com.norvelio.nanning.model.tableBean;

public class TongbiTableDevice {

    /**
     * month is kept as free text, so no range or format is enforced on it.
     */
    private String month;//月
    private String thisValue;//本期值
    private String lastValue;//同期值
    private String yoy;//同比增长
    private String totalYoy;//累计同比

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getThisValue() {
        return thisValue;
    }

    public void setThisValue(String thisValue) {
        this.thisValue = thisValue;
    }

    public String getLastValue() {
        return lastValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public String getYoy() {
        return yoy;
    }

    public void setYoy(String yoy) {
        this.yoy = yoy;
    }

    public String getTotalYoy() {
        return totalYoy;
    }

    public void setTotalYoy(String totalYoy) {
        this.totalYoy = totalYoy;
    }
}
