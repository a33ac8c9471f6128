/*
 * Holds one 变损 result as plain strings: a room-wide SumBean with incoming, outgoing and loss
 * totals, a list of UnitBean records carrying the same three values plus a name, and an
 * include_unit string. There are getters only and no setters or parsing. Serializable lets a whole
 * result be put into a Bundle or Intent extra.
 */
package com.norvelio.nanning.model.tableBean;

import java.io.Serializable;
import java.util.List;

/**
 * 变损: the incoming, outgoing and loss energy of the whole room (sum) and of each unit.
 */
public class BiansunTableBean implements Serializable {

    private SumBean sum;
    /**
     * Kept as a raw string and read only through getInclude_unit; nothing here interprets it.
     */
    private String include_unit;
    private List<UnitBean> unit;

    public SumBean getSum() {
        return sum;
    }

    public String getInclude_unit() {
        return include_unit;
    }

    public List<UnitBean> getUnit() {
        return unit;
    }

    /**
     * Room-wide totals; each value stays a string, so any arithmetic must parse it first.
     */
    public static class SumBean implements Serializable {

        private String incoming_sum;
        private String outgoing_sum;
        private String loss_sum;

        public String getIncoming_sum() {
            return incoming_sum;
        }

        public String getOutgoing_sum() {
            return outgoing_sum;
        }

        public String getLoss_sum() {
            return loss_sum;
        }
    }

    /**
     * One unit's row, with the same three values as SumBean under shorter field names.
     */
    public static class UnitBean implements Serializable {

        private String name;
        private String incoming;
        private String outgoing;
        private String loss;

        public String getName() {
            return name;
        }

        public String getIncoming() {
            return incoming;
        }

        public String getOutgoing() {
            return outgoing;
        }

        public String getLoss() {
            return loss;
        }
    }
}
