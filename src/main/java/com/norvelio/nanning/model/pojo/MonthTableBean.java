/*
 * Holds a month table as rows of devices. days lists the day numbers; in and out hold one InBean
 * per device with its day values and its own total; total holds the table's sum row. The nested
 * classes are static, so each row is a standalone object that serializes without its enclosing
 * table.
 */
package com.norvelio.nanning.model.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 月报表: the days of the month, the incoming and outgoing devices with one value per day, and the
 * total row.
 */
public class MonthTableBean implements Serializable {

    /**
     * days is a list of day numbers, while each device row keeps its values in the named fields
     * value1 to value31 of DataBean.
     */
    private List<Integer> days;
    private List<InBean> in;
    /**
     * OutBean adds nothing to InBean, so code written for InBean can read either list.
     */
    private List<OutBean> out;
    /**
     * TotalBean extends DataBean rather than InBean, so it has the value fields and its own total
     * but no deviceId, deviceName or data.
     */
    private TotalBean total;

    public List<Integer> getDays() {
        return days;
    }

    public List<InBean> getIn() {
        return in;
    }

    public List<OutBean> getOut() {
        return out;
    }

    public TotalBean getTotal() {
        return total;
    }

    /**
     * One device row. Its total field is distinct from the table-wide TotalBean, which does not
     * inherit it.
     */
    public static class InBean implements Serializable {

        private String deviceId;
        private String deviceName;
        /**
         * data is null if never filled, so check it before reading any day value.
         */
        private DataBean data;
        private String total;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public DataBean getData() {
            return data;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Holds 31 text value fields, one for each possible day of a month. A field the source
         * leaves out stays null, so shorter months and missing days need a null check.
         */
        public static class DataBean implements Serializable {

            private String value1;
            private String value2;
            private String value3;
            private String value4;
            private String value5;
            private String value6;
            private String value7;
            private String value8;
            private String value9;
            private String value10;
            private String value11;
            private String value12;
            private String value13;
            private String value14;
            private String value15;
            private String value16;
            private String value17;
            private String value18;
            private String value19;
            private String value20;
            private String value21;
            private String value22;
            private String value23;
            private String value24;
            private String value25;
            private String value26;
            private String value27;
            private String value28;
            private String value29;
            private String value30;
            /**
             * value31 is the last slot, so there are exactly 31, and TotalBean inherits all 31.
             */
            private String value31;

            /**
             * Each getter returns its field as stored, with no parsing or default. There is no
             * indexed accessor, so callers must pick the getter that matches a day.
             */
            public String getValue1() {
                return value1;
            }

            public String getValue2() {
                return value2;
            }

            public String getValue3() {
                return value3;
            }

            public String getValue4() {
                return value4;
            }

            public String getValue5() {
                return value5;
            }

            public String getValue6() {
                return value6;
            }

            public String getValue7() {
                return value7;
            }

            public String getValue8() {
                return value8;
            }

            public String getValue9() {
                return value9;
            }

            public String getValue10() {
                return value10;
            }

            public String getValue11() {
                return value11;
            }

            public String getValue12() {
                return value12;
            }

            public String getValue13() {
                return value13;
            }

            public String getValue14() {
                return value14;
            }

            public String getValue15() {
                return value15;
            }

            public String getValue16() {
                return value16;
            }

            public String getValue17() {
                return value17;
            }

            public String getValue18() {
                return value18;
            }

            public String getValue19() {
                return value19;
            }

            public String getValue20() {
                return value20;
            }

            public String getValue21() {
                return value21;
            }

            public String getValue22() {
                return value22;
            }

            public String getValue23() {
                return value23;
            }

            public String getValue24() {
                return value24;
            }

            public String getValue25() {
                return value25;
            }

            public String getValue26() {
                return value26;
            }

            public String getValue27() {
                return value27;
            }

            public String getValue28() {
                return value28;
            }

            public String getValue29() {
                return value29;
            }

            public String getValue30() {
                return value30;
            }

            public String getValue31() {
                return value31;
            }
        }
    }

    /** 出线设备: 字段与进线设备相同 */
    public static class OutBean extends InBean {
    }

    /** 合计行: 各列合计与总计 */
    public static class TotalBean extends InBean.DataBean {

        /**
         * DataBean has no total field, so TotalBean declares its own. InBean's total is a
         * different field that TotalBean does not inherit.
         */
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
