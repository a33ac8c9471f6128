/*
 * Holds one event record as a flat bean that extends BaseModel, with private fields behind getter
 * and setter pairs that store and return values unchanged. Unlike EventDetailModel.EventBean, the
 * current and previous telemetry readings are float and 生成工单 is int. 遥测门限值 and 遥测额定值 stay String,
 * so comparing a reading with them needs parsing by the caller. Unset members keep Java defaults:
 * null for String and Object, and 0 or 0.0 for numbers.
 */
package com.norvelio.nanning.model;

public class EventModel extends BaseModel {

    private String EventId;
    private String DeviceID;
    private String 事件发生时间;
    private int 设备类型;
    private int 遥信ID;
    private int 当前遥信值;
    private int 变位前遥信值;
    /**
     * float keeps about seven significant digits. For example, 1234567.89 is stored as
     * 1234567.875, the nearest multiple of 0.125 at that size, and prints as 1234567.9.
     */
    private float 当前遥测值;
    private float 变位前遥测值;
    private Object 事件关联照片文件1;
    private String SOE描述;
    private String SOE定位;
    private String SOE内容;
    /**
     * Typed Object, unlike the neighbouring String text fields, so callers must check its type
     * before casting.
     */
    private Object 提示标题;
    private String 单位;
    private String ROW_NUMBER;
    private String 设备定位;
    /**
     * An int that defaults to 0, so an unset value reads the same as a stored 0.
     * EventDetailModel.EventBean keeps this value as Object.
     */
    private int 生成工单;
    private String 遥测门限值;
    private String 遥测额定值;
    private String 配电房定位;

    public String get配电房定位() {
        return 配电房定位;
    }

    public void set配电房定位(String 配电房定位) {
        this.配电房定位 = 配电房定位;
    }

    public String get遥测额定值() {
        return 遥测额定值;
    }

    public void set遥测额定值(String 遥测额定值) {
        this.遥测额定值 = 遥测额定值;
    }

    public String get遥测门限值() {
        return 遥测门限值;
    }

    public void set遥测门限值(String 遥测门限值) {
        this.遥测门限值 = 遥测门限值;
    }

    public int get生成工单() {
        return 生成工单;
    }

    public void set生成工单(int 生成工单) {
        this.生成工单 = 生成工单;
    }

    public String getEventId() {
        return EventId;
    }

    /**
     * Each parameter reuses its field's name, so this. is required here. Without it, the setter
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setEventId(String EventId) {
        this.EventId = EventId;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String get事件发生时间() {
        return 事件发生时间;
    }

    public void set事件发生时间(String 事件发生时间) {
        this.事件发生时间 = 事件发生时间;
    }

    public int get设备类型() {
        return 设备类型;
    }

    public void set设备类型(int 设备类型) {
        this.设备类型 = 设备类型;
    }

    public int get遥信ID() {
        return 遥信ID;
    }

    public void set遥信ID(int 遥信ID) {
        this.遥信ID = 遥信ID;
    }

    public int get当前遥信值() {
        return 当前遥信值;
    }

    public void set当前遥信值(int 当前遥信值) {
        this.当前遥信值 = 当前遥信值;
    }

    public int get变位前遥信值() {
        return 变位前遥信值;
    }

    public void set变位前遥信值(int 变位前遥信值) {
        this.变位前遥信值 = 变位前遥信值;
    }

    public float get当前遥测值() {
        return 当前遥测值;
    }

    public void set当前遥测值(float 当前遥测值) {
        this.当前遥测值 = 当前遥测值;
    }

    public float get变位前遥测值() {
        return 变位前遥测值;
    }

    public void set变位前遥测值(float 变位前遥测值) {
        this.变位前遥测值 = 变位前遥测值;
    }

    public Object get事件关联照片文件1() {
        return 事件关联照片文件1;
    }

    public void set事件关联照片文件1(Object 事件关联照片文件1) {
        this.事件关联照片文件1 = 事件关联照片文件1;
    }

    public String getSOE描述() {
        return SOE描述;
    }

    public void setSOE描述(String SOE描述) {
        this.SOE描述 = SOE描述;
    }

    public String getSOE定位() {
        return SOE定位;
    }

    public void setSOE定位(String SOE定位) {
        this.SOE定位 = SOE定位;
    }

    public String getSOE内容() {
        return SOE内容;
    }

    public void setSOE内容(String SOE内容) {
        this.SOE内容 = SOE内容;
    }

    public Object get提示标题() {
        return 提示标题;
    }

    public void set提示标题(Object 提示标题) {
        this.提示标题 = 提示标题;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public String getROW_NUMBER() {
        return ROW_NUMBER;
    }

    public void setROW_NUMBER(String ROW_NUMBER) {
        this.ROW_NUMBER = ROW_NUMBER;
    }

    public String get设备定位() {
        return 设备定位;
    }

    public void set设备定位(String 设备定位) {
        this.设备定位 = 设备定位;
    }
}
