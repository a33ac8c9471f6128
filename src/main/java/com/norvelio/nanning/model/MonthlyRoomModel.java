/*
 * Holds one room's figures for the month-report charts. Fields are set one by one through setters
 * and read back through getters, with no checks or conversion.
 */
package com.norvelio.nanning.model;

/**
 * One room's temperature and humidity for the month-report charts, filled in code from
 * MonthReportDtRevisionModel.
 */
public class MonthlyRoomModel {

    private String roomName;
    /**
     * All six figures are boxed Float, so any left unset is null; assigning a getter's result to a
     * float unboxes it and throws NullPointerException on null. When filled from
     * MonthReportDtRevisionModel, room i takes entry i of 房间列表 and of each 各室 list.
     */
    private Float highTemperature;
    private Float lowTemperature;
    private Float averTemperature;
    private Float highHumidity;
    private Float lowHumidity;
    private Float averHumidity;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Float getHighTemperature() {
        return highTemperature;
    }

    public void setHighTemperature(Float highTemperature) {
        this.highTemperature = highTemperature;
    }

    public Float getLowTemperature() {
        return lowTemperature;
    }

    public void setLowTemperature(Float lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public Float getAverTemperature() {
        return averTemperature;
    }

    public void setAverTemperature(Float averTemperature) {
        this.averTemperature = averTemperature;
    }

    public Float getHighHumidity() {
        return highHumidity;
    }

    public void setHighHumidity(Float highHumidity) {
        this.highHumidity = highHumidity;
    }

    public Float getLowHumidity() {
        return lowHumidity;
    }

    public void setLowHumidity(Float lowHumidity) {
        this.lowHumidity = lowHumidity;
    }

    public Float getAverHumidity() {
        return averHumidity;
    }

    public void setAverHumidity(Float averHumidity) {
        this.averHumidity = averHumidity;
    }
}
