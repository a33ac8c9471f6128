/*
 * Wraps a single event record: EventDetailModel extends BaseModel and carries one nested
 * EventBean. EventBean keeps each field private behind a plain getter and setter pair. Each setter
 * stores its argument unchanged, and each getter returns what was last stored, with no checks or
 * conversions. No call order is required. Members that were never set keep Java defaults: null for
 * String and Object, and 0 for int.
 */
package com.norvelio.nanning.model;

public class EventDetailModel extends BaseModel {



    /**
     * Stays null until setEvent is called, so getEvent can return null, and callers should check
     * it before reading nested fields.
     */
    private EventBean event;

    public EventBean getEvent() {
        return event;
    }

    public void setEvent(EventBean event) {
        this.event = event;
    }

    /**
     * Static nested class, so an EventBean can be created without an EventDetailModel. Accessor
     * names copy the field identifiers verbatim, including Chinese and mixed-case ones such as
     * EventId and DeviceID, so anything that matches properties by name depends on these exact
     * spellings.
     */
    public static class EventBean {

        private String EventId;
        private String 数据接收时间;
        private String 事件发生时间;
        private String DeviceID;
        /**
         * The int members from here through 变位前遥信值 default to 0, so an unset value cannot be told
         * apart from a stored 0.
         */
        private int 设备类型;
        private int 遥信ID;
        private int 当前遥信值;
        private int 变位前遥信值;
        /**
         * Held as String here, while EventModel stores the same-named values as float. Nothing is
         * parsed in this class, so non-numeric text is kept as given.
         */
        private String 当前遥测值;
        private String 变位前遥测值;
        /**
         * The eight photo and video members are typed Object, so callers must check the runtime
         * type before casting. A wrong cast throws ClassCastException in the caller, not here.
         */
        private Object 事件关联照片文件1;
        private Object 事件关联照片文件2;
        private Object 事件关联照片文件3;
        private Object 事件关联照片文件4;
        private Object 事件关联视频文件1;
        private Object 事件关联视频文件2;
        private Object 事件关联视频文件3;
        private Object 事件关联视频文件4;
        private String SOE描述;
        private String SOE定位;
        private String SOE内容;
        /**
         * 备用1 to 备用3 and 生成工单 are untyped Object like the file members, whereas EventModel
         * declares its 生成工单 as int.
         */
        private Object 备用1;
        private Object 备用2;
        private Object 备用3;
        private Object 生成工单;
        /**
         * ROW_NUMBER is text, so any ordering on the value as held compares strings, where "10"
         * comes before "9".
         */
        private String ROW_NUMBER;
        private String 配电房名称;
        /**
         * picurl is the only lowercase field name. Its accessors capitalize it to getPicurl and
         * setPicurl, while the others copy their field name exactly.
         */
        private String picurl;
        private String SOE事件分析;//分析
        /**
         * These names differ from EventModel's 提示标题 and 单位, so copying between the two classes by
         * matching names would not carry these values across.
         */
        private String 遥信提示标题;
        private String 遥信单位;

        public String getEventId() {
            return EventId;
        }

        public void setEventId(String value) {
            this.EventId = value;
        }

        public String get数据接收时间() {
            return 数据接收时间;
        }

        public void set数据接收时间(String value) {
            this.数据接收时间 = value;
        }

        public String get事件发生时间() {
            return 事件发生时间;
        }

        public void set事件发生时间(String value) {
            this.事件发生时间 = value;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String value) {
            this.DeviceID = value;
        }

        public int get设备类型() {
            return 设备类型;
        }

        public void set设备类型(int value) {
            this.设备类型 = value;
        }

        public int get遥信ID() {
            return 遥信ID;
        }

        public void set遥信ID(int value) {
            this.遥信ID = value;
        }

        public int get当前遥信值() {
            return 当前遥信值;
        }

        public void set当前遥信值(int value) {
            this.当前遥信值 = value;
        }

        public int get变位前遥信值() {
            return 变位前遥信值;
        }

        public void set变位前遥信值(int value) {
            this.变位前遥信值 = value;
        }

        public String get当前遥测值() {
            return 当前遥测值;
        }

        public void set当前遥测值(String value) {
            this.当前遥测值 = value;
        }

        public String get变位前遥测值() {
            return 变位前遥测值;
        }

        public void set变位前遥测值(String value) {
            this.变位前遥测值 = value;
        }

        public Object get事件关联照片文件1() {
            return 事件关联照片文件1;
        }

        public void set事件关联照片文件1(Object value) {
            this.事件关联照片文件1 = value;
        }

        public Object get事件关联照片文件2() {
            return 事件关联照片文件2;
        }

        public void set事件关联照片文件2(Object value) {
            this.事件关联照片文件2 = value;
        }

        public Object get事件关联照片文件3() {
            return 事件关联照片文件3;
        }

        public void set事件关联照片文件3(Object value) {
            this.事件关联照片文件3 = value;
        }

        public Object get事件关联照片文件4() {
            return 事件关联照片文件4;
        }

        public void set事件关联照片文件4(Object value) {
            this.事件关联照片文件4 = value;
        }

        public Object get事件关联视频文件1() {
            return 事件关联视频文件1;
        }

        public void set事件关联视频文件1(Object value) {
            this.事件关联视频文件1 = value;
        }

        public Object get事件关联视频文件2() {
            return 事件关联视频文件2;
        }

        public void set事件关联视频文件2(Object value) {
            this.事件关联视频文件2 = value;
        }

        public Object get事件关联视频文件3() {
            return 事件关联视频文件3;
        }

        public void set事件关联视频文件3(Object value) {
            this.事件关联视频文件3 = value;
        }

        public Object get事件关联视频文件4() {
            return 事件关联视频文件4;
        }

        public void set事件关联视频文件4(Object value) {
            this.事件关联视频文件4 = value;
        }

        public String getSOE描述() {
            return SOE描述;
        }

        public void setSOE描述(String value) {
            this.SOE描述 = value;
        }

        public String getSOE定位() {
            return SOE定位;
        }

        public void setSOE定位(String value) {
            this.SOE定位 = value;
        }

        public String getSOE内容() {
            return SOE内容;
        }

        public void setSOE内容(String value) {
            this.SOE内容 = value;
        }

        public Object get备用1() {
            return 备用1;
        }

        public void set备用1(Object value) {
            this.备用1 = value;
        }

        public Object get备用2() {
            return 备用2;
        }

        public void set备用2(Object value) {
            this.备用2 = value;
        }

        public Object get备用3() {
            return 备用3;
        }

        public void set备用3(Object value) {
            this.备用3 = value;
        }

        public Object get生成工单() {
            return 生成工单;
        }

        public void set生成工单(Object value) {
            this.生成工单 = value;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String value) {
            this.ROW_NUMBER = value;
        }

        public String get配电房名称() {
            return 配电房名称;
        }

        public void set配电房名称(String value) {
            this.配电房名称 = value;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getSOE事件分析() {
            return SOE事件分析;
        }

        public void setSOE事件分析(String SOE事件分析) {
            // From here the parameter shares the field's name, so the this. prefix is what sends
            // the value to the field rather than back into the parameter.
            this.SOE事件分析 = SOE事件分析;
        }

        public String get遥信提示标题() {
            return 遥信提示标题;
        }

        public void set遥信提示标题(String 遥信提示标题) {
            this.遥信提示标题 = 遥信提示标题;
        }

        public String get遥信单位() {
            return 遥信单位;
        }

        public void set遥信单位(String 遥信单位) {
            this.遥信单位 = 遥信单位;
        }
    }
}
