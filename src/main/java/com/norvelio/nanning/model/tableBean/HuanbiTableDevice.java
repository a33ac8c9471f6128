/*
 * An empty class with no fields, whose only constructor takes no arguments and does nothing.
 */
package com.norvelio.nanning.model.tableBean;

public class HuanbiTableDevice {

    public HuanbiTableDevice() {
    }

}
