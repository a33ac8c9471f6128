/*
 * Holds a line-loss table in two parts reached through getters. meter lists each incoming and
 * outgoing meter with its energy, and statistics carries the summary values. All values are text,
 * and the reader must parse them.
 */
package com.norvelio.nanning.model.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 线损: the energy of each incoming and outgoing meter, and the statistics in, out, diff (in - out)
 * and ratio.
 */
public class LineLossTableBean implements Serializable {

    private MeterBean meter;
    private StatisticsBean statistics;

    public MeterBean getMeter() {
        return meter;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public static class MeterBean implements Serializable {

        /**
         * Either list may be null. The in and out rows are separate types even though their fields
         * match, so code typed for one does not accept the other.
         */
        private List<InBean> in;
        private List<OutBean> out;

        public List<InBean> getIn() {
            return in;
        }

        public List<OutBean> getOut() {
            return out;
        }

        public static class InBean implements Serializable {

            private String 设备名称;
            private String energy;

            public String get设备名称() {
                return 设备名称;
            }

            public String getEnergy() {
                return energy;
            }
        }

        public static class OutBean implements Serializable {

            private String 设备名称;
            private String energy;

            public String get设备名称() {
                return 设备名称;
            }

            public String getEnergy() {
                return energy;
            }
        }
    }

    public static class StatisticsBean implements Serializable {

        /**
         * All four statistics are text. Checking that diff equals in minus out, for example 120.5
         * - 118.0 = 2.5, needs each parsed first.
         */
        private String in;
        private String out;
        private String diff;
        private String ratio;

        public String getIn() {
            return in;
        }

        public String getOut() {
            return out;
        }

        public String getDiff() {
            return diff;
        }

        public String getRatio() {
            return ratio;
        }
    }
}
