/*
 * Lists one distribution room's month reports by name, each entry holding a time text and an int
 * number; only getters exist.
 */
package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 配电房及其月报列表
 */
public class MonthlyListModel implements Serializable {

    private String 配电房名称;
    private List<月报Bean> 月报;

    public String get配电房名称() {
        return 配电房名称;
    }

    public List<月报Bean> get月报() {
        return 月报;
    }

    public static class 月报Bean implements Serializable {

        /**
         * Text that contains the year, such as 2017-05.
         */
        private String 月报时间;
        /**
         * This is an int, so it reads 0 when the response omits it.
         */
        private int 月报编号;

        public String get月报时间() {
            return 月报时间;
        }

        public int get月报编号() {
            return 月报编号;
        }
    }
}
