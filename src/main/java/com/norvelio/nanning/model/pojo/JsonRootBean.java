package com.norvelio.nanning.model.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 日报表: the hours of the day, the incoming and outgoing devices and the total row.
 */
public class JsonRootBean implements Serializable {

    private List<Integer> hours;
    private List<In> in;
    private List<Out> out;
    private Total total;

    public List<Integer> getHours() {
        return hours;
    }

    public List<In> getIn() {
        return in;
    }

    public List<Out> getOut() {
        return out;
    }

    public Total getTotal() {
        return total;
    }
}
