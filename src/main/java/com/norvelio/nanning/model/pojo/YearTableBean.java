/*
 * Holds a year table with the same layout as MonthTableBean but 12 value slots. months lists the
 * month numbers, in and out hold device rows, and total holds the sum row. Its nested classes are
 * separate types, so month rows and year rows are not interchangeable.
 */
package com.norvelio.nanning.model.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 年报表: the months of the year, the incoming and outgoing devices with one value per month, and the
 * total row.
 */
public class YearTableBean implements Serializable {

    /**
     * months is a list of month numbers, while each row keeps its values in value1 to value12.
     */
    private List<Integer> months;
    private List<InBean> in;
    private List<OutBean> out;
    private TotalBean total;

    public List<Integer> getMonths() {
        return months;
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

    public static class InBean implements Serializable {

        private String deviceId;
        private String deviceName;
        /**
         * data may be null if unfilled, so check it before reading month values.
         */
        private DataBean data;
        /**
         * This row total is distinct from the table-wide TotalBean, which does not inherit it.
         */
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
         * Exactly 12 text slots; any slot the source leaves out stays null.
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
            /**
             * value12 is the last slot, and TotalBean inherits all twelve.
             */
            private String value12;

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
        }
    }

    /** 出线设备: 字段与进线设备相同 */
    public static class OutBean extends InBean {
    }

    /** 合计行: 各列合计与总计 */
    public static class TotalBean extends InBean.DataBean {

        /**
         * DataBean has no total field, so TotalBean declares its own. It does not inherit InBean's
         * total.
         */
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
