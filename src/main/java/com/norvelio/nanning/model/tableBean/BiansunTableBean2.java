package com.norvelio.nanning.model.tableBean;

/**
 * 变损 table row: a label and its value. The SmartTable columns read name and value by name.
 */
public class BiansunTableBean2 {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
